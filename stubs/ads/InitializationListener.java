// Stand-in for the Google Mobile Ads SDK's start-up status listener (not served).
package ads;

public class InitializationListener {
    public final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
