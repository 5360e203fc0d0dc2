// Stand-in for the User Messaging Platform's consent form (not served).
package com.google.android.ump;

public class ConsentForm {

    /** Told when the form is dismissed or fails, with the error or null. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
