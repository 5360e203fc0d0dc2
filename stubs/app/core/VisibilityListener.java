// Stand-in for the bundled ads library's visibility listener (not served).
package app.core;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
