// Stand-in for the Play services common library's parcel reader (not served).
package ipc.stub;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    /** Reads a presence int, then, when it is not 0, the object through its creator; else null. */
    public static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readTypedObject(creator);
    }
}
