// Stand-in for the bundled ads library's task that needs a context (not served).
package app.core;

import android.content.Context;

public final class ContextTask {
    public final AsyncExecutor executor;
    public final Context context;

    public ContextTask(AsyncExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
