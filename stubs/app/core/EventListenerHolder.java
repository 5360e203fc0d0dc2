// Stand-in for the media library's listener entry (not served): a listener and the handler its
// events are posted to.
package app.core;

import android.os.Handler;

public final class EventListenerHolder {
    public final Handler handler;
    public final EventListener sink;

    public EventListenerHolder(Handler handler, EventListener sink) {
        this.handler = handler;
        this.sink = sink;
    }
}
