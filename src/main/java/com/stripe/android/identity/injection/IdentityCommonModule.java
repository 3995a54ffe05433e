/*
 * Provides the network client, coroutine scope and interpreter initializer through one static
 * Companion instance, whose methods the three factory classes call.
 */
package com.stripe.android.identity.injection;

import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.mlcore.base.InterpreterInitializer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Bindings shared by both components. The components cache each value once per component.
 */
public abstract class IdentityCommonModule {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Builds a new client on each call; any sharing of one client is left to the component.
     */
    public StripeNetworkClient provideStripeNetworkClient() {
      return new StripeNetworkClient();
    }

    /**
     * Always the process-wide GlobalScope, so coroutines launched in it are not tied to any
     * activity's lifecycle.
     */
    public CoroutineScope provideGlobalScope() {
      return GlobalScope.INSTANCE;
    }

    public InterpreterInitializer provideInterpreterInitializer() {
      return new InterpreterInitializer();
    }
  }
}
