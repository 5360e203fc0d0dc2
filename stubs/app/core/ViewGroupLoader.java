// Stand-in for the bundled ads library's ad view loader (not served): its runners, context, slot
// and view group.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewGroupLoader {
    public final TaskRunner runner;
    public final TaskRunner defaultRunner;
    public final Context context;
    public final SlotConfig slotConfig;
    public final ViewGroup group;

    public ViewGroupLoader(TaskRunner runner, TaskRunner defaultRunner, Context context, SlotConfig slotConfig, ViewGroup group) {
        this.runner = runner;
        this.defaultRunner = defaultRunner;
        this.context = context;
        this.slotConfig = slotConfig;
        this.group = group;
    }
}
