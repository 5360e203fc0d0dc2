// Stand-in for the bundled ads library's listener call (not served): its source and kind.
package events;

public final class ListenerCallback {
    public final Object source;
    public final int kind;

    public ListenerCallback(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
