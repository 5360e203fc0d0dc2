/*
 * Defines an interstitial ad request that adds no state of its own. Its constructor sends all ten
 * arguments, in the same order, to AdRequestBase.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class InterstitialAdRequest extends AdRequestBase {

    public InterstitialAdRequest(
            Context context, String adUnitId,
            Bundle keywordExtras, Bundle adExtras,
            boolean isTesting, Location location,
            int age, int gender,
            String adContentUrl, String adString) {

        // The superclass gets the arguments in its declared order, and age and gender are both
        // ints, so a swap between them would compile without error.
        super(
                context,
                adUnitId,
                keywordExtras,
                adExtras,
                isTesting,
                location,
                age,
                gender,
                adContentUrl,
                adString);
    }
}
