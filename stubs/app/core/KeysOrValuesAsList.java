// Stand-in for the collections library's key or value list (not served): every second slot of the
// array from offset, size entries long.
package app.core;

import java.util.AbstractList;

public final class KeysOrValuesAsList extends AbstractList implements ImmutableCollection {
    public final Object[] array;
    public final int offset;
    public final int size;

    public KeysOrValuesAsList(Object[] array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        return array[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }
}
