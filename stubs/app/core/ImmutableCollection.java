// Stand-in for the collections library's immutable collection (not served).
package app.core;

import java.util.Collection;

public interface ImmutableCollection extends Collection {
}
