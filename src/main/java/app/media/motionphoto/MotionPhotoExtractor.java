/*
 * Extractor that picks one of two JPEG readers from flags bit 0 at construction and forwards
 * sniff, read, seek, init and release to it. With the bit set, the whole file becomes a single
 * JPEG image sample; otherwise it is parsed as a motion photo, extracting the embedded MP4 video.
 */
package app.media.motionphoto;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

public final class MotionPhotoExtractor implements Extractor {
    private final Extractor delegate;

    public MotionPhotoExtractor(int flags) {
        // Bit 0 set: read the file as a plain JPEG image instead of a motion photo.
        if ((flags & 1) != 0) {
            // The reader sniffs for the 2-byte signature 0xFFD8 and outputs the file as one
            // image/jpeg sample.
            delegate = new SingleSampleExtractor(0xFFD8, 2, "image/jpeg");
        } else {
            delegate = new JpegMotionPhotoExtractor();
        }
    }

    @Override
    public boolean sniff(ExtractorInput input)
            throws IOException {
        return delegate.sniff(input);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public List getSniffFailureDetails() {
        // Reports no sniff failure details, whichever delegate is in use.
        return ImmutableList.of();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        // Returns this wrapper, not the delegate.
        return this;
    }
}
