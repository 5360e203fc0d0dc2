// Stand-in for the Google Mobile Ads SDK's ad size (not served).
package com.google.android.gms.ads;

public class AdSize {
}
