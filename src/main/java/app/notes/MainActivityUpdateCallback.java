/*
 * Holds the MainActivity it was built with, as a listener for successful consent-information
 * updates from the UMP library.
 */
package app.notes;

import com.google.android.ump.ConsentInformation;
import com.quadatia.android.stickynotes.MainActivity;

public final class MainActivityUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public MainActivityUpdateCallback(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
