// Stand-in for the media library's load event listener (not served): the sink's dispatch calls
// take the events (dispatch: load started, dispatchAll: completed, notifyState: canceled,
// reportError: failed, dispatchTo: downstream format changed).
package app.core;

public interface EventListener extends LogSink {
}
