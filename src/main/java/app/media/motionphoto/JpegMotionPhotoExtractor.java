/*
 * Reads a JPEG motion photo by walking its marker segments, taking the video location from XMP
 * metadata in an APP1 segment, and handing the trailing MP4 to an Mp4Extractor. read is a state
 * machine on the state field: read a marker, then a segment length, then the segment data, until
 * start of scan either ends the input or leads to a seek to videoOffset. If the MP4 there sniffs
 * successfully, an extra track carrying the MotionPhotoMetadata is declared and later reads go
 * through the delegate. Positions are shifted by videoOffset in both directions:
 * OffsetExtractorInput on input, and StartOffsetExtractorOutput plus seek-position correction on
 * output. sniff checks only the SOI marker, an optional APP0 segment and an Exif APP1 header.
 */
package app.media.motionphoto;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.text.SubtitleParser;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.jpeg.StartOffsetExtractorOutput;

import androidx.media3.extractor.mp4.Mp4Extractor;

final class JpegMotionPhotoExtractor implements Extractor {
    /**
     * Reused buffer for markers, segment lengths and the 6-byte Exif header; each use calls reset
     * to set the limit first.
     */
    private final ParsableByteArray scratchBuffer = new ParsableByteArray(6);

    /**
     * Input last wrapped for the delegate, compared by identity during trailer reads to detect a
     * new input.
     */
    private ExtractorInput input;
    /**
     * First motion photo metadata found; once set, later XMP segments are ignored.
     */
    private MotionPhotoMetadata motionPhotoMetadata;
    /**
     * Parser for the trailing video; null until the video is reached, and cleared by a seek to
     * position 0 so the video is sniffed again.
     */
    private Mp4Extractor delegate;
    private ExtractorOutput output;

    /**
     * View of the input whose positions are relative to videoOffset, passed to the delegate.
     */
    private OffsetExtractorInput reader;
    /**
     * Absolute file position where the video starts, or -1 while no usable metadata has been
     * found.
     */
    private long videoOffset = -1L;

    private int state;
    /**
     * Payload size of the current segment, excluding its own 2-byte length field.
     */
    private int segmentLength;
    /**
     * Most recent marker; the segment-data state uses it to decide between parsing and skipping.
     */
    private int marker;

