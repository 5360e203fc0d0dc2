// Stand-in for the Google Mobile Ads SDK's native ad and its image (not served).
package com.google.android.gms.ads.formats;

public class NativeAd {

    public static class Image {
    }
}
