// Stand-in for the bundled ads library's ad request state (not served): what the builder set.
package app.core;

import client.DisplayFlags;
import client.ErrorHandler;
import client.ListenerConfig;
import options.AdOptions;
import options.NativeOptions;

import java.util.List;

public final class RequestState {
    public String adTagUrl;
    public AdPolicy policy;
    public BandwidthSource bandwidthSource;
    public DisplayFlags displayFlags;
    public AdOptions adOptions;
    public NativeOptions nativeOptions;
    public int setting;
    public int extraSetting;
    public ErrorHandler errorHandler;
    public List<String> listenerTypes;
    public List<String> listenerKeys;
    public ListenerConfig listenerConfig;
}
