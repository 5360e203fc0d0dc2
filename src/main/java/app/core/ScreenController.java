/*
 * Controller that hands all its collaborators to ControllerBase and keeps the event tracker for
 * itself so it can report the start event.
 */
package app.core;

public final class ScreenController extends ControllerBase {
    public final EventTracker tracker;

    @Override
    public final void onStart() {
        // Uses the same tracker instance that was also passed to the base constructor.
        tracker.track(TrackingEvent.STARTED);
    }

    public ScreenController(ControllerEvents events, ControllerRenderer renderer, ImpressionReporter impressions, ClickReporter clicks, VisibilityReporter visibility, LifecycleReporter lifecycle, ErrorReporter errors, MetricsReporter metrics, EventTracker tracker, ControllerContext controllerContext) {
        super(events, renderer, impressions, clicks, visibility, lifecycle, errors, metrics, tracker, controllerContext);
        this.tracker = tracker;
    }
}
