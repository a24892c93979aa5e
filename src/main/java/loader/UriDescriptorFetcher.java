/*
 * Opens a content URI through the ContentResolver in read mode and, by kind, yields either the
 * AssetFileDescriptor or the ParcelFileDescriptor inside it. Glide's LocalUriFetcher drives the
 * sequence: loadResource opens the data, getDataClass names its type, and close releases it.
 */
package loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * loadResource, close and getDataClass must branch on kind the same way, or the cast in close fails.
 */
public final class UriDescriptorFetcher extends LocalUriFetcher {
    // 0 opens an AssetFileDescriptor, any other value a ParcelFileDescriptor
    public final int kind;

    @Override
    protected final void close(Object obj) throws IOException {
        // Casts to the same type loadResource produced for this kind, then closes it.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    protected final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                // A null descriptor from the resolver becomes a FileNotFoundException naming the
                // URI, so callers never receive null.
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor != null) {
                    return openAssetFileDescriptor;
                }
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            default:
                AssetFileDescriptor openAssetFileDescriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor2 != null) {
                    // Only the inner ParcelFileDescriptor is returned, and close closes only
                    // that.
                    return openAssetFileDescriptor2.getParcelFileDescriptor();
                }
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
    }

    /**
     * Kind is final and set here, so all three kind switches see one value for the fetcher's whole
     * life.
     */
    public UriDescriptorFetcher(ContentResolver contentResolver, Uri uri, int i) {
        super(contentResolver, uri);
        this.kind = i;
    }

    @Override
    public final Class getDataClass() {
        // Must name the class of the object loadResource returns for the same kind.
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
