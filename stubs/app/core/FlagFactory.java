// Stand-in for the bundled ads library's flag definitions (not served).
package app.core;

public final class FlagFactory {
    public static ar stringFlag(String key, String defaultValue) {
        return new ar(key, defaultValue);
    }
}
