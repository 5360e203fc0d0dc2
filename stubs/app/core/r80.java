// Stand-in for the Google Mobile Ads SDK's logger (not served): writes to the Android log.
package app.core;

import android.util.Log;

public class r80 {

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
