package ads.mediation;

import a2.a_2;

/**
 * Adds a click notification on top of the inherited listener methods.
 */
public interface NativeAdListener extends a_2 {

    public void onAdClicked();
}
