/*
 * Checks DynamiteLoader's static helpers and the argument layout of two binder proxies. The
 * class-loader test clears the static thread and cached loader. It then checks that getClassLoader
 * starts a thread named "GmsDynamite" in a "dynamiteLoader" group under the main thread's group,
 * returns that thread's context class loader, and caches it only once it is non-null. The proxy
 * tests send transactions to Remote, a local Binder that records the code and reads the parcel in
 * a given order of kinds. Each assertSent therefore checks the code, the argument order and that
 * the reply binder comes back wrapped. reset clears the FIPS restriction and client flag values
 * after each test.
 */
package app.dynamite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.FlagFactory;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderTest {
    @After
    public void reset() {
        TinkFipsUtil.isRestrictedToFips.set(false);
        client.ClientRegistry.instance.flagValues.values.clear();
    }

    @Test
    public void classLoaderComesFromTheLoaderThreadAndNullIsNotCached() {
        // Clearing both statics forces a fresh start; otherwise a thread or loader left by an
        // earlier test would be reused.
        DynamiteLoader.loaderThread = null;
        DynamiteLoader.classLoader = null;
        // Null comes back here, and because null is not cached, the later call picks up the loader
        // set on the thread.
        assertNull(DynamiteLoader.getClassLoader());
        Thread thread = DynamiteLoader.loaderThread;
        assertEquals("GmsDynamite", thread.getName());
        assertEquals("dynamiteLoader", thread.getThreadGroup().getName());
        assertSame(Looper.getMainLooper().getThread().getThreadGroup(), thread.getThreadGroup().getParent());
        assertTrue(thread.isAlive());

        ClassLoader loader = new ClassLoader() {};
        thread.setContextClassLoader(loader);
        assertSame(loader, DynamiteLoader.getClassLoader());
        thread.setContextClassLoader(null);
        // Once a loader has been found, clearing the thread's context loader no longer changes the
        // result.
        assertSame("cached", loader, DynamiteLoader.getClassLoader());
        // createLoaderThread hands back the existing live thread rather than starting another.
        assertSame("found, not started again", thread, DynamiteLoader.createLoaderThread());
    }

    @Test
    public void fipsModeAndNonEmptyValues() {
        // With the FIPS restriction off, both modes pass; with it on, both are refused in this
        // test environment.
        assertTrue(DynamiteLoader.checkFipsMode(1));
        assertTrue(DynamiteLoader.checkFipsMode(2));
        TinkFipsUtil.isRestrictedToFips.set(true);
        assertFalse(DynamiteLoader.checkFipsMode(1));
        assertFalse("no FIPS provider here", DynamiteLoader.checkFipsMode(2));

        List<String> list = new ArrayList<>();
        // Only flag values that are neither null nor empty are appended, leaving just "v".
        DynamiteLoader.addNonEmpty(list, FlagFactory.stringFlag("none", null));
        DynamiteLoader.addNonEmpty(list, FlagFactory.stringFlag("empty", ""));
        DynamiteLoader.addNonEmpty(list, FlagFactory.stringFlag("set", "v"));
        assertEquals(List.of("v"), list);
    }

    // reads the request as kinds say (b binder, by name, s string, i int, l long), answers a binder
    static final class Remote extends Binder {
        final IBinder answer = new Binder();
        final IBinder first = new Binder();
        final IBinder second = new Binder();
        final String descriptor;
        final String kinds;
        final List<Object> read = new ArrayList<>();
        /**
         * Holds the last transaction code so assertSent can compare it with the expected one.
         */
        int code;

        Remote(String descriptor, String kinds) {
            this.descriptor = descriptor;
            this.kinds = kinds;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Throws if the proxy did not write this descriptor first, so a wrong interface token
            // fails the test before any argument is read.
            data.enforceInterface(descriptor);
            for (char kind : kinds.toCharArray()) {
                // Binders read back are mapped to "first" or "second" by identity, so the expected
                // arrays can name which wrapper was written in each position.
                IBinder binder = kind == 'b' ? data.readStrongBinder() : null;
                read.add(kind == 'b' ? (binder == first ? "first" : binder == second ? "second" : binder)
                        : kind == 's' ? data.readString() : kind == 'i' ? (Object) data.readInt() : (Object) data.readLong());
            }
            // The reply is a no-exception header followed by the answer binder, which the proxy
            // must read in that order to return it.
            reply.writeNoException();
            reply.writeStrongBinder(answer);
            return true;
        }
    }

    /**
     * Lets each assertion pass a lambda that builds a proxy over the Remote and calls one method
     * with the two wrappers.
     */
    interface Call {
        com.google.android.gms.dynamic.IObjectWrapper send(IBinder remote, com.google.android.gms.dynamic.IObjectWrapper first, com.google.android.gms.dynamic.IObjectWrapper second) throws RemoteException;
    }

    static void assertSent(String descriptor, String kinds, Call call, int code, Object... expected) throws RemoteException {
        Remote remote = new Remote(descriptor, kinds);
        // The wrappers are lambdas returning the Remote's own binders, so the values read on the
        // far side can be matched by identity.
        com.google.android.gms.dynamic.IObjectWrapper result = call.send(remote, () -> remote.first, () -> remote.second);
        assertEquals(code, remote.code);
        assertArrayEquals(expected, remote.read.toArray());
        assertSame(remote.answer, result.asBinder());
    }

    @Test
    public void loaderProxiesWriteArgumentsInOrderAndSendTheirCodes() throws RemoteException {
        // The descriptor is taken from a proxy over a null binder, so the Remote enforces exactly
        // the token the proxy writes.
        String v1 = new DynamiteLoaderProxy(null).descriptor;
        // Each method has its own transaction code: getModuleContext 4, loadModule 2,
        // loadModuleWithFallback 8 and loadModuleWithVersion 7 on the first interface.
        assertSent(v1, "bsi", (r, a, b) -> new DynamiteLoaderProxy(r).getModuleContext(a, "m", 5), 4, "first", "m", 5);
        assertSent(v1, "bsi", (r, a, b) -> new DynamiteLoaderProxy(r).loadModule(a, "m", 5), 2, "first", "m", 5);
        assertSent(v1, "bsib", (r, a, b) -> new DynamiteLoaderProxy(r).loadModuleWithFallback(a, "m", 5, b), 8,
                "first", "m", 5, "second");
        // The boolean travels as an int, 1 for true here and 0 for false in the next call,
        // followed by the long version 9.
        assertSent(v1, "bsil", (r, a, b) -> new DynamiteLoaderProxy(r).loadModuleWithVersion(a, "m", true, 9L), 7,
                "first", "m", 1, 9L);
        assertSent(v1, "bsil", (r, a, b) -> new DynamiteLoaderProxy(r).loadModuleWithVersion(a, "m", false, 9L), 7,
                "first", "m", 0, 9L);
        String v2 = new DynamiteLoaderV2Proxy(null).descriptor;
        // On the V2 interface both calls also pass the second wrapper last, using codes 2 and 3.
        assertSent(v2, "bsib", (r, a, b) -> new DynamiteLoaderV2Proxy(r).loadModule(a, "m", 5, b), 2, "first", "m", 5, "second");
        assertSent(v2, "bsib", (r, a, b) -> new DynamiteLoaderV2Proxy(r).loadModuleWithFallback(a, "m", 5, b), 3,
                "first", "m", 5, "second");
    }
}
