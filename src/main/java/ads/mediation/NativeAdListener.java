/*
 * Adds to MediationAdCallback one callback for a click on a native ad.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public interface NativeAdListener extends MediationAdCallback {

    public void onAdClicked();
}
