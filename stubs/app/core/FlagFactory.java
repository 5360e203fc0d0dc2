// Stand-in for the bundled ads library's flag definitions (not served).
package app.core;

public final class FlagFactory {
    public static ConfigFlag stringFlag(String key, String defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }
}
