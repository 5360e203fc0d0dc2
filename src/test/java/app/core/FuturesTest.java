/*
 * Tests FutureListenerTask and UnsafeAccess. FutureListenerTask reads a future's outcome and
 * routes a value to onResult and any failure, including a not-yet-done future, to onError.
 * UnsafeAccess does compare-and-set and get-and-set on the value, listener and waiter fields of
 * AbstractFuture and writes Waiter fields directly.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class FuturesTest {
    /**
     * Keeps results as text and errors as the throwable itself, so assertSame can tell which
     * exception arrived; toString is fixed for the task's own toString check.
     */
    static final class Recorder extends DefaultPlayerEvents {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onResult(Object data) {
            calls.add("result " + data);
        }

        @Override
        public void onError(Throwable error) {
            calls.add(error);
        }

        @Override
        public String toString() {
            return "recorder";
        }
    }

    @Test
    public void listenerTaskDeliversValueOrFailure() {
        Recorder recorder = new Recorder();
        ResultFuture value = new ResultFuture();
        value.set("v");
        new FutureListenerTask(value, recorder).run();
        IOException cause = new IOException();
        // A failed CompletableFuture delivers its cause itself, not a wrapping ExecutionException,
        // since the same IOException instance is expected.
        new FutureListenerTask(CompletableFuture.failedFuture(cause), recorder).run();
        ResultFuture failed = new ResultFuture();
        IOException fastFailure = new IOException();
        failed.setException(fastFailure);
        new FutureListenerTask(failed, recorder).run();
        assertEquals(3, recorder.calls.size());
        assertEquals("result v", recorder.calls.get(0));
        assertSame(cause, recorder.calls.get(1));
        assertSame(fastFailure, recorder.calls.get(2));
        // a future not yet done fails getDone, and that goes to onError too
        new FutureListenerTask(new ResultFuture(), recorder).run();
        assertTrue(recorder.calls.get(3) instanceof IllegalStateException);
        // The task's toString wraps the listener's toString as FutureListenerTask{recorder}.
        assertEquals("FutureListenerTask{recorder}", new FutureListenerTask(value, recorder).toString());
    }

    @Test
    public void unsafeAccessSetsFutureAndWaiterFields() {
        UnsafeAccess helper = new UnsafeAccess();
        AbstractFuture future = new AbstractFuture();
        // compareAndSetValue succeeds only while the field holds the expected value: null to v
        // works, then null to w fails and v stays.
        assertTrue(helper.compareAndSetValue(future, null, "v"));
        assertFalse(helper.compareAndSetValue(future, null, "w"));
        assertEquals("v", future.value);

        Listener first = new Listener(null, null, null);
        Listener second = new Listener(null, null, null);
        assertTrue(helper.compareAndSetListeners(future, null, first));
        assertFalse(helper.compareAndSetListeners(future, null, second));
        // getAndSetListeners returns the current listener and installs the new one without any
        // comparison.
        assertSame(first, helper.getAndSetListeners(future, second));
        assertSame(second, future.listeners);

        Waiter head = new Waiter();
        Waiter next = new Waiter();
        assertTrue(helper.compareAndSetHead(future, null, head));
        assertSame(head, helper.getAndSetHead(future, next));
        assertSame(next, future.waiters);
        // putThread and putNext write plain Waiter fields with no comparison.
        helper.putThread(head, Thread.currentThread());
        helper.putNext(head, next);
        assertSame(Thread.currentThread(), head.thread);
        assertSame(next, head.next);
    }
}
