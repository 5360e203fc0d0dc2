/*
 * Builds a new object on each get call, along one of three paths chosen by switchId. The paths
 * give a listener from the factory paired with the default background executor, a TimeoutTask
 * around a context-bound task, or a state listener paired with the secondary executor. The second
 * constructor fixes switchId at 2, which takes the last path.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider
{
  public final int switchId;
  public final Object contextProvider;
  public final Holder factory;

  public SwitchingProvider(Holder factory, Holder contextProvider, int switchId)
  {
    this.switchId = switchId;
    this.factory = factory;
    this.contextProvider = contextProvider;
  }

  public SwitchingProvider(inject.ModuleConfig contextProvider, Holder factory)
  {
    this.switchId = 2;
    this.contextProvider = contextProvider;
    this.factory = factory;
  }

  @Override
  public final Object get()
  {
    // Ids 0 and 1 have explicit cases; any other id, including the 2 set by the second
    // constructor, falls through to the state-listener pair after the switch.
    switch (switchId)
    {
    case 0:
      AdEventListener eventListener = (AdEventListener)factory.get();
      AsyncExecutor executor = BackgroundExecutors.DEFAULT_EXECUTOR;
      // Throws NullPointerException with this message if the shared executor constant is null.
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      return new ListenerPair(eventListener, executor);
    case 1:
      // Unlike the other paths, this casts the factory holder itself rather than the object it
      // supplies.
      ContextBinding contextBinding = (ContextBinding)factory;
      Objects.requireNonNull(contextBinding);
      AsyncExecutor taskExecutor = BackgroundExecutors.DEFAULT_EXECUTOR;
      Objects.requireNonNull(taskExecutor, "Cannot return null from a non-@Nullable @Provides method");
      // The clock comes from contextProvider, which must be a Holder on this path even though the
      // field is typed Object; 10000L is passed as the TimeoutTask's second argument.
      return new TimeoutTask(new ContextTask(taskExecutor, ((ContextHolder)contextBinding.contextSource).getContext()), 10000L, (time.Clock)((Holder)contextProvider).get());
    }
    AdStateListener stateListener = (AdStateListener)factory.get();

    return new ListenerPair(stateListener, BackgroundExecutors.SECONDARY_EXECUTOR);
  }
}
