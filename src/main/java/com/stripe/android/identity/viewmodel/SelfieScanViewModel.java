/*
 * View model of the selfie scan, made only through its nested factory, since it has no no-argument
 * constructor for a default factory to call. It takes the same collaborators as the document scan
 * model except the IdentityViewModel. The factory captures them once and passes the same instances
 * to each model; ViewModelProvider calls create only when its store holds no SelfieScanViewModel,
 * and keys by class, so a selfie and a document model sit side by side in one store.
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
 * The view model of a selfie scan.
 */
public class SelfieScanViewModel extends ViewModel {
  private final VerificationFlowFinishable verificationFlowFinishable;

  private final ModelPerformanceTracker modelPerformanceTracker;

  private final LaplacianBlurDetector laplacianBlurDetector;

  private final FPSTracker fpsTracker;

  private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

  public SelfieScanViewModel(VerificationFlowFinishable verificationFlowFinishable,
      ModelPerformanceTracker modelPerformanceTracker,
      LaplacianBlurDetector laplacianBlurDetector, FPSTracker fpsTracker,
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    this.verificationFlowFinishable = verificationFlowFinishable;
    this.modelPerformanceTracker = modelPerformanceTracker;
    this.laplacianBlurDetector = laplacianBlurDetector;
    this.fpsTracker = fpsTracker;
    this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
  }

  /**
   * Makes a SelfieScanViewModel from the values the subcomponent gives it.
   */
  public static final class SelfieScanViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Held for the factory's whole life, so every model it creates gets these same instances.
     */
    private final VerificationFlowFinishable verificationFlowFinishable;

    private final ModelPerformanceTracker modelPerformanceTracker;

    private final LaplacianBlurDetector laplacianBlurDetector;

    private final FPSTracker fpsTracker;

    private final IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory;

    public SelfieScanViewModelFactory(VerificationFlowFinishable verificationFlowFinishable,
        ModelPerformanceTracker modelPerformanceTracker,
        LaplacianBlurDetector laplacianBlurDetector, FPSTracker fpsTracker,
        IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
      this.verificationFlowFinishable = verificationFlowFinishable;
      this.modelPerformanceTracker = modelPerformanceTracker;
      this.laplacianBlurDetector = laplacianBlurDetector;
      this.fpsTracker = fpsTracker;
      this.identityAnalyticsRequestFactory = identityAnalyticsRequestFactory;
    }

    /**
     * modelClass is not read: each call builds a new SelfieScanViewModel and casts it to T, so the
     * factory fits only lookups of that class, and any other class gets a SelfieScanViewModel
     * under an unchecked cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) new SelfieScanViewModel(verificationFlowFinishable, modelPerformanceTracker, laplacianBlurDetector, fpsTracker, identityAnalyticsRequestFactory);
    }
  }
}
