/*
 * Builds FPSTracker objects for the dependency graph: each get() takes an
 * IdentityAnalyticsRequestFactory from the stored provider and passes it to the constructor.
 */
package com.stripe.android.identity.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FPSTracker_Factory implements Factory<FPSTracker> {
  private final Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  private FPSTracker_Factory(
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public FPSTracker get() {
    // No caching happens here; the fallback component memoizes the result of create(), so that is
    // where one tracker per subcomponent comes from.
    return newInstance(identityAnalyticsRequestFactoryProvider.get());
  }

  public static FPSTracker_Factory create(
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new FPSTracker_Factory(identityAnalyticsRequestFactoryProvider);
  }

  public static FPSTracker newInstance(
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    return new FPSTracker(identityAnalyticsRequestFactory);
  }
}
