// Stand-in for the bundled ads library's start-up tracker (not served): the statuses by adapter,
// the start time, the executor for results and the start-up's result.
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class InitializationTracker {
    public final Map statuses = new HashMap();
    public final ResultFuture result = new ResultFuture();
    public final Executor executor;
    public final long startTime;
    public boolean completed;

    public InitializationTracker(Executor executor, long startTime) {
        this.executor = executor;
        this.startTime = startTime;
    }
}
