/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method writes the interface
 * token and its arguments into a Parcel, sends it under a fixed transaction code and turns the
 * reply into an IObjectWrapper. The remote side reads fields in the order they were written, so
 * each method's write order and its transaction code must match that side exactly.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrappers;

public final class DynamiteLoaderProxy extends BaseProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor is written as the interface token at the head of every request, so it
        // must equal the name the remote side checks.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper getModuleContext(IObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ObjectWrappers.readAndRecycle(transactAndReadException(4, parcel));
    }

    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return ObjectWrappers.readAndRecycle(transactAndReadException(2, parcel));
    }

    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper wrapper, String str, int i, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Codecs.writeStrongBinder(parcel, secondWrapper);
        return ObjectWrappers.readAndRecycle(transactAndReadException(8, parcel));
    }

    public final IObjectWrapper loadModuleWithVersion(IObjectWrapper wrapper, String str, boolean flag, long version) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, wrapper);
        parcel.writeString(str);
        // The flag goes as an int, 1 for true and 0 for false, followed by the version as a 64-bit
        // long, under code 7.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(version);
        return ObjectWrappers.readAndRecycle(transactAndReadException(7, parcel));
    }
}
