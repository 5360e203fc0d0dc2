/*
 * Produces a set on each get call, chosen by kind: 0 and 1 take a fresh set from the delegate,
 * cast to SetSource, and wrap it in SetWrapper or SetAdapter respectively. Any other kind returns
 * the shared immutable empty set and never touches the delegate.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class SetProvider implements Provider {
  public final int kind;
  public final Object delegate;

  public SetProvider(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Set set = ((SetSource) delegate).get();
          return new SetWrapper(set);
        }
      case 1:
        {
          Set set = ((SetSource) delegate).get();
          return new SetAdapter(set);
        }
      default:
        {
          Set set = Collections.emptySet();
          Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
          return set;
        }
    }
  }
}
