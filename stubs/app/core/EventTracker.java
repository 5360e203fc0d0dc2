// Stand-in for the bundled ads library's event tracker (not served): the events tracked, in order.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
    public final List<TrackingEvent> events = new ArrayList<>();

    public void track(TrackingEvent event) {
        events.add(event);
    }
}
