/*
 * Fixed-capacity stack of reusable objects: release pushes onto the end, and acquire pops the most
 * recently released one.
 */
package util.pool;

public class SimplePool<T> {

    public int size;

    public final Object[] items;

    public SimplePool(int maxPoolSize) {
        // A zero or negative size throws IllegalArgumentException.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    public T acquire() {
        // An empty pool returns null; the popped slot is set to null, so the array keeps no
        // reference to the object handed out.
        if (this.size > 0) {
            final int lastPooledIndex = this.size - 1;
            Object instance = items [lastPooledIndex];
            items [lastPooledIndex] = null;
            this.size--;
            return (T) instance;
        }
        return null;
    }
    public boolean release(T instance) {
        // Compares by identity over the pooled slots, and releasing an object already in the pool
        // throws. A full pool returns false and does not keep the instance.
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.size < items.length) {
            this.items [this.size] = instance;
            this.size++;
            return true;
        }
        return false;
    }
}
