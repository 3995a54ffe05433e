/*
 * Supplies IdentityAnalyticsRequestFactory objects to the dependency graph by taking a Context,
 * the verification sheet arguments, an IdentityRepository and a CoroutineScope from four providers
 * and passing them to the constructor. create() captures the providers once. Each get() then
 * resolves all four afresh and builds a new request factory, so any caching is left to whatever
 * wraps this factory, such as the DoubleCheck in the fallback subcomponent.
 */
package com.stripe.android.identity.analytics;

import android.content.Context;

import com.stripe.android.identity.IdentityVerificationSheetContract;
import com.stripe.android.identity.networking.IdentityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class IdentityAnalyticsRequestFactory_Factory implements Factory<IdentityAnalyticsRequestFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<IdentityVerificationSheetContract.Args> argsProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private IdentityAnalyticsRequestFactory_Factory(Provider<Context> contextProvider,
      Provider<IdentityVerificationSheetContract.Args> argsProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.argsProvider = argsProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public IdentityAnalyticsRequestFactory get() {
    // The providers are read left to right; if one throws, the later ones are not asked and no
    // request factory is built.
    return newInstance(contextProvider.get(), argsProvider.get(), identityRepositoryProvider.get(), scopeProvider.get());
  }

  public static IdentityAnalyticsRequestFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<IdentityVerificationSheetContract.Args> argsProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new IdentityAnalyticsRequestFactory_Factory(contextProvider, argsProvider, identityRepositoryProvider, scopeProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds all four values.
   */
  public static IdentityAnalyticsRequestFactory newInstance(Context context,
      IdentityVerificationSheetContract.Args args, IdentityRepository identityRepository,
      CoroutineScope scope) {
    return new IdentityAnalyticsRequestFactory(context, args, identityRepository, scope);
  }
}
