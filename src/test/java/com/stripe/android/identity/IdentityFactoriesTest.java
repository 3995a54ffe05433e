/*
 * Checks how the identity injection factories hand out objects when called directly, outside any
 * component. The first test ties the identity view model to its ViewModelStore, and checks that
 * the verification page factory returns the page that view model holds. The second test wires
 * factories into each other through lambda providers, then asserts that no factory returns the
 * same object twice.
 */
package com.stripe.android.identity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker_Factory;
import com.stripe.android.identity.injection.IdentityViewModelModule_ProvideIdentityViewModelFactory;
import com.stripe.android.identity.injection.IdentityViewModelModule_ProvideVerificationPageFactory;
import com.stripe.android.identity.states.LaplacianBlurDetector_Factory;
import com.stripe.android.identity.utils.DefaultIdentityIO;
import com.stripe.android.identity.utils.IdentityImageHandler_Factory;
import com.stripe.android.identity.viewmodel.DocumentScanViewModel_DocumentScanViewModelFactory_Factory;
import com.stripe.android.identity.viewmodel.IdentityViewModel;
import com.stripe.android.identity.viewmodel.SelfieScanViewModel_SelfieScanViewModelFactory_Factory;

import dagger.internal.Factory;

import java.util.Arrays;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The view-model module and the factories that no component calls.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityFactoriesTest {
  /**
   * Robolectric's application context, available because of the runner; it feeds the request
   * factory, the blur detector and DefaultIdentityIO.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void identityViewModelIsKeptPerOwner() {
    ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
    ViewModelStore store = new ViewModelStore();
    ViewModelStore otherStore = new ViewModelStore();
    // The lambda acts as a ViewModelStoreOwner, so the asserts below show the instance follows the
    // store: the same store gives the same object and another store gives a new one.
    IdentityViewModel viewModel =
        IdentityViewModelModule_ProvideIdentityViewModelFactory.provideIdentityViewModel(factory, () -> store);
    assertSame(viewModel,
        IdentityViewModelModule_ProvideIdentityViewModelFactory.provideIdentityViewModel(factory, () -> store));
    assertNotSame(viewModel,
        IdentityViewModelModule_ProvideIdentityViewModelFactory.provideIdentityViewModel(factory, () -> otherStore));
    // assertSame, not equals: the factory must return the very page object the view model holds.
    assertSame(viewModel.getVerificationPage(),
        IdentityViewModelModule_ProvideVerificationPageFactory.create(() -> viewModel).get());
  }

  @Test
  public void standaloneFactoriesMakeANewObjectOnEachGet() {
    IdentityAnalyticsRequestFactory requests = new IdentityAnalyticsRequestFactory(context,
        new IdentityVerificationSheetContract.Args(), null, GlobalScope.INSTANCE);
    // An empty anonymous body compiles, so VerificationFlowFinishable has no abstract method to
    // implement.
    VerificationFlowFinishable finishable = new VerificationFlowFinishable() {};
    // A Factory is also a Provider, so trackers and detectors are checked in the loop and also
    // passed as inputs to both scan view-model factories.
    ModelPerformanceTracker_Factory trackers = ModelPerformanceTracker_Factory.create(() -> requests);
    LaplacianBlurDetector_Factory detectors = LaplacianBlurDetector_Factory.create(() -> context);
    // The explicit type argument lets the mixed factory types form one List<Factory<?>>.
    for (Factory<?> factory : Arrays.<Factory<?>>asList(trackers, detectors,
        IdentityImageHandler_Factory.create(() -> new DefaultIdentityIO(context)),
        DocumentScanViewModel_DocumentScanViewModelFactory_Factory.create(() -> finishable,
            trackers, detectors, () -> new FPSTracker(requests), () -> requests,
            IdentityViewModel::new),
        SelfieScanViewModel_SelfieScanViewModelFactory_Factory.create(() -> finishable,
            trackers, detectors, () -> new FPSTracker(requests), () -> requests),
        IdentityViewModelModule_ProvideIdentityViewModelFactory.create(
            ViewModelProvider.NewInstanceFactory::new, () -> {
              // Each outer get() makes a fresh store, unlike the shared store of the first test,
              // so two calls must yield different view models.
              ViewModelStore store = new ViewModelStore();
              return () -> store;
            }),
        IdentityViewModelModule_ProvideVerificationPageFactory.create(IdentityViewModel::new))) {
      // The simple class name is the failure message, naming the factory whose two get() calls
      // returned one object.
      assertNotSame(factory.getClass().getSimpleName(), factory.get(), factory.get());
    }
  }
}
