/*
 * Supplies ScreenTracker objects: each get() pulls an IdentityAnalyticsRequestFactory from the
 * stored provider and builds a new tracker with it.
 */
package com.stripe.android.identity.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenTracker_Factory implements Factory<ScreenTracker> {
  private final Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  private ScreenTracker_Factory(
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public ScreenTracker get() {
    return newInstance(identityAnalyticsRequestFactoryProvider.get());
  }

  /**
   * The fallback subcomponent wraps the returned factory in DoubleCheck, so there one
   * ScreenTracker is reused for that subcomponent's lifetime.
   */
  public static ScreenTracker_Factory create(
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new ScreenTracker_Factory(identityAnalyticsRequestFactoryProvider);
  }

  public static ScreenTracker newInstance(
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    return new ScreenTracker(identityAnalyticsRequestFactory);
  }
}
