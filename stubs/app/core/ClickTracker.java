// Stand-in for the bundled ads library's click listener (not served).
package app.core;

public interface ClickTracker {
    void onClick();
}
