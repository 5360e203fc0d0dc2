package ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import v1.a_2;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {

    void onFailure(a_2 adError);

    /**
     * Returns the callback the caller keeps for later events on this ad.
     */
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    @Deprecated
    void onError(String error);
}
