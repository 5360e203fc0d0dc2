// Stand-in for the bundled ads library's executors (not served): f runs a listener at once on the
// thread that completes the future.
package app.core;

import java.util.concurrent.Executor;

public final class b90 {
    public static final Executor f = Runnable::run;
}
