/*
 * Keeps the analytics request factory it is built with, through which its model timings are
 * reported; it holds no other state.
 */
package com.stripe.android.identity.analytics;

/**
 * Tracks how long the on-device models take. It reports through the request factory.
 */
public class ModelPerformanceTracker {
  private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

  public ModelPerformanceTracker(IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
  }
}
