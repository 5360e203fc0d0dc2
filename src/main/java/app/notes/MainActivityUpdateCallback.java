package app.notes;

import com.quadatia.android.stickynotes.MainActivity;

/**
 * Holds only the activity reference and adds no methods.
 */
public final class MainActivityUpdateCallback implements e4.b_2.b_3 {
    public final MainActivity activity;

    public MainActivityUpdateCallback(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
