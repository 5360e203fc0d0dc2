package app.notes;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quadatia.android.stickynotes.MainActivity;

public class MainActivityAdListener extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainActivityAdListener(MainActivity mainActivity) {

        super();
        this.activity = mainActivity;
    }

    /**
     * A loaded ad is kept on the activity. A failed load clears it to null, so no stale ad stays there.
     */
    @Override
    public void onAdLoaded(Object ad) {

        activity.interstitialAd = (InterstitialAd) ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        activity.interstitialAd = null;
    }
}
