/*
 * Declares one method that hands an Android Context to the implementing class.
 */
package ads.mediation;

import android.content.Context;

public interface ContextAdHandler {

    void attachContext(Context context);
}
