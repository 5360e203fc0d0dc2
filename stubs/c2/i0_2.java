// Stand-in for the service library's object wrapper reader (not served): reads the reply's binder
// as a wrapper and recycles the reply.
package c2;

import android.os.IBinder;
import android.os.Parcel;

public final class i0_2 {
    public static b3.a_2 a(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
