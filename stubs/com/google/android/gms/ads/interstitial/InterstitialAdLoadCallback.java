// Stand-in for the Google Mobile Ads SDK's interstitial load callback (not served): onAdLoaded on
// a loaded ad, onAdFailedToLoad on a failed load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
