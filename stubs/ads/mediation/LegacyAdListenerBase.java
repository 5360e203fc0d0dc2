// Stand-in for the Google Mobile Ads SDK's base of the old mediation listener (not served).
package ads.mediation;

@Deprecated
public interface LegacyAdListenerBase {
}
