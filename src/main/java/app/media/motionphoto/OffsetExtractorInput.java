package app.media.motionphoto;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ForwardingExtractorInput;

/**
 * An input whose positions count from a start offset in the wrapped input, so a reader of the
 * video part sees position 0 at the start of the video.
 */
final class OffsetExtractorInput extends ForwardingExtractorInput {
    private final long startOffset;

    OffsetExtractorInput(ExtractorInput input, long startOffset) {
        super(input);
        if (input.getPosition() < startOffset) {
            throw new IllegalArgumentException();
        }
        this.startOffset = startOffset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - startOffset;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - startOffset;
    }

    @Override
    public long getLength() {
        long length = super.getLength();
        return length == C.LENGTH_UNSET ? C.LENGTH_UNSET : length - startOffset;
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        super.setRetryPosition(position + startOffset, e);
    }
}
