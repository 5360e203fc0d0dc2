// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served). A load hands a new
// stand-in ad to the callback's l(ad) at once; showing it (e) shows nothing and reports the
// dismissal through the full-screen callback's j() on the next pass of the main looper, after the
// caller has set that callback with c.
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdConfig;

import androidx.fragment.app.l_2;

public class a_2 {
    public l_2 callback;

    public static void b(Context context, String adUnitId, AdConfig request, b_2 loadCallback) {
        loadCallback.l(new a_2());
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.j();
                }
            }
        });
    }
}
