// Stand-in for the User Messaging Platform's consent requester (not served): c runs the update
// on the main looper.
package i3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class n1_2 {
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
