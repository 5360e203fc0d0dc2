// Stand-in for the User Messaging Platform's consent update task (not served): with no consent
// service, consent is not required; the result is recorded and the success listener is called.
package i3;

import android.app.Activity;
import android.content.Context;

import e4.a_2;
import e4.c_2;

public class m1_2 implements Runnable {
    public final n1_2 requester;
    public final Activity activity;
    public final c_2 params;
    public final Runnable onSuccess;
    public final a_2.a_3 onFailure;

    public m1_2(n1_2 requester, Activity activity, c_2 params, Runnable onSuccess, a_2.a_3 onFailure) {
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
