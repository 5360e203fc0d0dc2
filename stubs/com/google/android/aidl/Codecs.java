// Stand-in for the service library's parcel helper (not served): writes an interface's binder.
package com.google.android.aidl;

import android.os.IInterface;
import android.os.Parcel;

public final class Codecs {
    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
