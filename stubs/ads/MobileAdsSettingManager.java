// Stand-in for the Google Mobile Ads SDK's start-up manager (not served). Nothing is fetched:
// initialize(context) marks the SDK started. lock guards isInitializing and isInitialized;
// settingManagerLock guards the start-up itself.
package ads;

import android.content.Context;
import android.os.RemoteException;

import app.core.zz;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    /** Starting. */
    public boolean isInitializing;
    /** Started. */
    public boolean isInitialized;
    public SettingManager settingManager;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /** Connects to the settings service, here a local one. */
    public void createSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initialize(Context context) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
    }

    /** The settings service: keeps the listeners it is handed. */
    public static class SettingManager {
        public InitializationListener initListener;
        public zz inspectorListener;

        public void addInitializationListener(InitializationListener listener) throws RemoteException {
            initListener = listener;
        }

        public void l5(zz listener) throws RemoteException {
            inspectorListener = listener;
        }
    }
}
