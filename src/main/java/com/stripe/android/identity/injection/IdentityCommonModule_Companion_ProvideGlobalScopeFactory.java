/*
 * Hands the component the companion's GlobalScope; get and the static method both pass through
 * checkNotNullFromProvides, which throws NullPointerException if the provides method returned
 * null.
 */
package com.stripe.android.identity.injection;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityCommonModule_Companion_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideGlobalScope();
  }

  public static IdentityCommonModule_Companion_ProvideGlobalScopeFactory create() {
    return new IdentityCommonModule_Companion_ProvideGlobalScopeFactory();
  }

  public static CoroutineScope provideGlobalScope() {
    return Preconditions.checkNotNullFromProvides(IdentityCommonModule.Companion.provideGlobalScope());
  }
}