    public JpegMotionPhotoExtractor() {}

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // readMarker only peeks, so each call advances the peek position and the next call sees
        // the following two bytes.
        if (readMarker(input) != 0xFFD8) {
            return false;
        }
        marker = readMarker(input);
        if (marker == 0xFFE0) {
            // Skip APP0 segment
            scratchBuffer.reset(2);
            input.peekFully(scratchBuffer.getData(), 0, 2);
            // The length field counts its own two bytes, so a length of 16 skips 14 more bytes to
            // reach the next marker.
            input.advancePeekPosition(scratchBuffer.readUnsignedShort() - 2);
            marker = readMarker(input);
        }
        if (marker != 0xFFE1) {
            return false;
        }
        // Skip the APP1 length field to reach the segment identifier.
        input.advancePeekPosition(2);
        scratchBuffer.reset(6);
        input.peekFully(scratchBuffer.getData(), 0, 6);
        // Accept only the Exif identifier followed by two zero bytes.
        return scratchBuffer.readUnsignedInt() == 0x45786966L /* Exif */
                && scratchBuffer.readUnsignedShort() == 0x0000;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to the file start restarts marker parsing; other positions are forwarded only
        // while the delegate is reading video, and are otherwise ignored.
        if (position == 0) {
            state = STATE_READING_MARKER;
            delegate = null;
        } else if (state == STATE_READING_TRAILER_DATA) {
            delegate.seek(position, timeUs);
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (state) {
            case STATE_READING_SEGMENT_LENGTH:
                scratchBuffer.reset(2);
                input.readFully(scratchBuffer.getData(), 0, 2);
                // Subtract the length field's own two bytes to get the payload size.
                segmentLength = scratchBuffer.readUnsignedShort() - 2;
                state = STATE_READING_SEGMENT_DATA;
                return RESULT_CONTINUE;
            case STATE_READING_SEGMENT_DATA:
                // Only APP1 segments are read into memory to look for XMP; all other segments are
                // skipped.
                if (marker == 0xFFE1) {
                    final ParsableByteArray segmentBuffer = new ParsableByteArray(segmentLength);
                    input.readFully(segmentBuffer.getData(), 0, segmentLength);
                    // The payload must begin with the null-terminated XMP namespace, and the next
                    // null-terminated string is the XMP packet.
                    if (motionPhotoMetadata == null
                            && XMP_NAMESPACE.equals(segmentBuffer.readNullTerminatedString())) {
                        final String xmpContent = segmentBuffer.readNullTerminatedString();
                        if (xmpContent != null) {
                            // A length of -1 (unknown) makes getMotionPhotoMetadata return null,
                            // so videoOffset stays -1.
                            final long inputLength = input.getLength();
                            motionPhotoMetadata = getMotionPhotoMetadata(xmpContent, inputLength);
                            if (motionPhotoMetadata != null) {
                                videoOffset = motionPhotoMetadata.videoStartPosition;
                            }
                        }
                    }
                } else {
                    input.skipFully(segmentLength);
                }
                state = STATE_READING_MARKER;
                return RESULT_CONTINUE;
            case STATE_READING_MARKER:
                scratchBuffer.reset(2);
                input.readFully(scratchBuffer.getData(), 0, 2);
                marker = scratchBuffer.readUnsignedShort();
                // Start of scan ends header parsing; without a video offset there is nothing left
                // to extract.
                if (marker == 0xFFDA) {
                    if (videoOffset != -1L) {
                        state = STATE_READING_OVERFLOW_DATA;
                    } else {
                        finishWithoutSeek();
                    }
                } else if ((marker >= 0xFFD0 && marker <= 0xFFD9) || marker == 0xFF01) {
                    // No length, do nothing.
                } else {
                    // Markers other than SOS, the RST/SOI/EOI range and 0xFF01 are followed by a
                    // 2-byte length and a payload.
                    state = STATE_READING_SEGMENT_LENGTH;
                }
                return RESULT_CONTINUE;
            case STATE_READING_OVERFLOW_DATA:
                final long currentPosition = input.getPosition();
                // The scan data and any bytes after it are not parsed; a seek jumps straight to
                // the video.
                if (currentPosition != videoOffset) {
                    // Skip data at the end of the JPEG image.
                    seekPosition.position = videoOffset;
                    return RESULT_SEEK;
                }
                // With allowEndOfInput set to true, peekFully returns false instead of throwing
                // when no byte follows the image.
                if (!input.peekFully(scratchBuffer.getData(), /* offset= */ 0, /* length= */ 1, true)) {
                    // The input ends immediately after the JPEG image.
                    finishWithoutSeek();
                } else {
                    // Undo the one-byte peek so the delegate sniffs from videoOffset.
                    input.resetPeekPosition();
                    if (delegate == null) {
                        // The Mp4Extractor is created only when absent, with subtitle parsing
                        // unsupported and flags value 8.
                        delegate = new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 8);
                    }
                    reader =
                            new OffsetExtractorInput(
                                    input,
                                    videoOffset);
                    // Through the offset view, the MP4 parser sees the video as if it started at
                    // position 0.
                    if (delegate.sniff(reader)) {
                        // StartOffsetExtractorOutput shifts the delegate's seek map back to
                        // absolute file positions.
                        delegate.init(
                                new StartOffsetExtractorOutput(
                                        videoOffset, Objects.requireNonNull(output)));
                        final MotionPhotoMetadata metadata = motionPhotoMetadata;
                        // Declares an extra track (id 1024, type 4) whose format carries only the
                        // JPEG container mime type and the motion photo metadata.
                        final TrackOutput trackOutput = output.track(1024, 4);
                        final androidx.media3.common.Format.Builder formatBuilder =
                                new androidx.media3.common.Format.Builder();
                        formatBuilder.setContainerMimeType("image/jpeg");
                        formatBuilder.setMetadata(new Metadata(metadata));
                        trackOutput.format(formatBuilder.build());
                        state = STATE_READING_TRAILER_DATA;
                    } else {
                        finishWithoutSeek();
                    }
                }
                return RESULT_CONTINUE;
            case STATE_READING_TRAILER_DATA:
                // Re-wrap the input when it changes, so offsets stay relative to the video.
                if (reader == null || input != this.input) {
                    this.input = input;
                    reader = new OffsetExtractorInput(input, videoOffset);
                }
                final int readResult = delegate.read(reader, seekPosition);
                if (readResult == RESULT_SEEK) {
                    // Convert the delegate's relative seek target to an absolute position; for
                    // example, 500 with videoOffset 2000 becomes 2500.
                    seekPosition.position += videoOffset;
                }
                return readResult;
            case STATE_FINISHED:
                return RESULT_END_OF_INPUT;
            default:
                // No case handles state value 3.
                throw new IllegalStateException();
        }
    }

    @Override
    public void release() {
        // The delegate exists only once a video has been reached.
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public List getSniffFailureDetails() {
        // Reports no sniff failure details in any case.
        return ImmutableList.of();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }

    /** Returns the value of the next marker. */
    private int readMarker(ExtractorInput input) throws IOException {
        scratchBuffer.reset(2);
        input.peekFully(scratchBuffer.getData(), 0, 2);
        return scratchBuffer.readUnsignedShort();
    }

    /** Ends the current input without seeking. */
    private void finishWithoutSeek() {
        // Closes track declaration and reports the input as unseekable; from then on, every read
        // returns end of input.
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
        state = STATE_FINISHED;
    }

    /**
     * Returns {@link MotionPhotoMetadata} parsed from {@code xmpContent}, or null if the input
     * length is unknown or the XMP content does not describe both a photo and a video.
     */
    static MotionPhotoMetadata getMotionPhotoMetadata(
            final String xmpContent, final long inputLength) throws IOException {
        // Positions are derived backwards from the end of the input, so they cannot be computed
        // without a known length.
        if (inputLength == -1L) {
            return null;
        }

        final XmpResult result = XmpParser.parse(xmpContent);
        // Needs at least a primary item and one further item.
        if (result == null || result.items.size() < 2) {
            return null;
        }
        final List<ContainerEntry> containerEntries = result.items;

        // Walk the container items backwards from the end of the input.
        long photoStartPosition = -1L;
        long photoLength = -1L;
        long videoStartPosition = -1L;
        long videoLength = -1L;
        // Starts at the end of the input and moves toward the start as each item is handled.
        long itemStartPosition = inputLength;
        boolean hasFoundContainerVideo = false;
        for (int i = containerEntries.size() - 1; i >= 0; i--) {
            final ContainerEntry entry = containerEntries.get(i);
            // Once an MP4 item is seen, the flag stays set until a non-empty range has been
            // recorded as the video.
            hasFoundContainerVideo |= MP4_MIME_TYPE.equals(entry.mimeType);

            final long itemEndPosition;
            // Example: for length 10000 and items [image with length 20, mp4 with offset 3000],
            // item 1 yields a video range of 7000 to 10000; item 0 then ends at 7000 minus 20,
            // which is 6980, and starts at 0.
            if (i == 0) {
                itemEndPosition = itemStartPosition - entry.length;
                itemStartPosition = 0;
            } else {
                itemEndPosition = itemStartPosition;
                // For items after the first, the offset field is the amount subtracted to reach
                // the item's start.
                itemStartPosition -= entry.offset;
            }
            // A zero-size range is not recorded; the flag carries over to the next earlier item
            // instead.
            if (hasFoundContainerVideo && itemStartPosition != itemEndPosition) {
                videoLength = itemEndPosition - itemStartPosition;
                videoStartPosition = itemStartPosition;
                hasFoundContainerVideo = false;
            }
            if (i == 0) {
                photoStartPosition = itemStartPosition;
                // The photo starts at 0, so its end position is also its length.
                photoLength = itemEndPosition;
            }
        }

        // The photo range is always set when item 0 is reached, so in practice this rejects a
        // missing video range.
        if (videoStartPosition == -1L
                || videoLength == -1L
                || photoStartPosition == -1L
                || photoLength == -1L) {
            return null;
        }

        return new MotionPhotoMetadata(
                photoStartPosition,
                photoLength,
                result.presentationTimestampUs,
                videoStartPosition,
                videoLength);
    }

    /**
     * States of the read loop, listed in the order a file is walked.
     */
    private static final int STATE_READING_MARKER = 0;
    private static final int STATE_READING_SEGMENT_LENGTH = 1;
    private static final int STATE_READING_SEGMENT_DATA = 2;
    private static final int STATE_READING_OVERFLOW_DATA = 4;
    private static final int STATE_READING_TRAILER_DATA = 5;
    private static final int STATE_FINISHED = 6;

    /**
     * Values match the Extractor result codes returned from read.
     */
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

    /** The XMP standard namespace. */
    private static final String XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/";
    /**
     * Mime type that marks a container item as the embedded video.
     */
    private static final String MP4_MIME_TYPE = "video/mp4";
}
