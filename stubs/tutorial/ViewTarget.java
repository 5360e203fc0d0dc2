// Stand-in for the tutorial-overlay library's focus target (not served): the view a step points at.
package tutorial;

import android.view.View;

public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
