// Stand-in for the User Messaging Platform's consent update task (not served): with no consent
// service, consent is not required; the result is recorded and the success listener is called.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class ConsentUpdateTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final Runnable onSuccess;
    public final ConsentForm.OnConsentFormDismissedListener onFailure;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestParameters params,
            Runnable onSuccess, ConsentForm.OnConsentFormDismissedListener onFailure) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("consent_info", Context.MODE_PRIVATE).edit()
                .putBoolean("can_request_ads", true).apply();
        onSuccess.run();
    }
}
