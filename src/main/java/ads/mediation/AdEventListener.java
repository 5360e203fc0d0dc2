package ads.mediation;

import a2.a_2;

/**
 * Takes another listener of the base type as its delegate.
 */
public interface AdEventListener extends a_2 {

    void onAdShown();

    void onAdHidden();

    @Deprecated
    void onAdFailed(String errorMessage);

    void setDelegate(a_2 listener);
}
