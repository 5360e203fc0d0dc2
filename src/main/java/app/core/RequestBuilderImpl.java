/*
 * Collects ad request settings into a RequestState and listeners into a ListenerState, then
 * build() turns them into an AdRequestHandle. Setters only store values; build() derives the
 * listener-type codes, the primary listener keys and a default ListenerConfig. Call build() after
 * all setters, because it reads both state objects at that moment.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

import client.BuilderCallback;
import client.DisplayFlags;
import client.ErrorHandler;
import client.ListenerConfig;
import client.RequestBuilderBase;
import client.RequestHandle;
import options.AdOptions;
import options.NativeOptions;

public final class RequestBuilderImpl extends RequestBuilderBase {
    public final Context context;
    public final RequestState requestState;
    public final RootComponent rootConfig;
    public final ListenerState listenerState;
    public BuilderCallback callbackHolder;

    public RequestBuilderImpl(RootComponent rootConfig, Context context, String adTagUrl) {
        this.rootConfig = rootConfig;
        requestState = new RequestState();
        requestState.adTagUrl = adTagUrl;
        this.context = context;
        listenerState = new ListenerState();
    }

    @Override
    public final void setPolicy(AdPolicy value) {
        requestState.policy = value;
    }

    @Override
    public final void setBandwidthSource(BandwidthSource value) {
        RequestState current = requestState;
        current.bandwidthSource = value;
        // Choosing a bandwidth source also replaces the display flags with a fixed (false, true,
        // false) set.
        current.displayFlags = new DisplayFlags(false, true, false);
    }

    @Override
    public final void setAdConfig(AdOptions value) {
        RequestState current = requestState;
        current.adOptions = value;
        // A null options object clears adOptions but leaves any earlier setting untouched.
        if (value != null) {
            current.setting = value.setting;
        }
    }

    @Override
    public final void putListener(String key, PrimaryListener primary, SecondaryListener secondary) {
        ListenerState current = listenerState;
        current.primaryListeners.put(key, primary);
        // The primary entry is stored even when null; the secondary one is stored only when given,
        // under the same key.
        if (secondary != null) {
            current.secondaryListeners.put(key, secondary);
        }
    }

    @Override
    public final void setErrorHandler(ErrorHandler value) {
        requestState.errorHandler = value;
    }

    @Override
    public final void setAdEventListener(AdEventListener value) {
        listenerState.adEventListener = value;
    }

    @Override
    public final RequestHandle build() {
        ListenerState current = listenerState;
        ListenerSnapshot snapshot = new ListenerSnapshot(current);
        RequestState state = requestState;

        // codes of the listener kinds that are set
        ArrayList<String> list = new ArrayList<>();
        // Codes are added in a fixed order: 6, 1, 2, 3, 7. For example, with only an ad event
        // listener and one primary listener set, the list is ["1", "3"].
        if (snapshot.clickListener != null) list.add(Integer.toString(6));
        if (snapshot.adEventListener != null) list.add(Integer.toString(1));
        if (snapshot.impressionListener != null) list.add(Integer.toString(2));
        if (!snapshot.primaryListeners.isEmpty()) list.add(Integer.toString(3));
        if (snapshot.loadListener != null) list.add(Integer.toString(7));

        state.listenerTypes = list;
        state = requestState;

        ArrayList<String> list2 = new ArrayList<>(snapshot.primaryListeners.size);
        for (int i = 0; i < snapshot.primaryListeners.size; i++) {
            // Keys are copied in the map's index order, from 0 to size - 1.
            list2.add((String) snapshot.primaryListeners.keyAt(i));
        }
        state.listenerKeys = list2;

        state = requestState;
        // A default config is created only when setVideoListener did not already store one or
        // stored null.
        if (state.listenerConfig == null) {
            state.listenerConfig = ListenerConfig.create();
        }

        return new AdRequestHandle(context, rootConfig, requestState, snapshot, callbackHolder);
    }

    @Override
    public final void setClickListener(ClickListener value) {
        listenerState.clickListener = value;
    }

    @Override
    public final void setLoadListener(LoadListener value) {
        listenerState.loadListener = value;
    }

    @Override
    public final void setImpressionListener(ImpressionListener value) {
        listenerState.impressionListener = value;
    }

    @Override
    public final void setNativeConfig(NativeOptions value) {
        RequestState current = requestState;
        current.nativeOptions = value;
        if (value != null) {
            // Native options overwrite the setting that setAdConfig may have stored, so whichever
            // of the two runs last wins.
            current.setting = value.setting;
            current.extraSetting = value.extraSetting;
        }
    }

    @Override
    public final void setVideoListener(VideoListener value, ListenerConfig config) {
        listenerState.videoListener = value;
        // The config is stored even when null; build() then replaces a null config with
        // ListenerConfig.create().
        requestState.listenerConfig = config;
    }

    @Override
    public final void setCallback(BuilderCallback value) {
        callbackHolder = value;
    }
}
