package app.notes;

import android.util.Log;

import com.quadatia.android.stickynotes.MainActivity;

import i3.h1_2;

public final class MainActivityErrorCallback implements e4.a_2.a_3 {
    public final MainActivity activity;

    @Override
    public final void a(e4.d_2 error) {

        MainActivity activity2 = this.activity;

        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.a, error.b));
        }

        // Loads the form only when a() on consentInformation is true. This runs whether or not an
        // error came in.
        if (((h1_2) (activity2.consentManager)).a())
            activity2.initializeAds();
    }

    public MainActivityErrorCallback(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
