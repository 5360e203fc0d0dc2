// Stand-in for the Google Mobile Ads SDK's start-up status listener (not served).
package c2;

public class u2_2 {
    public final v2_2 manager;

    public u2_2(v2_2 manager) {
        this.manager = manager;
    }
}
