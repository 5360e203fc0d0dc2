package app.notes;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.ump.FormError;
import com.quadatia.android.stickynotes.MainActivity;

public final class MainActivityErrorCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError error) {

        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
        }

        // Starts ads only when canRequestAds() on consentInformation is true. This runs whether or
        // not an error came in.
        if (((ConsentInformationImpl) (activity.consentManager)).canRequestAds())
            activity.initializeAds();
    }

    public MainActivityErrorCallback(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
