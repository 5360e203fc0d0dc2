// Stand-in for the Google Mobile Ads SDK's video controller interface (not served).
package com.google.android.gms.ads.internal.client;

public class IVideoController {
}
