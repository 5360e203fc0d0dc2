/*
 * A mutable holder for a native ad's text, images, store data, video state and click or impression
 * flags. The constructor creates an empty extras Bundle, so extras starts out non-null. trackViews
 * and untrackView are empty hooks that a subclass can override to react to the views that show the
 * ad.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

public abstract class NativeAdData {

    public Object extraObject;
    public Bundle extras;

    public String headline;
    public List images;
    public String body;
    public NativeAd.Image icon;
    public String callToAction;
    public String advertiser;

    public String store;
    public String price;
    public Double starRating;
    public View adChoicesView;

    public VideoController videoController;
    public boolean hasVideoContent;

    public View mediaView;
    /**
     * When set, these two flags tell the mediation side that the adapter records impressions and
     * handles clicks on its own.
     */
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    public NativeAdData() {
        extras = new Bundle();
    }

    public void trackViews(View view, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }
}
