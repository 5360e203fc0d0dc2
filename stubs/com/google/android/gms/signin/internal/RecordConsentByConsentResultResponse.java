// Stand-in for the Play services sign-in library's recorded-consent response (not served): it
// carries nothing, so it writes and reads no data of its own.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordConsentByConsentResultResponse implements Parcelable {
    public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR = new Parcelable.Creator<RecordConsentByConsentResultResponse>() {
        @Override
        public RecordConsentByConsentResultResponse createFromParcel(Parcel in) {
            return new RecordConsentByConsentResultResponse();
        }

        @Override
        public RecordConsentByConsentResultResponse[] newArray(int size) {
            return new RecordConsentByConsentResultResponse[size];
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
