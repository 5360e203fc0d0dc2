// Stand-in for the bundled ads library's executors (not served): one thread each for the
// background ones; the direct one runs a task at once on the thread that hands it over.
package app.core;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final AsyncExecutor DEFAULT_EXECUTOR = Executors.newSingleThreadExecutor()::execute;
    public static final AsyncExecutor SECONDARY_EXECUTOR = Executors.newSingleThreadExecutor()::execute;
    public static final AsyncExecutor DIRECT_EXECUTOR = Runnable::run;
}
