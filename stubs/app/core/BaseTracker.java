// Stand-in for the bundled ads library's listener set (not served): notifyListeners hands the
// callback to each listener, a Consumer.
package app.core;

import java.util.Set;
import java.util.function.Consumer;

public abstract class BaseTracker {
    public final Set listeners;

    public BaseTracker(Set listeners) {
        this.listeners = listeners;
    }

    public void notifyListeners(events.ListenerCallback callback) {
        for (Object listener : listeners) {
            ((Consumer) listener).accept(callback);
        }
    }
}
