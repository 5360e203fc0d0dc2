// Stand-in for the bundled ads library's ad flags (not served). The impression report is on by
// default; background start-up is off, as no flag service is reached.
package app.core;

import android.content.Context;

public final class AdFlags {
    public static final ConfigFlag impressionReportEnabled = new ConfigFlag("impression_report_enabled", Boolean.TRUE);
    public static final ConfigFlag backgroundInitialization = new ConfigFlag("background_initialization", Boolean.FALSE);
    public static final ConfigFlag initializeOnBackgroundThread = new ConfigFlag("initialize_on_background_thread", Boolean.FALSE);
    public static final ConfigFlag initializeOnSecondaryExecutor = new ConfigFlag("initialize_on_secondary_executor", Boolean.FALSE);

    /** Loads the flags for this app; with no flag service the defaults stand. */
    public static void initialize(Context context) {
    }
}
