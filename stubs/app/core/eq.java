// Stand-in for the Google Mobile Ads SDK's flag definitions (not served). r8 turns background
// start-up on; it is off, as no flag service is reached.
package app.core;

import android.content.Context;

public class eq {
    public static final eq r8 = new eq(Boolean.FALSE);

    public final Object value;

    public eq(Object value) {
        this.value = value;
    }

    /** Loads the flags for this app; with no flag service the defaults stand. */
    public static void c(Context context) {
    }
}
