// Stand-in for the tutorial-overlay library's step queue (not served): shows its steps in order,
// one at a time, the next when the shown one is dismissed. A step whose show-once id was already
// shown, in this run or an earlier one, is skipped.
package showcase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class TutorialQueue {
    public final List<TutorialStep> steps = new ArrayList<>();
    public TutorialStep current;

    public void show() {
        current = null;
        while (!steps.isEmpty()) {
            final TutorialStep step = steps.remove(0);
            SharedPreferences shown = step.activity.getSharedPreferences("tutorial_shown", Context.MODE_PRIVATE);
            String id = step.options.showOnceId;
            if (id != null && shown.getBoolean(id, false)) {
                continue;
            }
            if (id != null) {
                shown.edit().putBoolean(id, true).apply();
            }
            final Runnable after = step.onDismissed;
            step.onDismissed = new Runnable() {
                @Override
                public void run() {
                    if (after != null) {
                        after.run();
                    }
                    show();
                }
            };
            current = step;
            step.show();
            return;
        }
    }
}
