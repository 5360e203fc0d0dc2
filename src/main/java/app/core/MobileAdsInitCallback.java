/*
 * Records the outcome of an initialization step in the owning InitializationTracker. Either
 * callback marks the tracker completed and stores an InitStatus under the
 * "com.google.android.gms.ads.MobileAds" key with a success flag and the elapsed time. A result
 * then schedules follow-up work with the string value, while an error fails the tracker's result
 * future.
 */
package app.core;

import javax.annotation.Nullable;

public final class MobileAdsInitCallback extends DefaultPlayerEvents implements PlayerEvents {
    public final InitializationTracker owner;

    public MobileAdsInitCallback(InitializationTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onResult(@Nullable Object result) {
        // A non-String result throws ClassCastException here, before any tracker state changes.
        String value = (String) result;
        synchronized (this) {
            InitializationTracker tracker = this.owner;
            tracker.completed = true;
            // Elapsed time is now minus the tracker's start, narrowed from long to int; for
            // example a start of 1000 and a now of 1350 give 350.
            int latency = (int) (runtime.Services.instance.clock.now() - this.owner.startTime);
            tracker.statuses.put("com.google.android.gms.ads.MobileAds", new InitStatus("com.google.android.gms.ads.MobileAds", true, latency, ""));
            // Follow-up work runs on the tracker's executor rather than on this thread, built with
            // this callback, the string value, 5 and null.
            this.owner.executor.execute(new SwitchingRunnable(this, value, 5, null));
        }
    }

    @Override
    public final void onError(Throwable error) {
        synchronized (this) {
            InitializationTracker tracker = this.owner;
            tracker.completed = true;
            int latency = (int) (runtime.Services.instance.clock.now() - this.owner.startTime);
            tracker.statuses.put("com.google.android.gms.ads.MobileAds", new InitStatus("com.google.android.gms.ads.MobileAds", false, latency, "Internal Error."));
            // The result fails with a plain Exception; the original error is not attached, and the
            // status records only the fixed "Internal Error." text.
            this.owner.result.setException(new Exception());
        }
    }
}
