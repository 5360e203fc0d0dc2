/*
 * Adds to AvailabilityListenerBase a single query that asks whether an ad is available.
 */
package ads.mediation;

public interface AvailabilityAdListener extends AvailabilityListenerBase {

    boolean isAvailable();
}
