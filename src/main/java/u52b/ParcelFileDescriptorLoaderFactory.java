package u52b;

import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorLoaderFactory implements Listener {
    @Override
    public final ListenerException build(Object obj) {
        // obj must be a ParcelFileDescriptor or the cast throws.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return new com.bumptech.glide.load.data.u417b(parcelFileDescriptor);
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
