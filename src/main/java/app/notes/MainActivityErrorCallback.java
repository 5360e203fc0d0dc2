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

        MainActivity activity2 = this.activity;

        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
        }

        // Starts ads only when canRequestAds() on consentInformation is true. This runs whether or
        // not an error came in.
        if (((ConsentInformationImpl) (activity2.consentManager)).canRequestAds())
            activity2.initializeAds();
    }

    public MainActivityErrorCallback(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
