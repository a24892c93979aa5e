package app.file;

import java.io.File;

import app.data.BaseFileResource;

/**
 * Wraps the given File; all behaviour comes from BaseFileResource.
 */
public final class FileResource extends BaseFileResource {
    public FileResource(File file) {
        super(file);
    }
}
