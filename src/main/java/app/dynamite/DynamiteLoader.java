/*
 * Finds or starts one shared loader thread in a process-wide thread group and caches that thread's
 * context class loader, alongside a few small static helpers. getClassLoader fills its cache
 * through resolveContextClassLoader, which creates the thread through createLoaderThread on first
 * use. All three hold the DynamiteLoader class monitor and share the loaderThread and classLoader
 * fields. The other methods stand alone: a FIPS-mode check built on Tink's useOnlyFips, attaching
 * a logging listener to a future, and adding a non-empty config value to a list.
 */
package app.dynamite;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.core.BackgroundExecutors;
import app.core.ConfigFlag;
import app.core.FutureListenerTask;
import app.core.LoggingFutureCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.List;
import java.util.logging.Level;

public final class DynamiteLoader {
    public static volatile Thread loaderThread;
    public static volatile ClassLoader classLoader = null;

    /**
     * For n == 1 this returns true only when useOnlyFips() is false. For any other n, a true
     * useOnlyFips() also requires Conscrypt to report a FIPS BoringSSL build.
     */
    public static boolean checkFipsMode(int n) {
        if (n != 1) {

            if (TinkFipsUtil.useOnlyFips()) {
                Boolean isFipsBuild;
                try {
                    // Conscrypt is reached by reflection, so it need not be on the classpath; a
                    // missing class or method, or a failing call, lands in the catch and counts as
                    // a non-FIPS build.
                    isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
                } catch (Exception unused) {
                    TinkFipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                    isFipsBuild = Boolean.FALSE;
                }
                if (!isFipsBuild) {
                    return false;
                }
            }
            return true;
        }
        return !TinkFipsUtil.useOnlyFips();
    }

    public static synchronized ClassLoader getClassLoader() {
        ClassLoader classLoader;
        synchronized (DynamiteLoader.class) {
            // A null result is not cached, so the next call tries again to resolve the loader.
            if (DynamiteLoader.classLoader == null) {
                DynamiteLoader.classLoader = DynamiteLoader.resolveContextClassLoader();
            }
            classLoader = DynamiteLoader.classLoader;
        }
        return classLoader;
    }

    public static synchronized ClassLoader resolveContextClassLoader() {
        ClassLoader classLoader = null;
        synchronized (DynamiteLoader.class) {
            // The thread is created once and kept in loaderThread; if creation fails, this returns
            // null and loaderThread stays null, so a later call tries again.
            if (loaderThread == null) {
                loaderThread = createLoaderThread();
                if (loaderThread == null) {
                    return null;
                }
            }
            synchronized (loaderThread) {
                try {
                    classLoader = loaderThread.getContextClassLoader();
                } catch (SecurityException e) {
                    String message = e.getMessage();
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + message);
                }
            }
        }
        return classLoader;
    }

    public static synchronized Thread createLoaderThread() {
        ThreadGroup group;
        Thread result = null;
        synchronized (DynamiteLoader.class) {
            // The search starts from the thread group of the main looper's thread; without one, no
            // thread is created.
            ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
            if (threadGroup == null) {
                return null;
            }
            // Locking Void.class makes the group and thread lookup wait for any other code that
            // locks the same class object, not only for callers of this class.
            synchronized (Void.class) {
                try {
                    int activeGroupCount = threadGroup.activeGroupCount();
                    ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                    threadGroup.enumerate(groups);
                    int threadIndex = 0;
                    int groupIndex = 0;
                    while (true) {
                        if (groupIndex >= activeGroupCount) {
                            group = null;
                            break;
                        }
                        group = groups[groupIndex];
                        // An existing child group named dynamiteLoader is reused; otherwise a new
                        // one is created under the main thread's group.
                        if ("dynamiteLoader".equals(group.getName())) {
                            break;
                        }
                        groupIndex++;
                    }
                    if (group == null) {
                        group = new ThreadGroup(threadGroup, "dynamiteLoader");
                    }
                    int activeCount = group.activeCount();
                    Thread[] threads = new Thread[activeCount];
                    group.enumerate(threads);
                    while (true) {
                        if (threadIndex >= activeCount) {
                            break;
                        }
                        Thread candidate = threads[threadIndex];
                        // A thread named GmsDynamite already in the group is returned as is, so
                        // callers share it instead of starting another.
                        if ("GmsDynamite".equals(candidate.getName())) {
                            result = candidate;
                            break;
                        }
                        threadIndex++;
                    }
                    if (result == null) {
                        result = new LoaderThread(group);
                        result.setContextClassLoader(null);
                        result.start();
                    }
                } catch (SecurityException e) {
                    // A SecurityException from enumeration or thread setup is logged, and result
                    // is returned as it stands, which is null unless a new thread had already been
                    // assigned to it.
                    String message = e.getMessage();
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + message);
                }
            }
        }
        return result;
    }

    /**
     * The listener is built from the future itself and the task name, and runs on the direct
     * executor.
     */
    public static void submit(ListenableFuture future, String taskName) {
        future.addListener(new FutureListenerTask(future, new LoggingFutureCallback(taskName, 3)), BackgroundExecutors.DIRECT_EXECUTOR);
    }

    public static void addNonEmpty(List list, ConfigFlag source) {
        // The config value is cast to String, and both null and the empty string are skipped: an
        // empty value adds nothing, while abc is appended once.
        String value = (String) source.get();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        list.add(value);
    }
}
