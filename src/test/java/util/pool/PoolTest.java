/*
 * Runs one script against both pool kinds, each made with room for two objects, and checks that
 * they agree: an empty pool gives null, release answers false once the pool is full, and acquire
 * hands objects back last-in first-out.
 */
package util.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PoolTest {
    @Test
    public void poolsHandBackTheLastReleasedAndRefuseMisuse() {
        for (SimplePool<Object> pool : Arrays.asList(new SimplePool<>(2), new SynchronizedPool<>(2))) {
            Object first = new Object();
            Object second = new Object();
            assertNull(pool.acquire());
            assertTrue(pool.release(first));
            assertTrue(pool.release(second));
            assertFalse("full", pool.release(new Object()));
            // The pool is already full here, yet releasing first again must throw instead of
            // answering false, so the duplicate check wins over the full check.
            assertThrows(IllegalStateException.class, () -> pool.release(first));
            assertSame(second, pool.acquire());
            assertSame(first, pool.acquire());
            assertNull(pool.acquire());
        }
        // A capacity of zero is refused when either pool is built.
        assertThrows(IllegalArgumentException.class, () -> new SimplePool<>(0));
        assertThrows(IllegalArgumentException.class, () -> new SynchronizedPool<>(0));
    }
}
