// Stand-in for the Google Mobile Ads SDK's mediation adapter (not served).
package v1;

public class b_2 {
}
