// Stand-in for the bundled ads library's debug-logging updater (not served): with nothing to fetch,
// its task runs at once and marks the update made.
package ads;

import android.content.Context;

import app.core.AdDebugState;
import app.core.PendingTask;

public class DebugLogUpdater {
    public final Context context;

    public DebugLogUpdater(Context context) {
        this.context = context;
    }

    public PendingTask createUpdateTask() {
        PendingTask task = new PendingTask(() -> {
            synchronized (AdDebugState.lock) {
                AdDebugState.updated = true;
            }
            return null;
        });
        task.run();
        return task;
    }
}
