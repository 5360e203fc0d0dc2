// Stand-in for the bundled ads library's listener settings (not served); only passed on.
package client;

public final class ListenerConfig {
    public static ListenerConfig create() {
        return new ListenerConfig();
    }
}
