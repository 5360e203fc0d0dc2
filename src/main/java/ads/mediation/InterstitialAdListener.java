/*
 * Adds to MediationAdCallback one callback for a click on an interstitial ad.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public interface InterstitialAdListener extends MediationAdCallback {

    public void onAdClicked();
}
