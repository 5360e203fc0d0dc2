/*
 * Builds an ExtendableSavedState from a hand-written parcel, adds three keyed bundles, writes it
 * out and reads it back. The assertions check that the super state survives, that keys and their
 * bundles keep their index order, and that reading consumes the whole parcel.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void parcelRoundTripKeepsSuperStateThenKeysAndBundlesInOrder() {
        Bundle superState = new Bundle();
        superState.putString("view", "scroll");
        Parcel in = Parcel.obtain();
        in.writeParcelable(superState, 0);
        // After the super-state Bundle come a count of zero and empty key and bundle arrays, which
        // createFromParcel turns into a state with no entries of its own.
        in.writeInt(0);
        in.writeStringArray(new String[0]);
        in.writeTypedArray(new Bundle[0], 0);
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);
        for (String key : new String[] {"list", "note", "bin"}) {
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            state.extendableStates.put(key, bundle);
        }

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(out);

        assertEquals("scroll", ((Bundle) copy.getSuperState()).getString("view"));
        assertEquals(3, copy.extendableStates.size());
        for (int i = 0; i < 3; i++) {
            // Index-wise comparison checks both the key order and that each bundle stays paired
            // with its key.
            assertEquals(state.extendableStates.keyAt(i), copy.extendableStates.keyAt(i));
            assertEquals(state.extendableStates.keyAt(i), copy.extendableStates.valueAt(i).getString("key"));
        }
        // No bytes remain, so createFromParcel reads exactly as much as writeToParcel wrote.
        assertEquals(0, out.dataAvail());
    }
}
