/*
 * Factory for the interpreter initializer: get delegates to the static method, which calls the
 * companion and rejects a null result with NullPointerException. Each call makes a new
 * initializer; the component test expects one per component, so the caching happens in the
 * component.
 */
package com.stripe.android.identity.injection;

import com.stripe.android.mlcore.base.InterpreterInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory implements Factory<InterpreterInitializer> {
  @Override
  public InterpreterInitializer get() {
    return provideInterpreterInitializer();
  }

  public static IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory create() {
    return new IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory();
  }

  public static InterpreterInitializer provideInterpreterInitializer() {
    return Preconditions.checkNotNullFromProvides(IdentityCommonModule.Companion.provideInterpreterInitializer());
  }
}
