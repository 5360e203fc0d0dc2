// Stand-in for the Google Mobile Ads SDK's start-up task (not served): starts the SDK on the
// executor that runs it.
package ads;

import android.content.Context;

public class BackgroundInitializeTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundInitializeTask(MobileAdsSettingManager manager, Context context, Object listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
