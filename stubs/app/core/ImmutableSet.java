// Stand-in for the collections library's immutable set (not served).
package app.core;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet implements ImmutableCollection {
}
