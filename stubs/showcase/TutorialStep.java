// Stand-in for the tutorial-overlay library's step (not served): a dimmed layer over the activity
// with the step's title over its target; a tap dismisses it.
package showcase;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import tutorial.StepOptions;
import tutorial.StepStyle;

public class TutorialStep {
    public final Activity activity;
    public final StepOptions options;
    public final StepStyle style;
    /** Run after the step is dismissed; may be null. */
    public Runnable onDismissed;
    public FrameLayout overlay;

    public TutorialStep(Activity activity, StepOptions options, StepStyle style, Runnable onDismissed) {
        this.activity = activity;
        this.options = options;
        this.style = style;
        this.onDismissed = onDismissed;
    }

    public void show() {
        final TextView title = new TextView(activity);
        title.setText(options.title);
        title.setTextColor(Color.WHITE);
        if (options.titleSize > 0) {
            title.setTextSize(options.titleSizeUnit, options.titleSize);
        }
        if (style.titleStyle != null) {
            title.setTextAppearance(style.titleStyle);
        }
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0x66000000);
        overlay.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (options.focusTarget != null) {
            // The title goes in the half of the screen away from the target, so the target and
            // what is beside it stay in sight.
            final View target = options.focusTarget.view;
            overlay.post(new Runnable() {
                @Override
                public void run() {
                    int[] xy = new int[2];
                    target.getLocationInWindow(xy);
                    boolean targetOnTop = xy[1] + target.getHeight() / 2 < overlay.getHeight() / 2;
                    title.setY(targetOnTop ? overlay.getHeight() - title.getHeight() : 0);
                }
            });
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (onDismissed != null) {
            onDismissed.run();
        }
    }
}
