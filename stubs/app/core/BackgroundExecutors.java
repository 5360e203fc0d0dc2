// Stand-in for the bundled ads library's background executors (not served): one thread each.
package app.core;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final AsyncExecutor DEFAULT_EXECUTOR = Executors.newSingleThreadExecutor()::execute;
    public static final AsyncExecutor SECONDARY_EXECUTOR = Executors.newSingleThreadExecutor()::execute;
}
