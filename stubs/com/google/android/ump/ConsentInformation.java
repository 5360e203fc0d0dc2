// Stand-in for the User Messaging Platform's consent information (not served).
package com.google.android.ump;

public interface ConsentInformation {

    /** Told when a consent update succeeded. */
    interface OnConsentInfoUpdateSuccessListener {
    }
}
