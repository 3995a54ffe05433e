/*
 * Builds the nested DocumentScanViewModel.DocumentScanViewModelFactory for Dagger from six
 * providers: a VerificationFlowFinishable, a ModelPerformanceTracker, a LaplacianBlurDetector, an
 * FPSTracker, an IdentityAnalyticsRequestFactory and an IdentityViewModel. The constructor is
 * private, so code outside this class gets a factory through create, which stores the providers in
 * final fields. get() later takes one value from each provider and passes them to newInstance,
 * which calls the nested factory's constructor. newInstance can also be used alone when all six
 * dependencies are already at hand.
 */
package com.stripe.android.identity.viewmodel;

import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker;
import com.stripe.android.identity.states.LaplacianBlurDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentScanViewModel_DocumentScanViewModelFactory_Factory implements Factory<DocumentScanViewModel.DocumentScanViewModelFactory> {
  /**
   * None of the six providers is called at construction; each is read once per get() call, so
   * dependencies are resolved only when get() runs.
   */
  private final Provider<VerificationFlowFinishable> verificationFlowFinishableProvider;

  private final Provider<ModelPerformanceTracker> modelPerformanceTrackerProvider;

  private final Provider<LaplacianBlurDetector> laplacianBlurDetectorProvider;

  private final Provider<FPSTracker> fpsTrackerProvider;

  private final Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  private final Provider<IdentityViewModel> identityViewModelProvider;

  /**
   * The constructor is private, so callers must go through create; it only stores the six
   * providers.
   */
  private DocumentScanViewModel_DocumentScanViewModelFactory_Factory(
      Provider<VerificationFlowFinishable> verificationFlowFinishableProvider,
      Provider<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      Provider<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      Provider<FPSTracker> fpsTrackerProvider,
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider,
      Provider<IdentityViewModel> identityViewModelProvider) {
    this.verificationFlowFinishableProvider = verificationFlowFinishableProvider;
    this.modelPerformanceTrackerProvider = modelPerformanceTrackerProvider;
    this.laplacianBlurDetectorProvider = laplacianBlurDetectorProvider;
    this.fpsTrackerProvider = fpsTrackerProvider;
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
    this.identityViewModelProvider = identityViewModelProvider;
  }

  @Override
  public DocumentScanViewModel.DocumentScanViewModelFactory get() {
    // The six providers are called left to right in the listed order, and each call builds a new
    // DocumentScanViewModelFactory, so a value a provider returns fresh is not shared between
    // results.
    return newInstance(verificationFlowFinishableProvider.get(), modelPerformanceTrackerProvider.get(), laplacianBlurDetectorProvider.get(), fpsTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get(), identityViewModelProvider.get());
  }

  public static DocumentScanViewModel_DocumentScanViewModelFactory_Factory create(
      Provider<VerificationFlowFinishable> verificationFlowFinishableProvider,
      Provider<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      Provider<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      Provider<FPSTracker> fpsTrackerProvider,
      Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider,
      Provider<IdentityViewModel> identityViewModelProvider) {
    return new DocumentScanViewModel_DocumentScanViewModelFactory_Factory(verificationFlowFinishableProvider, modelPerformanceTrackerProvider, laplacianBlurDetectorProvider, fpsTrackerProvider, identityAnalyticsRequestFactoryProvider, identityViewModelProvider);
  }

  /**
   * The parameter order follows the nested factory's constructor, with the IdentityViewModel last;
   * all six parameter types differ, so two arguments cannot be swapped by mistake.
   */
  public static DocumentScanViewModel.DocumentScanViewModelFactory newInstance(
      VerificationFlowFinishable verificationFlowFinishable,
      ModelPerformanceTracker modelPerformanceTracker,
      LaplacianBlurDetector laplacianBlurDetector, FPSTracker fpsTracker,
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory,
      IdentityViewModel identityViewModel) {
    return new DocumentScanViewModel.DocumentScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker, laplacianBlurDetector, fpsTracker, identityAnalyticsRequestFactory, identityViewModel);
  }
}
