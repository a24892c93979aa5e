/*
 * A Glide decoder that accepts every source, because handles always returns true. It casts the
 * source to File and wraps it in a FileResource, ignoring the size and options.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileLoader implements ResourceDecoder {
    @Override
    public final Resource decode(Object obj, int i, int i2, Options requestOptions) {
        return new FileResource((File) obj);
    }

    @Override
    public final boolean handles(Object obj, Options requestOptions) {
        return true;
    }
}
