// Stand-in for the User Messaging Platform's consent information (not served). No consent form
// can be had here, so a finished update records that consent is not required and ads may be
// requested; the record is kept in SharedPreferences, as the platform keeps its own.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformationImpl implements ConsentInformation {
    public final Object lock = new Object();
    /** An update was requested. */
    public boolean updateRequested;
    public final ConsentRequester requester;
    public final SharedPreferences prefs;

    public ConsentInformationImpl(Context context, ConsentRequester requester) {
        this.requester = requester;
        this.prefs = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }

    /** Whether ads may be requested. */
    public boolean canRequestAds() {
        return prefs.getBoolean("can_request_ads", false);
    }
}
