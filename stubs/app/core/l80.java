// Stand-in for the Google Mobile Ads SDK's background executors (not served).
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class l80 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
