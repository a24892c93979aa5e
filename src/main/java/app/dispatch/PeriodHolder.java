/*
 * Tracks one media period for analytics: a window index, an optional ad period id, and a window
 * sequence number that is -1 while unknown. updateReadingPosition fills in the sequence number
 * later, resolveNextPeriod remaps the window index when the timeline changes, and matchesPeriod
 * and canAdvanceTo compare the tracked period against positions from incoming events. Timeline
 * lookups reuse the window and period objects held by the Window2 instance as scratch space.
 */
package app.dispatch;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

final class PeriodHolder {
    MediaPeriodId readingInfo;
    boolean prepared;
    boolean finished;
    final String periodUid;
    final Window2 timeline;
    int windowIndex;
    long durationUs;

    public PeriodHolder(Window2 timeline, String periodUid, int windowIndex, MediaPeriodId startPos) {
        this.timeline = timeline;
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        // durationUs holds the start id's window sequence number, or -1 when no id is given;
        // readingInfo is kept only for ad ids, so a content id leaves it null.
        this.durationUs = startPos == null ? -1L : startPos.windowSequenceNumber;
        if (startPos != null && startPos.isAd()) {
            this.readingInfo = startPos;
        }
    }
    public void updateReadingPosition(int newWindowIndex, MediaPeriodId newReadingPositionInfo) {
        // Fills the sequence number at most once, and only while it is still -1, for the same
        // window, and when the new number is not below the timeline's minimum; with a minimum of
        // 5, a new number of 7 is accepted and 3 is ignored.
        if (this.durationUs == -1L
                && newWindowIndex == this.windowIndex
                && newReadingPositionInfo != null) {
            long windowStartTimeUs = this.timeline.minSequenceNumber();
            long newDurationUs = newReadingPositionInfo.windowSequenceNumber;
            if (newDurationUs >= windowStartTimeUs) {
                this.durationUs = newDurationUs;
            }
        }
    }

    public boolean resolveNextPeriod(Timeline oldTimeline, Timeline newTimeline) {
        int newWindowIndex;
        int oldPeriodIndex = this.windowIndex;
        int oldPeriodCount = oldTimeline.getWindowCount();
        if (oldPeriodIndex < oldPeriodCount) {
            oldTimeline.getWindow(oldPeriodIndex, this.timeline.currentWindow);
            // Takes the first period of the old window whose uid still exists in the new timeline
            // and adopts that period's window index.
            for (int oldWindowIndex = this.timeline.currentWindow.firstPeriodIndex; oldWindowIndex <= this.timeline.currentWindow.lastPeriodIndex; oldWindowIndex++) {
                int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(oldWindowIndex));
                if (newPeriodIndex != -1) {
                    newWindowIndex = newTimeline.getPeriod(newPeriodIndex,
                            this.timeline.currentPeriod,
                            false).windowIndex;
                    this.windowIndex = newWindowIndex;
                    if (newWindowIndex == -1) {
                        return false;
                    }
                    if (this.readingInfo == null) {
                        return true;
                    }
                    int readingInfoPeriodIndex = newTimeline.getIndexOfPeriod(this.readingInfo.periodUid);
                    return readingInfoPeriodIndex != -1;
                }
            }
            // No period of the old window survives, so the holder gets window index -1 and is
            // reported as gone.
            newWindowIndex = -1;
            this.windowIndex = newWindowIndex;
            if (newWindowIndex == -1) {
                return false;
            }
            if (this.readingInfo == null) {
                return true;
            }
            int readingInfoPeriodIndex = newTimeline.getIndexOfPeriod(this.readingInfo.periodUid);
            return readingInfoPeriodIndex != -1;
        } else {
            // The index was past the old timeline's windows; it is kept if it fits the new
            // timeline and becomes -1 otherwise, so index 3 with 5 new windows stays 3.
            if (oldPeriodIndex >= newTimeline.getWindowCount()) {
                newWindowIndex = -1;
                this.windowIndex = newWindowIndex;
                if (newWindowIndex == -1) {
                    return false;
                }
                if (this.readingInfo == null) {
                    return true;
                }
                int readingInfoPeriodIndex = newTimeline.getIndexOfPeriod(this.readingInfo.periodUid);
                return readingInfoPeriodIndex != -1;
            }
            newWindowIndex = oldPeriodIndex;
            this.windowIndex = newWindowIndex;
            if (newWindowIndex == -1) {
                return false;
            }
            // With a valid index, the holder stays alive unless its ad period's uid is missing
            // from the new timeline.
            if (this.readingInfo == null) {
                return true;
            }
            int readingInfoPeriodIndex = newTimeline.getIndexOfPeriod(this.readingInfo.periodUid);
            return readingInfoPeriodIndex != -1;
        }
    }
    public boolean matchesPeriod(int targetWindowIndex, MediaPeriodId targetPositionInfo) {
        if (targetPositionInfo == null) {
            return targetWindowIndex == this.windowIndex;
        }
        // A content holder matches a non-ad id with the same sequence number; an ad holder needs
        // the sequence number, ad group and ad index all equal.
        if (this.readingInfo == null) {
            return !targetPositionInfo.isAd() && targetPositionInfo.windowSequenceNumber == this.durationUs;
        }
        return targetPositionInfo.windowSequenceNumber == this.readingInfo.windowSequenceNumber && targetPositionInfo.adGroupIndex == this.readingInfo.adGroupIndex && targetPositionInfo.adIndexInAdGroup == this.readingInfo.adIndexInAdGroup;
    }
    public boolean canAdvanceTo(AnalyticsListener.EventTime instance) {
        MediaPeriodId targetPositionInfo = instance.mediaPeriodId;
        // An event without a period id counts as later whenever its window index differs.
        if (targetPositionInfo == null) {
            return this.windowIndex != instance.windowIndex;
        }
        // An unknown sequence number never allows advancing, and a larger target sequence number
        // always does.
        if (this.durationUs == -1L) {
            return false;
        }
        if (targetPositionInfo.windowSequenceNumber > this.durationUs) {
            return true;
        }
        if (this.readingInfo == null) {
            return false;
        }
        Timeline targetTimeline = instance.timeline;
        int targetPeriodIndex = targetTimeline.getIndexOfPeriod(targetPositionInfo.periodUid);
        int readingPeriodIndex = targetTimeline.getIndexOfPeriod(this.readingInfo.periodUid);
        // For the same or a later sequence and period, a later period advances. An ad advances
        // only past the held ad: from held group 1 ad 0, target group 1 ad 2 or group 2 advances.
        // Content advances when no ad group follows (-1) or the next group is beyond the held one.
        if (targetPositionInfo.windowSequenceNumber >= this.readingInfo.windowSequenceNumber && targetPeriodIndex >= readingPeriodIndex) {
            if (targetPeriodIndex > readingPeriodIndex) {
                return true;
            }
            if (targetPositionInfo.isAd()) {
                int targetAdIndexInPeriod = targetPositionInfo.adGroupIndex;
                int readingAdIndexInPeriod = this.readingInfo.adGroupIndex;
                if (targetAdIndexInPeriod > readingAdIndexInPeriod) {
                    return true;
                }
                if (targetAdIndexInPeriod == readingAdIndexInPeriod
                        && targetPositionInfo.adIndexInAdGroup > this.readingInfo.adIndexInAdGroup) {
                    return true;
                }
                return false;
            }
            return targetPositionInfo.nextAdGroupIndex == -1 || targetPositionInfo.nextAdGroupIndex > this.readingInfo.adGroupIndex;
        }
        return false;
    }
}
