// Stand-in for the collections library's small array map (not served): keys and values in the
// order first put.
package app.core;

import java.util.Arrays;

public final class ListenerMap {
    public int size;
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];

    public ListenerMap() {
    }

    public ListenerMap(ListenerMap other) {
        size = other.size;
        keys = other.keys.clone();
        values = other.values.clone();
    }

    public Object put(Object key, Object value) {
        for (int n = 0; n < size; n++) {
            if (keys[n].equals(key)) {
                Object old = values[n];
                values[n] = value;
                return old;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    /**
     * Gives keys in the order first put in this stub, unlike the library's array map, which orders
     * them by key hash code.
     */
    public Object keyAt(int index) {
        return keys[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
