// Stand-in for outside code that is not available here: the maker's other Android libraries.
package com.stripe.android.core.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextModule_ProvideWorkContextFactory implements Factory<CoroutineContext> {
  private final CoroutineContextModule module;

  private CoroutineContextModule_ProvideWorkContextFactory(CoroutineContextModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideWorkContext(module);
  }

  public static CoroutineContextModule_ProvideWorkContextFactory create(
      CoroutineContextModule module) {
    return new CoroutineContextModule_ProvideWorkContextFactory(module);
  }

  public static CoroutineContext provideWorkContext(CoroutineContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkContext());
  }
}
