package u52b;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * open, close2 and getDataClass must branch on kind the same way, or the cast in close2 fails.
 */
public final class UriDescriptorFetcher extends ApiError {
    // 0 opens an AssetFileDescriptor, any other value a ParcelFileDescriptor
    public final int kind;

    @Override
    protected final void close2(Object obj) throws IOException {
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
    protected final Object open(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                // Both kinds open read-only through openAssetFileDescriptor. A null result becomes
                // FileNotFoundException, so callers never receive null.
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor != null) {
                    return openAssetFileDescriptor;
                }
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
            default:
                AssetFileDescriptor openAssetFileDescriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor2 != null) {
                    // Only the inner ParcelFileDescriptor is returned, and close2 closes only
                    // that.
                    return openAssetFileDescriptor2.getParcelFileDescriptor();
                }
                throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
    }

    public UriDescriptorFetcher(ContentResolver contentResolver, Uri uri, int i) {
        super(contentResolver, uri);
        this.kind = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
