/*
 * Sends media load events to every registered listener. For each holder in the list, it builds a
 * task that carries this dispatcher, the holder's sink and the event data, and it hands that task
 * to MediaUtil.post together with the holder's handler. withWindowAndPeriod makes a dispatcher
 * that shares the same listener list but has a different window index and period, so each event is
 * tagged by the dispatcher that sent it.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadEventDispatcher {
    /**
     * This list object is shared with every dispatcher made through withWindowAndPeriod, so
     * listeners added or removed through any one of them are seen by all of them.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    /**
     * Starts with its own empty list, window index 0 and no media period.
     */
    public LoadEventDispatcher() {
        this.listeners = new CopyOnWriteArrayList();
        this.windowIndex = 0;
        this.mediaPeriodId = null;
    }

    public LoadEventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = copyOnWriteArrayList;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public static final long usToMs(long time) {
        long converted = MediaUtil.convertTime(time);
        return converted == -9223372036854775807L ? -9223372036854775807L : converted;
    }

    /**
     * Passes on the existing list reference rather than a new list, and leaves this dispatcher
     * unchanged.
     */
    public final LoadEventDispatcher withWindowAndPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
        return new LoadEventDispatcher(this.listeners, windowIndex, mediaPeriodId);
    }

    public final void downstreamFormatChanged(MediaLoadData mediaLoadData) {
        // A CopyOnWriteArrayList iterator works over a snapshot of the list, so listeners added or
        // removed while events are being sent do not affect this pass and cannot cause a
        // ConcurrentModificationException. The same holds for each event method below.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListenerHolder eventListenerHolder = (EventListenerHolder) it.next();
            EventListener eventListener = eventListenerHolder.sink;
            MediaUtil.post(eventListenerHolder.handler, new DispatchTask(this, eventListener, mediaLoadData, 2));
        }
    }

    public final void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListenerHolder eventListenerHolder = (EventListenerHolder) it.next();
            EventListener eventListener = eventListenerHolder.sink;
            MediaUtil.post(eventListenerHolder.handler, new LoadStartedTask(this, eventListener, loadEventInfo, mediaLoadData));
        }
    }

    public final void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListenerHolder eventListenerHolder = (EventListenerHolder) it.next();
            EventListener eventListener = eventListenerHolder.sink;
            MediaUtil.post(eventListenerHolder.handler, new LoadCompletedTask(this, eventListener, loadEventInfo, mediaLoadData));
        }
    }

    public final void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean canceled) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListenerHolder eventListenerHolder = (EventListenerHolder) it.next();
            EventListener eventListener = eventListenerHolder.sink;
            // The exception and the canceled flag are passed on unchanged in the task, together
            // with the load info and the media data.
            MediaUtil.post(eventListenerHolder.handler, new LoadErrorTask(this, eventListener, loadEventInfo, mediaLoadData, iOException, canceled));
        }
    }

    public final void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListenerHolder eventListenerHolder = (EventListenerHolder) it.next();
            EventListener eventListener = eventListenerHolder.sink;
            MediaUtil.post(eventListenerHolder.handler, new LoadCanceledTask(this, eventListener, loadEventInfo, mediaLoadData));
        }
    }
}
