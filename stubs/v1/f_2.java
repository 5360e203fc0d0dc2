// Stand-in for the Google Mobile Ads SDK's request configuration (not served).
package v1;

public class f_2 {
}
