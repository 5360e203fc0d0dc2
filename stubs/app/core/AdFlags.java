// Stand-in for the bundled ads library's ad flags (not served); on by default.
package app.core;

public final class AdFlags {
    public static final ConfigFlag impressionReportEnabled = new ConfigFlag("impression_report_enabled", Boolean.TRUE);
}
