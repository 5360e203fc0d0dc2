// Stand-in for the Play services common library's connection result (not served): it carries
// nothing, so it writes and reads no data of its own.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            return new ConnectionResult();
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
