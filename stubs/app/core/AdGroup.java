// Stand-in for the media library's ad group (not served): its ad count (-1 when not known), each
// ad's duration and state (0 while the ad is still to play).
package app.core;

public final class AdGroup {
    public final int count;
    public final long[] durationsUs;
    public final int[] states;

    public AdGroup(int count, long[] durationsUs, int[] states) {
        this.count = count;
        this.durationsUs = durationsUs;
        this.states = states;
    }

    /** The first ad after lastIndex still to play, or the number of states when none is. */
    public int getNextIndex(int lastIndex) {
        int next = lastIndex + 1;
        while (next < states.length && states[next] != 0) {
            next++;
        }
        return next;
    }
}
