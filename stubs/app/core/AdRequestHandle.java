// Stand-in for the bundled ads library's built ad request (not served): its state and listeners.
package app.core;

import android.content.Context;

import client.BuilderCallback;
import client.RequestHandle;

public final class AdRequestHandle implements RequestHandle {
    public final Context context;
    public final RootComponent root;
    public final RequestState state;
    public final ListenerSnapshot listeners;
    public final BuilderCallback callback;

    public AdRequestHandle(Context context, RootComponent root, RequestState state, ListenerSnapshot listeners, BuilderCallback callback) {
        this.context = context;
        this.root = root;
        this.state = state;
        this.listeners = listeners;
        this.callback = callback;
    }
}
