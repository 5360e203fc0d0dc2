// Stand-in for the Google Mobile Ads SDK's mediation ad request (not served). Only the ad
// network reads its values, and none is reached here, so it keeps none.
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdRequestBase {

    public AdRequestBase(Context context, String adUnitId, Bundle keywordExtras, Bundle adExtras,
            boolean isTesting, Location location, int age, int gender, String adContentUrl,
            String adString) {
    }
}
