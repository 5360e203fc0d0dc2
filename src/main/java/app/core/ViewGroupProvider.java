/*
 * Factory that assembles a ViewGroupLoader from injected holders: a task runner, a context, a slot
 * config and a view group, plus the shared default runner. Each get() call builds a new loader.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Objects;

import javax.inject.Provider;

public final class ViewGroupProvider implements Provider {
   public final Holder runnerProvider;
   public final Holder contextProvider;
   public final Holder slotConfigProvider;
   public final Holder viewGroupProvider;

   // the second provider is not used
   public ViewGroupProvider(Holder runnerProvider, Holder unusedProvider, Holder contextProvider, Holder slotConfigProvider, Holder viewGroupProvider) {
      this.runnerProvider = runnerProvider;
      this.contextProvider = contextProvider;
      this.slotConfigProvider = slotConfigProvider;
      this.viewGroupProvider = viewGroupProvider;
   }

   @Override
   public final Object get() {
      TaskRunner runner = (TaskRunner)this.runnerProvider.get();
      TaskRunner defaultRunner = TaskRunners.DEFAULT;
      // Guards the static default runner, since this method's result is treated as non-nullable.
      Objects.requireNonNull(defaultRunner, "Cannot return null from a non-@Nullable @Provides method");
      // These holders are cast to their factory types, so each must really be that factory or the
      // cast throws ClassCastException.
      Context context = ((ContextFactory)this.contextProvider).provide();
      SlotConfig slotConfig = ((SlotConfigFactory)this.slotConfigProvider).provide();
      ViewGroup group = ((ViewGroupFactory)this.viewGroupProvider).provide();
      return new ViewGroupLoader(runner, defaultRunner, context, slotConfig, group);
   }
}
