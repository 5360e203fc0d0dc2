/*
 * Adds to MediationAdCallback the callbacks for a full-screen ad opening and being dismissed.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public interface FullScreenAdListener extends MediationAdCallback {

    public void onAdOpened();

    public void onAdDismissed();
}
