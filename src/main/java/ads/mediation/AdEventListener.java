/*
 * Defines ad callbacks for shown, hidden and failed events on top of MediationAdCallback, plus a
 * setter for a delegate callback.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public interface AdEventListener extends MediationAdCallback {

    void onAdShown();

    void onAdHidden();

    @Deprecated
    void onAdFailed(String errorMessage);

    void setDelegate(MediationAdCallback listener);
}
