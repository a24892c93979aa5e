/*
 * Glide uses this factory to build rewinders for ParcelFileDescriptor data: build wraps the given
 * descriptor in a ParcelFileDescriptorRewinder, and getDataClass names the data type it handles.
 */
package loader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public final class ParcelFileDescriptorLoaderFactory implements DataRewinder.Factory {
    @Override
    public final DataRewinder build(Object obj) {
        // obj must be a ParcelFileDescriptor or the cast throws.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        // Each call makes a new rewinder, so builds share no state.
        return new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
