// Stand-in for the Google Mobile Ads SDK's native ad image (not served).
package y1;

public class c_2 {
}
