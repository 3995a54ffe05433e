/*
 * Keeps the analytics request factory it reports through; the component test expects one tracker
 * per subcomponent, returned again on each get.
 */
package com.stripe.android.identity.analytics;

/**
 * Tracks the frame rate of a camera scan. It reports through the request factory.
 */
public class FPSTracker {
  private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

  public FPSTracker(IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
  }
}
