package app.media.motionphoto;

import java.util.List;

/** The motion photo description read from XMP: the presentation time and the container items. */
final class XmpResult {
    public final long presentationTimestampUs;
    public final List<ContainerEntry> items;

    XmpResult(long presentationTimestampUs, List<ContainerEntry> items) {
        this.presentationTimestampUs = presentationTimestampUs;
        this.items = items;
    }
}
