// Stand-in for the bundled ads library's ad controller (not served): its parts and onStart.
package app.core;

public abstract class ControllerBase {
    public ControllerBase(ControllerEvents events, ControllerRenderer renderer, ImpressionReporter impressions, ClickReporter clicks, VisibilityReporter visibility, LifecycleReporter lifecycle, ErrorReporter errors, MetricsReporter metrics, EventTracker tracker, ControllerContext controllerContext) {
    }

    public void onStart() {
    }
}
