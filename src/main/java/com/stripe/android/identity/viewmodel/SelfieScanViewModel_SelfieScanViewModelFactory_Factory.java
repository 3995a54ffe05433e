/*
 * Builds the nested SelfieScanViewModel.SelfieScanViewModelFactory for Dagger from five providers:
 * a VerificationFlowFinishable, a ModelPerformanceTracker, a LaplacianBlurDetector, an FPSTracker
 * and an IdentityAnalyticsRequestFactory. create stores them, and get() takes one value from each
 * and passes them to newInstance, which calls the nested factory's constructor. Unlike the
 * document-scan factory, this one is given no IdentityViewModel.
 */
package com.stripe.android.identity.viewmodel;

import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker;
import com.stripe.android.identity.states.LaplacianBlurDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelfieScanViewModel_SelfieScanViewModelFactory_Factory implements Factory<SelfieScanViewModel.SelfieScanViewModelFactory> {
  /**
   * These five provider fields are set once in the constructor and read only in get(), which calls
   * each provider once.
   */
  private final Provider<VerificationFlowFinishable> verificationFlowFinishableProvider;

  private final Provider<ModelPerformanceTracker> modelPerformanceTrackerProvider;

  private final Provider<LaplacianBlurDetector> laplacianBlurDetectorProvider;

  private final Provider<FPSTracker> fpsTrackerProvider;

  private final Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  /**
   * The constructor is private, so callers go through create; it only stores the five providers
   * and calls none of them.
   */
  private SelfieScanViewModel_SelfieScanViewModelFactory_Factory(
      Provider<VerificationFlowFinishable> verificationFlowFinishableProvider,
      Provider<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      Provider<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      Provider<FPSTracker> fpsTrackerProvider,
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.verificationFlowFinishableProvider = verificationFlowFinishableProvider;
    this.modelPerformanceTrackerProvider = modelPerformanceTrackerProvider;
    this.laplacianBlurDetectorProvider = laplacianBlurDetectorProvider;
    this.fpsTrackerProvider = fpsTrackerProvider;
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public SelfieScanViewModel.SelfieScanViewModelFactory get() {
    // The providers are called left to right (finishable, performance tracker, blur detector, FPS
    // tracker, analytics factory), and each call builds a new SelfieScanViewModelFactory from
    // whatever those providers return.
    return newInstance(verificationFlowFinishableProvider.get(), modelPerformanceTrackerProvider.get(), laplacianBlurDetectorProvider.get(), fpsTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
  }

  public static SelfieScanViewModel_SelfieScanViewModelFactory_Factory create(
      Provider<VerificationFlowFinishable> verificationFlowFinishableProvider,
      Provider<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      Provider<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      Provider<FPSTracker> fpsTrackerProvider,
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new SelfieScanViewModel_SelfieScanViewModelFactory_Factory(verificationFlowFinishableProvider, modelPerformanceTrackerProvider, laplacianBlurDetectorProvider, fpsTrackerProvider, identityAnalyticsRequestFactoryProvider);
  }

  public static SelfieScanViewModel.SelfieScanViewModelFactory newInstance(
      VerificationFlowFinishable verificationFlowFinishable,
      ModelPerformanceTracker modelPerformanceTracker,
      LaplacianBlurDetector laplacianBlurDetector, FPSTracker fpsTracker,
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    // The parameter order follows the nested factory's constructor; all five types differ, so a
    // mismatched argument fails to compile rather than being passed silently.
    return new SelfieScanViewModel.SelfieScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker, laplacianBlurDetector, fpsTracker, identityAnalyticsRequestFactory);
  }
}
