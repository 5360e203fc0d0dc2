// Stand-in for the collections library's entry set (not served): the map's key and value pairs in
// order.
package app.core;

import java.util.AbstractList;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySet extends ImmutableSet {
    public final ImmutableMap map;
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public EntrySet(ImmutableMap map, Object[] alternatingKeysAndValues, int size) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Iterator iterator() {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return new SimpleImmutableEntry(alternatingKeysAndValues[2 * index], alternatingKeysAndValues[2 * index + 1]);
            }

            @Override
            public int size() {
                return size;
            }
        }.iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return value != null && Objects.equals(value, entry.getValue());
    }
}
