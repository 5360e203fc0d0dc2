// Stand-in for the futures library's unsafe access (not served): a compare-and-swap of an object
// field at an offset.
package app.core;

import sun.misc.Unsafe;

public final class UnsafeUtil {
    public static boolean compareAndSwapObject(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
