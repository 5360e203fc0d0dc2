package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import c2.i0_2;

/**
 * Both calls send the same layout: wrapper, name, int, second wrapper. Only the transaction code
 * differs, 2 versus 3, so those codes select the remote method.
 */
public final class DynamiteLoaderV2Proxy extends h3.a_2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final b3.a_2 loadModule(b3.a_2 wrapper, String str, int i, b3.a_2 secondWrapper) throws RemoteException {
        Parcel parcel = x();
        h3.c_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        h3.c_2.b(parcel, secondWrapper);
        return i0_2.a(r(2, parcel));
    }

    public final b3.a_2 loadModuleWithFallback(b3.a_2 wrapper, String str, int i, b3.a_2 secondWrapper) throws RemoteException {
        Parcel parcel = x();
        h3.c_2.b(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        h3.c_2.b(parcel, secondWrapper);
        return i0_2.a(r(3, parcel));
    }
}
