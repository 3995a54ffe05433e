/*
 * Builds DefaultIdentityModelFetcher objects for Dagger. create wraps an IdentityRepository
 * provider and an IdentityIO provider. Each get() call takes one value from each provider and
 * passes both to newInstance, which calls the fetcher's constructor.
 */
package com.stripe.android.identity.networking;

import com.stripe.android.identity.utils.IdentityIO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIdentityModelFetcher_Factory implements Factory<DefaultIdentityModelFetcher> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<IdentityIO> identityIOProvider;

  private DefaultIdentityModelFetcher_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<IdentityIO> identityIOProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.identityIOProvider = identityIOProvider;
  }

  @Override
  public DefaultIdentityModelFetcher get() {
    // Java evaluates arguments left to right, so the repository provider is called before the IO
    // provider, and every get() builds a new fetcher.
    return newInstance(identityRepositoryProvider.get(), identityIOProvider.get());
  }

  public static DefaultIdentityModelFetcher_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<IdentityIO> identityIOProvider) {
    return new DefaultIdentityModelFetcher_Factory(identityRepositoryProvider, identityIOProvider);
  }

  public static DefaultIdentityModelFetcher newInstance(IdentityRepository identityRepository,
      IdentityIO identityIO) {
    return new DefaultIdentityModelFetcher(identityRepository, identityIO);
  }
}
