// Stand-in for the User Messaging Platform's consent information (not served). No consent form
// can be had here, so a finished update records that consent is not required and ads may be
// requested; the record is kept in SharedPreferences, as the platform keeps its own.
package i3;

import android.content.Context;
import android.content.SharedPreferences;

import e4.b_2;

public class h1_2 implements b_2 {
    public final Object c = new Object();
    /** An update was requested. */
    public boolean d;
    public final n1_2 b;
    public final SharedPreferences prefs;

    public h1_2(Context context, n1_2 requester) {
        this.b = requester;
        this.prefs = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return prefs.getBoolean("can_request_ads", false);
    }
}
