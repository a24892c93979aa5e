/*
 * Recognises an AVIF, HEIC or WebP still image from its leading bytes and forwards init, read and
 * seek to a single-sample delegate built from the constructor argument. The type int selects both
 * the delegate's MIME type and the sniff branch: 0 for AVIF, 1 for HEIF, 2 for WebP. sniff only
 * peeks at the input and matches when two 4-byte big-endian tags both equal the expected
 * constants. After a successful sniff the caller passes the same input to read, and the delegate
 * produces the sample.
 */
package image.extractor;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

/**
 * Sniffs one still-image container by its leading tags and hands all parsing to a
 * SingleSampleExtractor fixed at construction. One instance handles exactly one format.
 */
public final class ImageFormatExtractor implements Extractor {
    /**
     * Format selector shared by the constructor and every switch below: 0 AVIF, 1 HEIF, 2 WebP.
     */
    public final int type;
    /**
     * Four-byte buffer reused by sniff; each reset(4) rewinds its read position so readInt reads
     * only the bytes just peeked.
     */
    private final ParsableByteArray scratch;
    private final SingleSampleExtractor delegate;

    @Override // extractor.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        // All branches are identical; the switch only mirrors the type field.
        switch (this.type) {
            case 0:
                this.delegate.init(extractorOutput);
                return;
            case 1:
                this.delegate.init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
                return;
        }
    }

    @Override // extractor.Extractor
    public final boolean sniff(ExtractorInput input) throws IOException {
        boolean matches = false;
        switch (this.type) {
            case 0:
                // "ftyp" box with brand "avif"
                input.advancePeekPosition(4);
                // The advance above skips the 4-byte box size, so this peek reads bytes 4 to 7,
                // the box type.
                this.scratch.reset(4);
                input.peekFully(this.scratch.getData(), 0, 4);
                boolean avifHasFtyp = this.scratch.readInt() == 1718909296;
                // The brand is read only after the box tag matches. A mismatch returns false
                // having peeked 8 bytes.
                if (avifHasFtyp) {
                    this.scratch.reset(4);
                    input.peekFully(this.scratch.getData(), 0, 4);
                    // The peek position already sits past the box type, so this reads bytes 8 to
                    // 11, the major brand.
                    matches = this.scratch.readInt() == 1635150182;
                }
                return matches;
            case 1:
                // "ftyp" box with brand "heic"
                input.advancePeekPosition(4);
                this.scratch.reset(4);
                input.peekFully(this.scratch.getData(), 0, 4);
                // Same layout as the AVIF branch; only the brand constant compared below differs.
                boolean heicHasFtyp = this.scratch.readInt() == 1718909296;
                if (heicHasFtyp) {
                    this.scratch.reset(4);
                    input.peekFully(this.scratch.getData(), 0, 4);
                    matches = this.scratch.readInt() == 1751476579;
                }
                return matches;
            default:
                // "RIFF" header followed by "WEBP"
                this.scratch.reset(4);
                // Unlike the ISO box layouts, the RIFF tag starts at offset 0, so nothing is
                // skipped before this peek.
                input.peekFully(this.scratch.getData(), 0, 4);
                boolean hasRiff = this.scratch.readInt() == 1380533830;
                if (hasRiff) {
                    // Skips the 4-byte RIFF size field, so the form type at bytes 8 to 11 is
                    // compared.
                    input.advancePeekPosition(4);
                    this.scratch.reset(4);
                    input.peekFully(this.scratch.getData(), 0, 4);
                    matches = this.scratch.readInt() == 1464156752;
                }
                return matches;
        }
    }

    @Override // extractor.Extractor
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        switch (this.type) {
            case 0:
                // The delegate's result code is returned unchanged for every type.
                return this.delegate.read(input, positionHolder);
            case 1:
                return this.delegate.read(input, positionHolder);
            default:
                return this.delegate.read(input, positionHolder);
        }
    }

    @Override // extractor.Extractor
    public final void seek(long position, long timeUs) {
        switch (this.type) {
            case 0:
                // Forwarded so the delegate resets its own read state for the new position.
                this.delegate.seek(position, timeUs);
                return;
            case 1:
                this.delegate.seek(position, timeUs);
                return;
            default:
                this.delegate.seek(position, timeUs);
                return;
        }
    }

    @Override // extractor.Extractor
    public final void release() {
    }

    @Override // extractor.Extractor
    public final List getSniffFailureDetails() {
        switch (this.type) {
            case 0:
                // No details are recorded when sniffing fails, so every type returns an empty
                // immutable list.
                return ImmutableList.of();
            case 1:
                return ImmutableList.of();
            default:
                return ImmutableList.of();
        }
    }

    public ImageFormatExtractor(int i) {
        this.type = i;
        // Every type gets its own 4-byte scratch buffer and a delegate given -1 for both numeric
        // arguments plus that type's image MIME type.
        switch (i) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/heif");
                return;
            case 2:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                return;
        }
    }

    @Override // extractor.Extractor
    public final Extractor getUnderlyingImplementation() {
        // Returns this instance rather than the delegate, so callers unwrapping the extractor see
        // this class.
        return this;
    }
}
