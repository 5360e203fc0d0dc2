// Stand-in for the futures library's listener entry (not served): a task, its executor and the
// next entry.
package app.core;

import java.util.concurrent.Executor;

public final class Listener {
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor, Listener next) {
        this.task = task;
        this.executor = executor;
        this.next = next;
    }
}
