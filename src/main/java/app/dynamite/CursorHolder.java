/*
 * Holds one Cursor reference that starts as null and is read and set directly through the public
 * field.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
        this.cursor = null;
    }

    public CursorHolder(i0.f_2 marker) {
        this();
    }
}
