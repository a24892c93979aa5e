/*
 * Turns a Subtitle's event times into CuesWithTiming entries passed to a consumer, starting from
 * the start time in the output options. seekAndEmit finds the first event at or after that time
 * and emits a partial segment when the time falls inside a cue, then emits each later event range.
 * When all cues are requested, it also emits the earlier ranges and the head of the split segment.
 * emitRange emits one range from an event to the next, skipping empty cue lists and zero lengths.
 */
package app.converter;

import android.graphics.Typeface;

import java.util.List;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import app.R;

public abstract class TimelineUtils {
    public static final int[] circleAttrs = {
        R.attr.civ_border_color,
        R.attr.civ_border_overlay,
        R.attr.civ_border_width,
        R.attr.civ_circle_background_color,
        R.attr.civ_fill_color
    };

    private static void emitRange(Subtitle items, int index, Consumer result) {
        long timestamp = items.getEventTime(index);
        List items_ = items.getCues(timestamp);
        if (items_.isEmpty()) {
            return;
        }
        // The last event has no following time to end a range, so a non-empty cue list there is
        // rejected.
        if (index == items.getEventTimeCount() - 1) {
            throw new IllegalStateException();
        }
        long duration = items.getEventTime(index + 1) - items.getEventTime(index);
        // Equal adjacent event times give zero duration and emit nothing.
        if (duration > 0) {
            result.accept(new CuesWithTiming(items_, timestamp, duration));
        }
    }

    public static void seekAndEmit(Subtitle items, SubtitleParser.OutputOptions position, Consumer result) {
        if (items.getEventTimeCount() == 0) {
            return;
        }
        long timeUs = position.startTimeUs;
        // Long.MIN_VALUE + 1 marks an unset position.
        int index;
        if (timeUs == -9223372036854775807L) {
            index = 0;
        } else {
            index = items.getNextEventTimeIndex(timeUs);
            if (index == -1) {
                index = items.getEventTimeCount();
            } else if (index > 0) {
                int previous = index - 1;
                // Steps back when an event sits exactly at timeUs so that event is included; for
                // events 0, 100, 200 and time 100, the next index is 2, the previous time equals
                // 100, and the index becomes 1.
                if (items.getEventTime(previous) == timeUs) {
                    index = previous;
                }
            }
        }
        boolean isAligned;
        if (timeUs != -9223372036854775807L) {
            List items_ = items.getCues(timeUs);
            long segment = index < items.getEventTimeCount() ? items.getEventTime(index) : 0L;
            // True only when timeUs has cues and falls strictly before the next event time,
            // meaning the start lies inside a segment.
            isAligned = items_.isEmpty() || index >= items.getEventTimeCount() || position.startTimeUs >= segment ? false : true;
            if (isAligned) {
                // Emits the tail of the split segment; a start of 150 with the next event at 200
                // gives a duration of 50.
                result.accept(new CuesWithTiming(items_, position.startTimeUs, segment - position.startTimeUs));
            }
        } else {
            isAligned = false;
        }
        for (int i = index; i < items.getEventTimeCount(); i++) {
            emitRange(items, i, result);
        }
        if (position.outputAllCues) {
            int cursor = index;
            if (isAligned) {
                // Leaves out the segment containing the start, since it is emitted in two pieces.
                cursor--;
            }
            for (int i2 = 0; i2 < cursor; i2++) {
                emitRange(items, i2, result);
            }
            if (isAligned) {
                // Emits the head of the split segment; for events at 100 and 200 and a start of
                // 150, this gives an entry at 100 lasting 50.
                long segment2 = items.getEventTime(cursor);
                result.accept(new CuesWithTiming(items.getCues(timeUs), segment2, timeUs - segment2));
            }
        }
    }

    public abstract void applyTypeface(Typeface typeface, boolean isDefault);

    public abstract void onError(int errorCode);
}
