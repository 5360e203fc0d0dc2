// Stand-in for the collections library's immutable map (not served): its views are the ones the
// map creates.
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class ImmutableMap extends AbstractMap {
    public abstract ImmutableSet createEntrySet();

    public abstract ImmutableSet createKeySet();

    public abstract ImmutableCollection createValues();

    @Override
    public Set entrySet() {
        return createEntrySet();
    }

    @Override
    public Set keySet() {
        return createKeySet();
    }

    @Override
    public Collection values() {
        return createValues();
    }
}
