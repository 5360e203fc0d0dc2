/*
 * Checks the step-by-step hints laid over the main and list screens. Each step is a FrameLayout
 * added last to the decor view, with the step's title in its first child TextView; tapping the
 * overlay dismisses it and the next step follows. Steps already shown are stored in the
 * "tutorial_shown" preferences, so a second main screen shows none, and a key set there beforehand
 * skips that step.
 */
package com.quadatia.android.stickynotes;

import static com.quadatia.android.stickynotes.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /** The title of the step shown over the activity, or null; dismissed when asked. */
    static String shownStep(Activity activity, boolean dismiss) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The last child of the decor is the newest overlay; if it is not a FrameLayout starting
        // with a TextView, no step is showing.
        View top = decor.getChildAt(decor.getChildCount() - 1);
        if (!(top instanceof FrameLayout) || !(((FrameLayout) top).getChildAt(0) instanceof TextView)) {
            return null;
        }
        String title = ((TextView) ((FrameLayout) top).getChildAt(0)).getText().toString();
        if (dismiss) {
            top.performClick();
            // Idling after the tap lets the next step be added before the next check.
            idle();
        }
        return title;
    }

    @Test
    public void mainScreenStepsShowInOrderOnceEach() {
        MainActivity activity = MainScreenTest.start();
        assertEquals("Create a new List or Note.", shownStep(activity, true));
        assertEquals("Search your Lists or Notes.", shownStep(activity, true));
        assertEquals(" - Check or Recover\n  your Deleted Lists or Notes.", shownStep(activity, true));
        assertTrue(shownStep(activity, true).startsWith(" - Click Three dots"));
        assertNull(shownStep(activity, false));

        // Shown steps are remembered, so a second main screen in the same test shows none.
        assertNull(shownStep(MainScreenTest.start(), false));
    }

    @Test
    public void listScreenStepsShowInOrderSkippingOnesAlreadyShown() {
        // Marks the "menu" step as shown before the list screen opens, so its sequence skips that
        // step.
        RuntimeEnvironment.getApplication().getSharedPreferences("tutorial_shown", Context.MODE_PRIVATE)
                .edit().putBoolean("menu", true).commit();
        CreateListNoteActivity activity = ListScreenTest.open(new Intent()
                .putExtra("list_note_title", "Trip").putExtra("list_note_color", R.color.green));
        assertEquals("Write your Note text here.(if you want)", shownStep(activity, true));
        assertEquals("Click to Add new List Item. (if you want)", shownStep(activity, true));
        assertTrue(shownStep(activity, true).startsWith(" - Click Bell Icon"));
        assertEquals("Finally click Back Button to the Save List.", shownStep(activity, true));
        assertNull(shownStep(activity, false));
    }
}
