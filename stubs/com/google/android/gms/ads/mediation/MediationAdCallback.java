// Stand-in for the Google Mobile Ads SDK's base mediation listener (not served).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
}
