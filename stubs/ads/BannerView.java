// Stand-in for the Google Mobile Ads SDK's banner view (not served): a plain view that shows the
// word "Ad" where the ad would be and keeps the last request it was given. Nothing is fetched.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    public AdConfig request;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void load(AdConfig request) {
        this.request = request;
    }
}
