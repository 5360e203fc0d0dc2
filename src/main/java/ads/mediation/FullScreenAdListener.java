package ads.mediation;

import a2.a_2;

/**
 * Adds open and dismiss notifications for full-screen ads to the base listener.
 */
public interface FullScreenAdListener extends a_2 {

    public void onAdOpened();

    public void onAdDismissed();
}
