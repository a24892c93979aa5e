package imageload;

/**
 * Options of an image load: the transformation applied to the loaded image.
 */
public final class ImageRequestOptions {
    private final Object transformation;

    private ImageRequestOptions(Object transformation) {
        this.transformation = transformation;
    }

    public static ImageRequestOptions of(Object transformation) {
        return new ImageRequestOptions(transformation);
    }
}
