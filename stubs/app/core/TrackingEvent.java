// Stand-in for the bundled ads library's tracking events (not served).
package app.core;

public enum TrackingEvent {
    STARTED
}
