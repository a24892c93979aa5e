package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Wraps the given File; all behaviour comes from SimpleResource.
 */
public final class FileResource extends SimpleResource<File> {
    public FileResource(File file) {
        super(file);
    }
}
