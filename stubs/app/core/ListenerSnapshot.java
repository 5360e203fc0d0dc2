// Stand-in for the bundled ads library's listener snapshot (not served): a copy of the listeners
// set when the request was built.
package app.core;

public final class ListenerSnapshot {
    public final ListenerMap primaryListeners;
    public final ListenerMap secondaryListeners;
    public final AdEventListener adEventListener;
    public final ClickListener clickListener;
    public final LoadListener loadListener;
    public final ImpressionListener impressionListener;
    public final VideoListener videoListener;

    public ListenerSnapshot(ListenerState state) {
        primaryListeners = new ListenerMap(state.primaryListeners);
        secondaryListeners = new ListenerMap(state.secondaryListeners);
        adEventListener = state.adEventListener;
        clickListener = state.clickListener;
        loadListener = state.loadListener;
        impressionListener = state.impressionListener;
        videoListener = state.videoListener;
    }
}
