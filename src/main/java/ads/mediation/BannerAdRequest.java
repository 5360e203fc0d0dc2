/*
 * Defines the banner form of an ad request: the constructor passes the context, unit id, both
 * bundles, test flag, location, age, gender, content URL and ad string to AdRequestBase.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BannerAdRequest extends AdRequestBase {

    public BannerAdRequest(
            Context context, String adUnitId,
            Bundle keywordExtras, Bundle adExtras,
            boolean isTesting, Location location,
            int age, int gender,
            String adContentUrl, String adString,
            AdSize adSize) {

        // The order of arguments must match the superclass parameters, because age and gender are
        // both ints and a swap would still compile.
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
