// Stand-in for the bundled ads library's ad request builder (not served): the calls a builder
// answers.
package client;

import app.core.AdEventListener;
import app.core.AdPolicy;
import app.core.BandwidthSource;
import app.core.ClickListener;
import app.core.ImpressionListener;
import app.core.LoadListener;
import app.core.PrimaryListener;
import app.core.SecondaryListener;
import app.core.VideoListener;
import options.AdOptions;
import options.NativeOptions;

public abstract class RequestBuilderBase {
    public abstract void setPolicy(AdPolicy value);

    public abstract void setBandwidthSource(BandwidthSource value);

    public abstract void setAdConfig(AdOptions value);

    public abstract void putListener(String key, PrimaryListener primary, SecondaryListener secondary);

    public abstract void setErrorHandler(ErrorHandler value);

    public abstract void setAdEventListener(AdEventListener value);

    public abstract RequestHandle build();

    public abstract void setClickListener(ClickListener value);

    public abstract void setLoadListener(LoadListener value);

    public abstract void setImpressionListener(ImpressionListener value);

    public abstract void setNativeConfig(NativeOptions value);

    public abstract void setVideoListener(VideoListener value, ListenerConfig config);

    public abstract void setCallback(BuilderCallback value);
}
