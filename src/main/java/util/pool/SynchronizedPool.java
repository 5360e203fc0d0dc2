/*
 * Runs SimplePool's acquire and release under one shared lock object, so calls through these
 * methods never interleave, and release's duplicate check and insert happen as one step.
 */
package util.pool;

public class SynchronizedPool<T> extends SimplePool<T> {

   public final Object lock = new Object();

   public SynchronizedPool(final int maxPoolSize) {
      super(maxPoolSize);
   }

   @Override
   public T acquire() {
      synchronized (this.lock) {
         return super.acquire();
      }
   }

   @Override
   public boolean release(final T element) {
      synchronized (this.lock) {
         return super.release(element);
      }
   }
}
