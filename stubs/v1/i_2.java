// Stand-in for the Google Mobile Ads SDK's load error (not served).
package v1;

public class i_2 {
}
