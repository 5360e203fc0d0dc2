// Stand-in for the Google Mobile Ads SDK's base mediation listener (not served).
package a2;

public interface a_2 {
}
