// Stand-in for the Google Mobile Ads SDK's video controller (not served).
package com.google.android.gms.ads;

public class VideoController {
}
