package app.notes;

import com.quadatia.android.stickynotes.MainActivity;

public class MainActivityAdListener extends f2.b_2 {

    public final MainActivity activity;

    public MainActivityAdListener(MainActivity mainActivity) {

        super();
        this.activity = mainActivity;
    }

    /**
     * A loaded ad is kept on the activity. k clears it to null, so no stale ad stays there.
     */
    @Override
    public void l(Object ad) {

        f2.a_2 interstitialAd = (f2.a_2) ad;
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void k(v1.i_2 loadAdError) {

        activity.interstitialAd = null;
    }
}
