// Stand-in for the collections library's key set (not served): the map's keys in order.
package app.core;

import java.util.Iterator;

public final class KeySet extends ImmutableSet {
    public final ImmutableMap map;
    public final KeysOrValuesAsList keys;

    public KeySet(ImmutableMap map, KeysOrValuesAsList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }
}
