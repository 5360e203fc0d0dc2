// Stand-in for the futures library's atomic helper (not served): the atomic updates of a future's
// fields and of a waiter's.
package app.core;

public abstract class AtomicHelper {
    public abstract Listener getAndSetListeners(AbstractFuture future, Listener update);

    public abstract Waiter getAndSetHead(AbstractFuture future, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract boolean compareAndSetListeners(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean compareAndSetValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean compareAndSetHead(AbstractFuture future, Waiter expect, Waiter update);
}
