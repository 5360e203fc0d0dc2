// Stand-in for the Google Mobile Ads SDK's base of the availability listener (not served).
package ads.mediation;

public interface AvailabilityListenerBase {
}
