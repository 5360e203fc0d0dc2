// Stand-in for the bundled ads library's debug logger (not served): writes to the Android log.
package common;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
