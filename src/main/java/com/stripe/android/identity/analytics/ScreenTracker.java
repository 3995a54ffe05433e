/*
 * Keeps the analytics request factory it reports through; the component test expects one tracker
 * per subcomponent, the same on each get.
 */
package com.stripe.android.identity.analytics;

/**
 * Tracks how long each screen takes to show. It reports through the request factory.
 */
public class ScreenTracker {
  private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

  public ScreenTracker(IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
  }
}
