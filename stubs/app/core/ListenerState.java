// Stand-in for the bundled ads library's request listeners (not served): those the builder set.
package app.core;

public final class ListenerState {
    public final ListenerMap primaryListeners = new ListenerMap();
    public final ListenerMap secondaryListeners = new ListenerMap();
    public AdEventListener adEventListener;
    public ClickListener clickListener;
    public LoadListener loadListener;
    public ImpressionListener impressionListener;
    public VideoListener videoListener;
}
