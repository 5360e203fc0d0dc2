// Stand-in for the media library's event task (not served): gives the downstream format change
// (kind 2) to a listener.
package app.core;

public final class DispatchTask implements Runnable {
    public final LoadEventDispatcher dispatcher;
    public final EventListener sink;
    public final MediaLoadData data;
    public final int kind;

    public DispatchTask(LoadEventDispatcher dispatcher, EventListener sink, MediaLoadData data, int kind) {
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        sink.dispatchTo(dispatcher.windowIndex, dispatcher.mediaPeriodId, data);
    }
}
