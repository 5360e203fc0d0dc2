// Stand-in for the media library's event task (not served): gives a load start to a listener.
package app.core;

public final class LoadStartedTask implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final EventListener sink;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    public LoadStartedTask(LoadEventDispatcher dispatcher, EventListener sink, LoadEventInfo info, MediaLoadData data) {
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.info = info;
        this.data = data;
    }

    @Override
    public void run() {
        sink.dispatch(dispatcher.windowIndex, dispatcher.mediaPeriodId, info, data);
    }
}
