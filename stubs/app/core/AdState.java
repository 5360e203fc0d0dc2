// Stand-in for the media library's ad playback state (not served): its ad groups; NONE has none.
package app.core;

public final class AdState {
    public static final AdState NONE = new AdState();

    public final AdGroup[] groups;

    public AdState(AdGroup... groups) {
        this.groups = groups;
    }

    public AdGroup getGroup(int index) {
        return groups[index];
    }
}
