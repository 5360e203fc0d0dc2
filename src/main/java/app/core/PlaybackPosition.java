/*
 * Value object for a playback position: window index, timeline, period, head position, a live flag
 * and an ad playback state that starts as AdState.NONE. Ad queries read groups from
 * adPlaybackState. Several getters only null-check their input and return fixed zero or false
 * values. equals and hashCode compare the same six fields, so equal objects hash alike.
 */
package app.core;

import java.util.Objects;

public final class PlaybackPosition {

    public AdState adPlaybackState = AdState.NONE;
    public int windowIndex;
    public Object timeline;
    public Object period;
    public long head;
    public boolean live;

    public final int getPeriodCount() {
        Objects.requireNonNull(this.adPlaybackState);
        // Always 0; the call above only makes a null ad state fail fast.
        return 0;
    }

    public final int getAdGroupCount(int adGroupIndex) {
        // Asks the group for the next index after -1, i.e. from the start of the group.
        return this.adPlaybackState.getGroup(adGroupIndex).getNextIndex(-1);
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup group = this.adPlaybackState.getGroup(adGroupIndex);
        // A count of -1 leaves the durations array unread and returns the fixed constant below
        // instead.
        if (group.count != -1) {
            return group.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        Objects.requireNonNull(this.adPlaybackState.getGroup(adGroupIndex));
        return 0L;
    }

    public final long getDurationUs() {
        Objects.requireNonNull(this.adPlaybackState);
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class match rather than instanceof; reference fields go through MediaUtil.areEqual
        // so null fields can match.
        if (other != null && PlaybackPosition.class.equals(other.getClass())) {
            PlaybackPosition playbackPosition = (PlaybackPosition) other;
            if (MediaUtil.areEqual(period, playbackPosition.period) && MediaUtil.areEqual(timeline, playbackPosition.timeline) && windowIndex == playbackPosition.windowIndex && head == playbackPosition.head && live == playbackPosition.live && MediaUtil.areEqual(adPlaybackState, playbackPosition.adPlaybackState)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean hasAdGroupFailed(int adGroupIndex) {
        Objects.requireNonNull(this.adPlaybackState.getGroup(adGroupIndex));
        return false;
    }

    @Override
    public final int hashCode() {
        int periodHash;
        Object period = this.period;
        int timelineHash = 0;
        if (period == null) {
            periodHash = 0;
        } else {
            periodHash = period.hashCode();
        }
        // 217 is 7 * 31, so this seeds the usual 31-multiplier chain with 7 before adding the
        // period hash.
        int result = (periodHash + 217) * 31;
        Object timeline = this.timeline;
        if (timeline != null) {
            timelineHash = timeline.hashCode();
        }
        int index = this.windowIndex;
        long head = this.head;
        // The long head is folded into an int by XORing its high and low halves; the 961 (31 * 31)
        // multiplier is applied before adding the live flag, as 1 or 0.
        return ((((((index + ((result + timelineHash) * 31)) * 31) + ((int) (head ^ (head >>> 32)))) * 961) + (this.live ? 1 : 0)) * 31) + this.adPlaybackState.hashCode();
    }
}
