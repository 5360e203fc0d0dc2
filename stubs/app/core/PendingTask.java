// Stand-in for the futures library's future task (not served): running it completes it with the
// work's result or failure.
package app.core;

import java.util.concurrent.Callable;

public class PendingTask extends AbstractFuture implements Runnable {
    public final Callable work;

    public PendingTask(Callable work) {
        this.work = work;
    }

    @Override
    public void run() {
        try {
            set(work.call());
        } catch (Exception e) {
            setException(e);
        }
    }
}
