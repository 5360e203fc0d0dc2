// Stand-in for the Google Mobile Ads SDK's second start-up task (not served): starts the SDK on
// the executor that runs it.
package c2;

import android.content.Context;

public class t2_2 implements Runnable {
    public final v2_2 manager;
    public final Context context;

    public t2_2(v2_2 manager, Context context, Object listener, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
