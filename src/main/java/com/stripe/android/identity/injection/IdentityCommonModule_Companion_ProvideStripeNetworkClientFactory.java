/*
 * Factory for the network client: get delegates to the static provide method, which builds a new
 * StripeNetworkClient on every call and throws NullPointerException if the companion returns null;
 * any sharing of one client is the component's doing.
 */
package com.stripe.android.identity.injection;

import com.stripe.android.core.networking.StripeNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory implements Factory<StripeNetworkClient> {
  @Override
  public StripeNetworkClient get() {
    return provideStripeNetworkClient();
  }

  public static IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory create() {
    return new IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory();
  }

  public static StripeNetworkClient provideStripeNetworkClient() {
    return Preconditions.checkNotNullFromProvides(IdentityCommonModule.Companion.provideStripeNetworkClient());
  }
}
