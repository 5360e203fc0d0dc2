package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import c2.i0_2;

/**
 * Binder client stub. Each method writes its arguments in the exact order the remote side reads
 * them, then sends a fixed transaction code.
 */
public final class DynamiteLoaderProxy extends h3.a_2 {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final b3.a_2 getModuleContext(b3.a_2 wrapper, String str, int i) throws RemoteException {
        Parcel parcel = x();
        h3.c_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return i0_2.a(r(4, parcel));
    }

    public final b3.a_2 loadModule(b3.a_2 wrapper, String str, int i) throws RemoteException {
        Parcel parcel = x();
        h3.c_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return i0_2.a(r(2, parcel));
    }

    public final b3.a_2 loadModuleWithFallback(b3.a_2 wrapper, String str, int i, b3.a_2 secondWrapper) throws RemoteException {
        Parcel parcel = x();
        h3.c_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper goes after the int. Moving it would shift every field the remote side
        // reads.
        h3.c_2.b(parcel, secondWrapper);
        return i0_2.a(r(8, parcel));
    }

    public final b3.a_2 loadModuleWithVersion(b3.a_2 wrapper, String str, boolean flag, long version) throws RemoteException {
        Parcel parcel = x();
        h3.c_2.b(parcel, wrapper);
        parcel.writeString(str);
        // The boolean is sent as an int, 1 or 0.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(version);
        return i0_2.a(r(7, parcel));
    }
}
