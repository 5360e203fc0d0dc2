// Stand-in for the bundled ads library's start-up step (not served): kind 5 completes the
// tracker's result with the value.
package app.core;

public final class SwitchingRunnable implements Runnable {
    public final Object source;
    public final Object value;
    public final int kind;

    public SwitchingRunnable(Object source, Object value, int kind, Object extra) {
        this.source = source;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((MobileAdsInitCallback) source).owner.result.set(value);
        }
    }
}
