/*
 * Declares one activity's object graph: the builder takes the verification Args plus the
 * activity's callbacks, view model factory and store owner, and build yields the getters below.
 * The component test pins three lifetimes: repository, model fetcher, IO and interpreter
 * initializer come from the parent component and are shared by all its subcomponents; the
 * analytics factory and both trackers are made once per subcomponent; the scan view model
 * factories and image handler are made anew on each get.
 */
package com.stripe.android.identity.injection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.camera.AppSettingsOpenable;
import com.stripe.android.camera.CameraPermissionEnsureable;
import com.stripe.android.identity.FallbackUrlLauncher;
import com.stripe.android.identity.IdentityVerificationSheetContract;
import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.ScreenTracker;
import com.stripe.android.identity.networking.IdentityModelFetcher;
import com.stripe.android.identity.networking.IdentityRepository;
import com.stripe.android.identity.utils.IdentityIO;
import com.stripe.android.identity.utils.IdentityImageHandler;
import com.stripe.android.identity.viewmodel.DocumentScanViewModel;
import com.stripe.android.identity.viewmodel.SelfieScanViewModel;
import com.stripe.android.mlcore.base.InterpreterInitializer;

/**
 * The objects of one activity's verification, built from its Args and the activity's callbacks.
 */
public interface IdentityActivitySubcomponent {
  /**
   * A new factory per call; a store still keeps only the model made by whichever factory first
   * looked it up.
   */
  DocumentScanViewModel.DocumentScanViewModelFactory getDocumentScanViewModelFactory();

  SelfieScanViewModel.SelfieScanViewModelFactory getSelfieScanViewModelFactory();

  IdentityRepository getIdentityRepository();

  IdentityModelFetcher getIdentityModelFetcher();

  IdentityIO getIdentityIO();

  IdentityAnalyticsRequestFactory getIdentityAnalyticsRequestFactory();

  FPSTracker getFpsTracker();

  ScreenTracker getScreenTracker();

  /**
   * Returns the very Args instance given to args, as the component test checks by identity.
   */
  IdentityVerificationSheetContract.Args getVerificationArgs();

  IdentityImageHandler getIdentityImageHandler();

  InterpreterInitializer getTfLiteInitializer();

  interface Builder {
    /**
     * Every setter is required and rejects null: build throws IllegalStateException whose message
     * holds the missing input's canonical type name, and a null argument throws
     * NullPointerException.
     */
    Builder args(IdentityVerificationSheetContract.Args args);

    Builder cameraPermissionEnsureable(CameraPermissionEnsureable cameraPermissionEnsureable);

    Builder appSettingsOpenable(AppSettingsOpenable appSettingsOpenable);

    Builder verificationFlowFinishable(VerificationFlowFinishable verificationFlowFinishable);

    Builder identityViewModelFactory(ViewModelProvider.Factory identityViewModelFactory);

    Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner);

    Builder fallbackUrlLauncher(FallbackUrlLauncher fallbackUrlLauncher);

    IdentityActivitySubcomponent build();
  }
}
