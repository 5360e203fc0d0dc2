// Stand-in for the bundled ads library's ad session (not served): its configuration and format.
package app.core;

public final class AdSession {
    public client.AdConfiguration configuration;
    public int format;
}
