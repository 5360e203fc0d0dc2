/*
 * Client-side Binder proxy for the IDynamiteLoaderV2 interface, built like the older loader proxy:
 * write the interface token and arguments, transact, and read an IObjectWrapper from the reply.
 * Both methods send the same layout (wrapper, string, int, then a second wrapper) and differ only
 * in the transaction code, 2 or 3.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrappers;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String str, int i, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // Reordering these writes would shift every field the remote side reads.
        Codecs.writeStrongBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Codecs.writeStrongBinder(parcel, secondWrapper);
        return ObjectWrappers.readAndRecycle(transactAndReadException(2, parcel));
    }

    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper wrapper, String str, int i, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Codecs.writeStrongBinder(parcel, secondWrapper);
        return ObjectWrappers.readAndRecycle(transactAndReadException(3, parcel));
    }
}
