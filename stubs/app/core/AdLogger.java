// Stand-in for the bundled ads library's logger (not served): writes to the Android log.
package app.core;

import android.util.Log;

public final class AdLogger {
    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
