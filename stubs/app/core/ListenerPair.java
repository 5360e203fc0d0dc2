// Stand-in for the bundled ads library's listener with the executor it is called on (not served).
package app.core;

import java.util.concurrent.Executor;

public final class ListenerPair {
    public final Object listener;
    public final Executor executor;

    public ListenerPair(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
