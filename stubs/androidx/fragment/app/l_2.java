// Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served): j() is told
// when the shown ad is dismissed.
package androidx.fragment.app;

public abstract class l_2 {

    public void j() {
    }
}
