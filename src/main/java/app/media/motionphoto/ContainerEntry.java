package app.media.motionphoto;

/** An item of the container listed in the XMP metadata. */
public final class ContainerEntry {
    /**
     * getMotionPhotoMetadata subtracts offset from the following item's start and uses length only
     * for the first item.
     */
    public final String mimeType;
    public final long offset;
    public final long length;

    public ContainerEntry(
            final String mimeType,
            final long offset,
            final long length){
        this.mimeType = mimeType;
        this.offset = offset;
        this.length = length;
    }
}
