/*
 * A generic load callback: failure gets an AdError, and success gets the loaded ad and returns the
 * callback that its later events go to.
 */
package ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdError;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {

    void onFailure(AdError adError);

    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    @Deprecated
    void onError(String error);
}
