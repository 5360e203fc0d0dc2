// Stand-in for the Google Mobile Ads SDK's interstitial load callback (not served): l(ad) on a
// loaded ad, k(error) on a failed load.
package f2;

public abstract class b_2 {

    public abstract void l(Object ad);

    public abstract void k(v1.i_2 loadAdError);
}
