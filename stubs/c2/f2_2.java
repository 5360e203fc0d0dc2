// Stand-in for the Google Mobile Ads SDK's video controller interface (not served).
package c2;

public class f2_2 {
}
