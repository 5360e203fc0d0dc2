// Stand-in for the User Messaging Platform's entry point (not served).
package i3;

import android.content.Context;

public class y_2 {
    public final Context context;

    public y_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static y_2 b(Context context) {
        return new y_2(context);
    }

    public h1_2 c() {
        return new h1_2(context, new n1_2());
    }
}
