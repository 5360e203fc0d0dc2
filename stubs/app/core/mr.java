// Stand-in for the Google Mobile Ads SDK's start-up flags (not served): a and b pick the
// background executors of l80, both off.
package app.core;

public class mr {
    public static final mr a = new mr(Boolean.FALSE);
    public static final mr b = new mr(Boolean.FALSE);

    public final Object value;

    public mr(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
