// Stand-in for the futures library's base future (not served): value holds the value or a
// Failure, listeners the listeners still to run. waiters, the waiters' list, is the atomic
// helper's; waiting here is done on the future's monitor.
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public class AbstractFuture extends InternalFutureFailureAccess implements ListenableFuture {
    static final Object NULL = new Object();

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Completes with value; false when the future is already done. */
    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    /** Fails with error; false when the future is already done. */
    public boolean setException(Throwable error) {
        // A null error is kept here, while Guava's setException throws NullPointerException.
        return complete(new Failure(error));
    }

    boolean complete(Object outcome) {
        Listener pending;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            pending = listeners;
            listeners = null;
            notifyAll();
        }
        // listeners are pushed in front, so the oldest runs first
        ArrayDeque<Listener> order = new ArrayDeque<>();
        for (Listener l = pending; l != null; l = l.next) {
            order.push(l);
        }
        for (Listener l : order) {
            // An executor's exception escapes here and skips later listeners, while Guava logs it
            // and goes on.
            l.executor.execute(l.task);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners = new Listener(listener, executor, listeners);
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // mayInterrupt is ignored, while Guava's cancel(true) also calls interruptTask.
        return complete(new Failure(new CancellationException()));
    }

    @Override
    public boolean isCancelled() {
        Object v = value;
        return v instanceof Failure && ((Failure) v).cause instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    Object outcome() throws ExecutionException {
        Object v = value;
        if (v instanceof Failure) {
            Throwable cause = ((Failure) v).cause;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return v == NULL ? null : v;
    }

    @Override
    public Throwable tryInternalFastPathGetFailure() {
        Object v = value;
        // A cancellation's exception is returned here, while Guava gives null for cancelled
        // futures.
        return v instanceof Failure ? ((Failure) v).cause : null;
    }
}
