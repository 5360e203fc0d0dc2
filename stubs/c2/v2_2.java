// Stand-in for the Google Mobile Ads SDK's start-up manager (not served). Nothing is fetched:
// c(context) marks the SDK started. a guards c and d; e guards the start-up itself.
package c2;

import android.content.Context;
import android.os.RemoteException;

import app.core.zz;

public class v2_2 {
    private static final v2_2 instance = new v2_2();

    public final Object a = new Object();
    public final Object e = new Object();
    /** Starting. */
    public boolean c;
    /** Started. */
    public boolean d;
    public Settings f;

    public static v2_2 a() {
        return instance;
    }

    /** Connects to the settings service, here a local one. */
    public void d(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public void c(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    /** The settings service: keeps the listeners it is handed. */
    public static class Settings {
        public u2_2 initListener;
        public zz inspectorListener;

        public void F5(u2_2 listener) throws RemoteException {
            initListener = listener;
        }

        public void l5(zz listener) throws RemoteException {
            inspectorListener = listener;
        }
    }
}
