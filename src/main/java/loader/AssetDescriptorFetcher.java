/*
 * Hands an AssetManager and asset path to the superclass and reports which type the loaded asset
 * is exposed as, chosen by a kind fixed at construction.
 */
package loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.InputStream;

public final class AssetDescriptorFetcher extends PlaybackInfo {
    // 0 yields an AssetFileDescriptor, any other value an InputStream
    public final int kind;

    public AssetDescriptorFetcher(AssetManager assetManager, String str, int i) {
        super(assetManager, str);
        this.kind = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            // Any kind other than 0, negatives included, lands here.
            default:
                return InputStream.class;
        }
    }
}
