// Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served):
// onAdDismissedFullScreenContent is told when the shown ad is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
