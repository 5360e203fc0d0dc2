// Stand-in for the bundled ads library's task callback (not served): logs the named task's
// failure; a value needs nothing.
package app.core;

public class LoggingFutureCallback extends DefaultPlayerEvents {
    public final String name;
    public final int kind;

    public LoggingFutureCallback(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable error) {
        AdLogger.logError(name, error);
    }
}
