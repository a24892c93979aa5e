package app.file;

import java.io.File;

import app.engine.TypeRef;

import app.decode.RequestOptions;
import app.decode.TypeName;

public final class FileLoader implements TypeName {
    @Override
    public final TypeRef decode(Object obj, int i, int i2, RequestOptions requestOptions) {
        return new FileResource((File) obj);
    }

    /**
     * Claims every input, whatever its type.
     */
    @Override
    public final boolean handles(Object obj, RequestOptions requestOptions) {
        return true;
    }
}
