/*
 * Delivers the outcome of a future to a PlayerEvents callback when run: a failure goes to onError
 * and a value goes to onResult. Each run calls one of the two, never both. A failure is first
 * sought through a fast path on futures that expose it directly, and otherwise the future is read
 * through FutureSupport.getDone.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureListenerTask
        implements Runnable
{
    public final PlayerEvents callback;
    public final Future future;

    public FutureListenerTask(Future future, PlayerEvents callback)
    {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        Future pending = future;
        // Futures implementing InternalFutureFailureAccess can report a stored failure directly; a
        // null result means no failure is available this way, so control falls through to getDone.
        if ((pending instanceof InternalFutureFailureAccess))
        {
            Throwable failure = ((InternalFutureFailureAccess)pending).tryInternalFastPathGetFailure();
            if (failure != null)
            {
                callback.onError(failure);
                return;
            }
        }
        Object value;
        try
        {
            value = FutureSupport.getDone(future);
        }
        catch (ExecutionException executionException)
        {
            // The ExecutionException only wraps the future's failure, so the callback receives its
            // cause.
            callback.onError(executionException.getCause());
            return;
        }
        catch (RuntimeException | Error error)
        {
            // Unchecked exceptions and errors thrown while reading the future are passed to
            // onError as they are instead of escaping run.
            callback.onError(error);
            return;
        }
        callback.onResult(value);
    }

    @Override
    public final String toString()
    {
        String name = FutureListenerTask.class.getSimpleName();
        PlayerEvents events = callback;
        ToStringHelper helper = new ToStringHelper(name);
        // The holder is linked after the current tail and becomes the new tail, so the callback
        // appears in the string after the class name.
        ValueHolder holder = new ValueHolder();
        ((ValueHolder)helper.holderTail).next = holder;
        helper.holderTail = holder;
        holder.value = events;
        return helper.toString();
    }
}
