// Stand-in for the media library's event task (not served): gives a load completion to a listener.
package app.core;

public final class LoadCompletedTask implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final EventListener sink;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    public LoadCompletedTask(LoadEventDispatcher dispatcher, EventListener sink, LoadEventInfo info, MediaLoadData data) {
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.info = info;
        this.data = data;
    }

    @Override
    public void run() {
        sink.dispatchAll(dispatcher.windowIndex, dispatcher.mediaPeriodId, info, data);
    }
}
