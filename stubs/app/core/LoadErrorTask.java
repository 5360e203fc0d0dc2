// Stand-in for the media library's event task (not served): gives a load error to a listener.
package app.core;

import java.io.IOException;

public final class LoadErrorTask implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final EventListener sink;
    public final LoadEventInfo info;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean canceled;

    public LoadErrorTask(LoadEventDispatcher dispatcher, EventListener sink, LoadEventInfo info, MediaLoadData data, IOException error, boolean canceled) {
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.info = info;
        this.data = data;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public void run() {
        sink.reportError(dispatcher.windowIndex, dispatcher.mediaPeriodId, info, data, error, canceled);
    }
}
