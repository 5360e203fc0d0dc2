// Stand-in for the Google Mobile Ads SDK's ad request (not served): it carries nothing, since no
// ad is fetched here.
package ads;

public class AdConfig {

    public AdConfig(Builder builder) {
    }

    public static class Builder {
    }
}
