// Stand-in for the Google Mobile Ads SDK's video controller (not served).
package v1;

public class n_2 {
}
