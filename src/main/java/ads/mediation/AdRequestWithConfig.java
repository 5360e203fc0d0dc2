/*
 * Defines an ad request that holds every common request field in AdRequestBase and adds one config
 * object of type f_2. All ten shared arguments go to the superclass constructor in its own
 * parameter order.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import v1.f_2;

@ParametersAreNonnullByDefault
public class AdRequestWithConfig extends AdRequestBase {

    /**
     * This field is set only after super returns, so it is still null while the superclass
     * constructor runs.
     */
    public final f_2 adConfig;

    public AdRequestWithConfig(
            Context context, String adUnitId,
            Bundle keywordExtras, Bundle adExtras,
            boolean isTesting, Location location,
            int age, int gender,
            String adContentUrl, f_2 adConfig, String adString) {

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

        this.adConfig = adConfig;
    }
}
