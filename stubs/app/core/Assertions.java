// Stand-in for the media library's assertions (not served).
package app.core;

public final class Assertions {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
