// Stand-in for the service library's object wrapper reader (not served): reads the reply's binder
// as a wrapper and recycles the reply.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.Parcel;

public final class ObjectWrappers {
    public static IObjectWrapper readAndRecycle(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
