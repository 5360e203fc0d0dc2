/*
 * Keeps a Bundle of extras that is given when the object is built.
 */
package ads.mediation;

import android.os.Bundle;

import v1.b_2;

public class AdExtras {

    public final Bundle extras;

    public AdExtras(b_2 adapter, Bundle extras) {
        this.extras = extras;
    }
}
