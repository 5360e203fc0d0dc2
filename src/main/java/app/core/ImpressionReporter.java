/*
 * Sends at most one listener notification for an ad session. An impression triggers the
 * notification only for session format 1, and a click triggers it only for formats 2, 4, 5, 6 and
 * 7.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionReporter extends BaseTracker implements ImpressionTracker, ClickTracker {
    public final AtomicBoolean reported;
    public final AdSession session;

    public final void maybeReport() {
        ConfigFlag flag = AdFlags.impressionReportEnabled;
        // The feature flag is read on every call, and its check comes before the one-time claim,
        // so calls made while the flag is off leave a later report possible.
        if (!((Boolean) client.ClientRegistry.instance.flagValues.getValue(flag))) {
            return;
        }
        // compareAndSet lets only one caller across threads pass this point. The claim is made
        // before the configuration check, so if the first claim finds a null configuration or a
        // type other than 3, it uses up the single chance and no later call will notify.
        if (reported.compareAndSet(false, true)) {
            client.AdConfiguration configuration = session.configuration;
            if (configuration == null || configuration.type != 3) {
                return;
            }
            notifyListeners(new events.ListenerCallback(this, 4));
        }
    }

    public ImpressionReporter(Set set, AdSession adSession) {
        super(set);
        this.reported = new AtomicBoolean();
        this.session = adSession;
    }

    @Override
    public final void onImpression() {
        if (session.format == 1) {
            maybeReport();
        }
    }

    @Override
    public final void onClick() {
        int format = session.format;
        if (format == 2 || format == 5 || format == 4 || format == 6 || format == 7) {
            maybeReport();
        }
    }
}
