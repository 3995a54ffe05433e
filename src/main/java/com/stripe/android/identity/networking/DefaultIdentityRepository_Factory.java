/*
 * Builds DefaultIdentityRepository objects for Dagger from three providers: a StripeNetworkClient,
 * an IdentityIO and an Android Context. create stores the providers. get() takes one value from
 * each and passes them to newInstance, which calls the repository's constructor. newInstance can
 * also be called on its own with arguments already in hand.
 */
package com.stripe.android.identity.networking;

import android.content.Context;

import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.identity.utils.IdentityIO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIdentityRepository_Factory implements Factory<DefaultIdentityRepository> {
  private final Provider<StripeNetworkClient> stripeNetworkClientProvider;

  private final Provider<IdentityIO> identityIOProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so this factory is obtained only through create; the providers are
   * stored but not called until get().
   */
  private DefaultIdentityRepository_Factory(
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<IdentityIO> identityIOProvider, Provider<Context> contextProvider) {
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.identityIOProvider = identityIOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultIdentityRepository get() {
    // The providers are called in argument order (client, then IO, then context), and each call
    // returns a new repository.
    return newInstance(stripeNetworkClientProvider.get(), identityIOProvider.get(), contextProvider.get());
  }

  public static DefaultIdentityRepository_Factory create(
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<IdentityIO> identityIOProvider, Provider<Context> contextProvider) {
    return new DefaultIdentityRepository_Factory(stripeNetworkClientProvider, identityIOProvider, contextProvider);
  }

  public static DefaultIdentityRepository newInstance(StripeNetworkClient stripeNetworkClient,
                                                      IdentityIO identityIO, Context context) {
    return new DefaultIdentityRepository(stripeNetworkClient, identityIO, context);
  }
}
