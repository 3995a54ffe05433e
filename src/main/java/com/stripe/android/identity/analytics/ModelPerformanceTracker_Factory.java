/*
 * Supplies ModelPerformanceTracker objects by taking an IdentityAnalyticsRequestFactory from the
 * stored provider and passing it to the constructor.
 */
package com.stripe.android.identity.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() builds a new ModelPerformanceTracker. Both components call the constructor
 * directly instead, so each view model factory gets its own tracker.
 */
public final class ModelPerformanceTracker_Factory implements Factory<ModelPerformanceTracker> {
  private final Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  private ModelPerformanceTracker_Factory(
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public ModelPerformanceTracker get() {
    // Nothing is cached in this class: each tracker gets whatever request factory the provider
    // returns, and in the fallback subcomponent that is one memoized instance shared by all
    // trackers.
    return newInstance(identityAnalyticsRequestFactoryProvider.get());
  }

  public static ModelPerformanceTracker_Factory create(
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new ModelPerformanceTracker_Factory(identityAnalyticsRequestFactoryProvider);
  }

  public static ModelPerformanceTracker newInstance(
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    return new ModelPerformanceTracker(identityAnalyticsRequestFactory);
  }
}
