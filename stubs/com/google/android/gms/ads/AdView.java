// Stand-in for the Google Mobile Ads SDK's AdView (not served): the layouts' banner, a BannerView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.BannerView;

public class AdView extends BannerView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
