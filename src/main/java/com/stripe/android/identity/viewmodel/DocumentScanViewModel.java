/*
 * View model of the document scan, made only through its nested factory, since it has no
 * no-argument constructor for a default factory to call. The factory captures six collaborators
 * once and passes the same instances to every model it creates; ViewModelProvider calls create
 * only when the store holds no DocumentScanViewModel yet, so one store keeps one scan model until
 * cleared. Unlike the selfie model, it also keeps an IdentityViewModel.
 */
package com.stripe.android.identity.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker;
import com.stripe.android.identity.states.LaplacianBlurDetector;

/**
 * The view model of a document scan.
 */
public class DocumentScanViewModel extends ViewModel {
  private final VerificationFlowFinishable verificationFlowFinishable;

  private final ModelPerformanceTracker modelPerformanceTracker;

  private final LaplacianBlurDetector laplacianBlurDetector;

  private final FPSTracker fpsTracker;

  private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

  /**
   * The one collaborator the selfie scan model does not take.
   */
  private final IdentityViewModel identityViewModel;

  public DocumentScanViewModel(VerificationFlowFinishable verificationFlowFinishable,
      ModelPerformanceTracker modelPerformanceTracker,
      LaplacianBlurDetector laplacianBlurDetector, FPSTracker fpsTracker,
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory,
      IdentityViewModel identityViewModel) {
    this.verificationFlowFinishable = verificationFlowFinishable;
    this.modelPerformanceTracker = modelPerformanceTracker;
    this.laplacianBlurDetector = laplacianBlurDetector;
    this.fpsTracker = fpsTracker;
    this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
    this.identityViewModel = identityViewModel;
  }

  /**
   * Makes a DocumentScanViewModel from the values the subcomponent gives it.
   */
  public static final class DocumentScanViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Held for the factory's whole life, so every model it creates shares these same collaborator
     * instances.
     */
    private final VerificationFlowFinishable verificationFlowFinishable;

    private final ModelPerformanceTracker modelPerformanceTracker;

    private final LaplacianBlurDetector laplacianBlurDetector;

    private final FPSTracker fpsTracker;

    private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

    private final IdentityViewModel identityViewModel;

    public DocumentScanViewModelFactory(VerificationFlowFinishable verificationFlowFinishable,
        ModelPerformanceTracker modelPerformanceTracker,
        LaplacianBlurDetector laplacianBlurDetector, FPSTracker fpsTracker,
        IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory,
        IdentityViewModel identityViewModel) {
      this.verificationFlowFinishable = verificationFlowFinishable;
      this.modelPerformanceTracker = modelPerformanceTracker;
      this.laplacianBlurDetector = laplacianBlurDetector;
      this.fpsTracker = fpsTracker;
      this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
      this.identityViewModel = identityViewModel;
    }

    /**
     * modelClass is not read: each call makes a new DocumentScanViewModel and casts it to T, so
     * the factory fits only lookups of that class, and a lookup of any other class gets a
     * DocumentScanViewModel under an unchecked cast. The subcomponent gives a new factory per get,
     * yet a store still keeps whichever model the first lookup created.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) new DocumentScanViewModel(verificationFlowFinishable, modelPerformanceTracker, laplacianBlurDetector, fpsTracker, identityAnalyticsRequestFactory, identityViewModel);
    }
  }
}
