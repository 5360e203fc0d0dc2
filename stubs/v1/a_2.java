// Stand-in for the Google Mobile Ads SDK's ad error (not served).
package v1;

public class a_2 {
}
