// Stand-in for the bundled ads library's impression listener (not served).
package app.core;

public interface ImpressionTracker {
    void onImpression();
}
