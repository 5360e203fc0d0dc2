// Stand-in for the Google Mobile Ads SDK's second start-up task (not served): starts the SDK on
// the executor that runs it, as BackgroundInitializeTask does.
package ads;

import android.content.Context;

public class SecondaryInitializeTask extends BackgroundInitializeTask {

    public SecondaryInitializeTask(MobileAdsSettingManager manager, Context context, Object listener, int kind) {
        super(manager, context, listener);
    }
}
