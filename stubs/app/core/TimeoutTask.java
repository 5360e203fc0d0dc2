// Stand-in for the bundled ads library's task with a time limit (not served).
package app.core;

public final class TimeoutTask {
    public final ContextTask task;
    public final long timeoutMs;
    public final time.Clock clock;

    public TimeoutTask(ContextTask task, long timeoutMs, time.Clock clock) {
        this.task = task;
        this.timeoutMs = timeoutMs;
        this.clock = clock;
    }
}
