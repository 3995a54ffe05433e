/*
 * Builds the object graph for the identity verification flow in two levels: a root component
 * holding shared objects created from a Context, and a per-activity subcomponent holding the
 * verification arguments and analytics objects. A caller supplies a Context to builder() and calls
 * build(). The component's inject method then gives an IdentityActivity a provider of subcomponent
 * builders plus UI and work coroutine contexts. The activity fills every subcomponent setter and
 * calls build(). The resulting subcomponent serves view-model factories, the repository, IO, the
 * model fetcher and the trackers, reaching back into the root component for the providers it
 * shares. Providers wrapped in DoubleCheck create their object on first get and return that same
 * instance for the life of their component.
 */
package com.stripe.android.identity.injection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.camera.AppSettingsOpenable;
import com.stripe.android.camera.CameraPermissionEnsureable;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.identity.FallbackUrlLauncher;
import com.stripe.android.identity.IdentityActivity;
import com.stripe.android.identity.IdentityActivity_MembersInjector;
import com.stripe.android.identity.IdentityVerificationSheetContract;
import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.FPSTracker_Factory;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory_Factory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker;
import com.stripe.android.identity.analytics.ScreenTracker;
import com.stripe.android.identity.analytics.ScreenTracker_Factory;
import com.stripe.android.identity.networking.DefaultIdentityModelFetcher;
import com.stripe.android.identity.networking.DefaultIdentityModelFetcher_Factory;
import com.stripe.android.identity.networking.DefaultIdentityRepository;
import com.stripe.android.identity.networking.DefaultIdentityRepository_Factory;
import com.stripe.android.identity.networking.IdentityModelFetcher;
import com.stripe.android.identity.networking.IdentityRepository;
import com.stripe.android.identity.states.LaplacianBlurDetector;
import com.stripe.android.identity.utils.DefaultIdentityIO;
import com.stripe.android.identity.utils.DefaultIdentityIO_Factory;
import com.stripe.android.identity.utils.IdentityIO;
import com.stripe.android.identity.utils.IdentityImageHandler;
import com.stripe.android.identity.viewmodel.DocumentScanViewModel;
import com.stripe.android.identity.viewmodel.IdentityViewModel;
import com.stripe.android.identity.viewmodel.SelfieScanViewModel;
import com.stripe.android.mlcore.base.InterpreterInitializer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only a holder for the nested classes; the private constructor leaves builder() as the sole entry
 * point.
 */
public final class DaggerIdentityVerificationSheetComponent {
  private DaggerIdentityVerificationSheetComponent() {
  }

  /**
   * Each call returns a fresh builder, so each build() yields an independent root component with
   * its own single instances of repository, IO and the other shared objects.
   */
  public static IdentityVerificationSheetComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements IdentityVerificationSheetComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null context fails here at once rather than later at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public IdentityVerificationSheetComponent build() {
      // Fails with an exception if context() was never called, so a component never exists without
      // a Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The coroutine module is always constructed here with its default constructor; callers have
      // no way to supply their own.
      return new IdentityVerificationSheetComponentImpl(new CoroutineContextModule(), context);
    }
  }

  /**
   * Collects the per-activity inputs; all seven setters must be called, in any order, before
   * build(), and each one rejects null.
   */
  private static final class IdentityActivitySubcomponentBuilder implements IdentityActivitySubcomponent.Builder {
    /**
     * Link back to the root component, passed into the subcomponent so it can reach the shared
     * providers.
     */
    private IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl;

    private IdentityVerificationSheetContract.Args args;

    private CameraPermissionEnsureable cameraPermissionEnsureable;

    private AppSettingsOpenable appSettingsOpenable;

    private VerificationFlowFinishable verificationFlowFinishable;

    private ViewModelProvider.Factory identityViewModelFactory;

    private ViewModelStoreOwner viewModelStoreOwner;

    private FallbackUrlLauncher fallbackUrlLauncher;

    private IdentityActivitySubcomponentBuilder(
        IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl) {
      this.identityVerificationSheetComponentImpl = identityVerificationSheetComponentImpl;
    }

    @Override
    public IdentityActivitySubcomponentBuilder args(IdentityVerificationSheetContract.Args args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public IdentityActivitySubcomponentBuilder cameraPermissionEnsureable(
        CameraPermissionEnsureable cameraPermissionEnsureable) {
      this.cameraPermissionEnsureable = Preconditions.checkNotNull(cameraPermissionEnsureable);
      return this;
    }

    @Override
    public IdentityActivitySubcomponentBuilder appSettingsOpenable(
        AppSettingsOpenable appSettingsOpenable) {
      this.appSettingsOpenable = Preconditions.checkNotNull(appSettingsOpenable);
      return this;
    }

    @Override
    public IdentityActivitySubcomponentBuilder verificationFlowFinishable(
        VerificationFlowFinishable verificationFlowFinishable) {
      this.verificationFlowFinishable = Preconditions.checkNotNull(verificationFlowFinishable);
      return this;
    }

    @Override
    public IdentityActivitySubcomponentBuilder identityViewModelFactory(
        ViewModelProvider.Factory identityViewModelFactory) {
      this.identityViewModelFactory = Preconditions.checkNotNull(identityViewModelFactory);
      return this;
    }

    @Override
    public IdentityActivitySubcomponentBuilder viewModelStoreOwner(
        ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public IdentityActivitySubcomponentBuilder fallbackUrlLauncher(
        FallbackUrlLauncher fallbackUrlLauncher) {
      this.fallbackUrlLauncher = Preconditions.checkNotNull(fallbackUrlLauncher);
      return this;
    }

    @Override
    public IdentityActivitySubcomponent build() {
      // Each check throws if its setter was skipped, so a missing input is reported by type before
      // any subcomponent is built.
      Preconditions.checkBuilderRequirement(args, IdentityVerificationSheetContract.Args.class);
      Preconditions.checkBuilderRequirement(cameraPermissionEnsureable, CameraPermissionEnsureable.class);
      Preconditions.checkBuilderRequirement(appSettingsOpenable, AppSettingsOpenable.class);
      Preconditions.checkBuilderRequirement(verificationFlowFinishable, VerificationFlowFinishable.class);
      Preconditions.checkBuilderRequirement(identityViewModelFactory, ViewModelProvider.Factory.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(fallbackUrlLauncher, FallbackUrlLauncher.class);
      return new IdentityActivitySubcomponentImpl(identityVerificationSheetComponentImpl, args, cameraPermissionEnsureable, appSettingsOpenable, verificationFlowFinishable, identityViewModelFactory, viewModelStoreOwner, fallbackUrlLauncher);
    }
  }

  /**
   * Per-activity scope: the analytics request factory and both trackers are single per
   * subcomponent, while the repository, IO, model fetcher and interpreter initializer come from
   * the root and are shared by every subcomponent built from it.
   */
  private static final class IdentityActivitySubcomponentImpl implements IdentityActivitySubcomponent {
    private final IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl;

    private final IdentityActivitySubcomponentImpl identityActivitySubcomponentImpl = this;

    private final IdentityVerificationSheetContract.Args args;

    private final VerificationFlowFinishable verificationFlowFinishable;

    private final ViewModelProvider.Factory identityViewModelFactory;

    private final ViewModelStoreOwner viewModelStoreOwner;

    /**
     * Constant provider around the builder's args, needed because the analytics factory takes its
     * inputs as providers.
     */
    private Provider<IdentityVerificationSheetContract.Args> argsProvider;

    /**
     * Scoped to this subcomponent, so the FPS tracker, screen tracker, every
     * ModelPerformanceTracker and both view-model factories share one analytics request factory.
     */
    private Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

    private Provider<FPSTracker> fPSTrackerProvider;

    private Provider<ScreenTracker> screenTrackerProvider;

    private IdentityActivitySubcomponentImpl(
        IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl,
        IdentityVerificationSheetContract.Args argsParam,
        CameraPermissionEnsureable cameraPermissionEnsureable,
        AppSettingsOpenable appSettingsOpenable,
        VerificationFlowFinishable verificationFlowFinishableParam,
        ViewModelProvider.Factory identityViewModelFactoryParam,
        ViewModelStoreOwner viewModelStoreOwnerParam,
        FallbackUrlLauncher fallbackUrlLauncher) {
      this.identityVerificationSheetComponentImpl = identityVerificationSheetComponentImpl;
      this.verificationFlowFinishable = verificationFlowFinishableParam;
      this.identityViewModelFactory = identityViewModelFactoryParam;
      this.viewModelStoreOwner = viewModelStoreOwnerParam;
      this.args = argsParam;
      // Runs after the parent field is assigned, because initialize reads the root component's
      // providers through it.
      initialize(argsParam, cameraPermissionEnsureable, appSettingsOpenable, verificationFlowFinishableParam, identityViewModelFactoryParam, viewModelStoreOwnerParam, fallbackUrlLauncher);
    }

    /**
     * A new tracker on each call, but every one wraps the same scoped analytics request factory.
     */
    private ModelPerformanceTracker modelPerformanceTracker() {
      return new ModelPerformanceTracker(identityAnalyticsRequestFactoryProvider.get());
    }

    /**
     * A new detector on each call, built from the root component's Context.
     */
    private LaplacianBlurDetector laplacianBlurDetector() {
      return new LaplacianBlurDetector(identityVerificationSheetComponentImpl.context);
    }

    /**
     * Not cached: each call asks the module again with the stored factory and owner, so any reuse
     * of the view model depends on that store owner.
     */
    private IdentityViewModel identityViewModel() {
      return IdentityViewModelModule_ProvideIdentityViewModelFactory.provideIdentityViewModel(identityViewModelFactory, viewModelStoreOwner);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentityVerificationSheetContract.Args argsParam,
        final CameraPermissionEnsureable cameraPermissionEnsureable,
        final AppSettingsOpenable appSettingsOpenable,
        final VerificationFlowFinishable verificationFlowFinishableParam,
        final ViewModelProvider.Factory identityViewModelFactoryParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final FallbackUrlLauncher fallbackUrlLauncher) {
      this.argsProvider = InstanceFactory.create(argsParam);
      // Must follow argsProvider, which it captures; the first get combines the root's Context,
      // repository and global scope with these args, and later gets return that same instance.
      this.identityAnalyticsRequestFactoryProvider = DoubleCheck.provider(IdentityAnalyticsRequestFactory_Factory.create(identityVerificationSheetComponentImpl.contextProvider, argsProvider, identityVerificationSheetComponentImpl.bindRepositoryProvider, identityVerificationSheetComponentImpl.provideGlobalScopeProvider));
      // Both trackers capture the analytics provider, so they must be created after it.
      this.fPSTrackerProvider = DoubleCheck.provider(FPSTracker_Factory.create(identityAnalyticsRequestFactoryProvider));
      this.screenTrackerProvider = DoubleCheck.provider(ScreenTracker_Factory.create(identityAnalyticsRequestFactoryProvider));
    }

    @Override
    public DocumentScanViewModel.DocumentScanViewModelFactory getDocumentScanViewModelFactory() {
      // A new view-model factory on each call: the model tracker and blur detector are fresh,
      // while the FPS tracker and analytics factory are the subcomponent's single instances.
      return new DocumentScanViewModel.DocumentScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), fPSTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get(), identityViewModel());
    }

    @Override
    public SelfieScanViewModel.SelfieScanViewModelFactory getSelfieScanViewModelFactory() {
      // Same inputs as the document-scan factory except that no IdentityViewModel is passed.
      return new SelfieScanViewModel.SelfieScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), fPSTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
    }

    @Override
    public IdentityRepository getIdentityRepository() {
      // Delegates to the root's scoped provider, so every subcomponent from one root gets the same
      // repository instance.
      return identityVerificationSheetComponentImpl.bindRepositoryProvider.get();
    }

    @Override
    public IdentityModelFetcher getIdentityModelFetcher() {
      return identityVerificationSheetComponentImpl.bindIDDetectorFetcherProvider.get();
    }

    @Override
    public IdentityIO getIdentityIO() {
      return identityVerificationSheetComponentImpl.bindIdentityIOProvider.get();
    }

    @Override
    public IdentityAnalyticsRequestFactory getIdentityAnalyticsRequestFactory() {
      return identityAnalyticsRequestFactoryProvider.get();
    }

    @Override
    public FPSTracker getFpsTracker() {
      return fPSTrackerProvider.get();
    }

    @Override
    public ScreenTracker getScreenTracker() {
      return screenTrackerProvider.get();
    }

    @Override
    public IdentityVerificationSheetContract.Args getVerificationArgs() {
      // Returns the exact args instance handed to the builder.
      return args;
    }

    @Override
    public IdentityImageHandler getIdentityImageHandler() {
      // A new handler per call, each wrapping the root's single IdentityIO.
      return new IdentityImageHandler(identityVerificationSheetComponentImpl.bindIdentityIOProvider.get());
    }

    @Override
    public InterpreterInitializer getTfLiteInitializer() {
      return identityVerificationSheetComponentImpl.provideInterpreterInitializerProvider.get();
    }
  }

  /**
   * Root component: holds the Context and the providers that every activity subcomponent shares.
   */
  private static final class IdentityVerificationSheetComponentImpl implements IdentityVerificationSheetComponent {
    private final Context context;

    /**
     * Lets the anonymous Provider below pass this component, since this inside the anonymous class
     * would mean the provider itself.
     */
    private final IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl = this;

    /**
     * Unscoped: each get returns a new subcomponent builder.
     */
    private Provider<IdentityActivitySubcomponent.Builder> identityActivitySubcomponentBuilderProvider;

    private Provider<CoroutineContext> provideUIContextProvider;

    private Provider<CoroutineContext> provideWorkContextProvider;

    private Provider<StripeNetworkClient> provideStripeNetworkClientProvider;

    private Provider<Context> contextProvider;

    private Provider<DefaultIdentityIO> defaultIdentityIOProvider;

    private Provider<IdentityIO> bindIdentityIOProvider;

    private Provider<DefaultIdentityRepository> defaultIdentityRepositoryProvider;

    private Provider<IdentityRepository> bindRepositoryProvider;

    private Provider<CoroutineScope> provideGlobalScopeProvider;

    private Provider<DefaultIdentityModelFetcher> defaultIdentityModelFetcherProvider;

    private Provider<IdentityModelFetcher> bindIDDetectorFetcherProvider;

    private Provider<InterpreterInitializer> provideInterpreterInitializerProvider;

    private IdentityVerificationSheetComponentImpl(CoroutineContextModule coroutineContextModuleParam,
        Context contextParam) {
      this.context = contextParam;
      initialize(coroutineContextModuleParam, contextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineContextModule coroutineContextModuleParam,
        final Context contextParam) {
      // A new builder per get, so each activity gets its own args and its own scoped trackers.
      this.identityActivitySubcomponentBuilderProvider = new Provider<IdentityActivitySubcomponent.Builder>() {
        @Override
        public IdentityActivitySubcomponent.Builder get() {
          return new IdentityActivitySubcomponentBuilder(identityVerificationSheetComponentImpl);
        }
      };
      this.provideUIContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModuleParam));
      this.provideWorkContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam));
      // Constant provider around the Context, shared by the IO, the repository and the analytics
      // factory.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideStripeNetworkClientProvider = DoubleCheck.provider(IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory.create());
      // Order matters from here on: each factory captures the provider fields passed to it when it
      // is created, so IO must exist before the repository, and the repository before the model
      // fetcher.
      this.defaultIdentityIOProvider = DefaultIdentityIO_Factory.create(contextProvider);
      // The raw cast lets the concrete DefaultIdentityIO provider serve as the IdentityIO
      // provider, and DoubleCheck keeps one IO per component.
      this.bindIdentityIOProvider = DoubleCheck.provider((Provider) defaultIdentityIOProvider);
      this.defaultIdentityRepositoryProvider = DefaultIdentityRepository_Factory.create(provideStripeNetworkClientProvider, bindIdentityIOProvider, contextProvider);
      // One repository per root component, shared by the model fetcher, the analytics factory and
      // every subcomponent.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) defaultIdentityRepositoryProvider);
      this.provideGlobalScopeProvider = DoubleCheck.provider(IdentityCommonModule_Companion_ProvideGlobalScopeFactory.create());
      this.defaultIdentityModelFetcherProvider = DefaultIdentityModelFetcher_Factory.create(bindRepositoryProvider, bindIdentityIOProvider);
      // One model fetcher per root component, built from the scoped repository and IO.
      this.bindIDDetectorFetcherProvider = DoubleCheck.provider((Provider) defaultIdentityModelFetcherProvider);
      this.provideInterpreterInitializerProvider = DoubleCheck.provider(IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory.create());
    }

    @Override
    public void inject(IdentityActivity activity) {
      injectIdentityActivity(activity);
    }

    private IdentityActivity injectIdentityActivity(IdentityActivity instance) {
      // The activity receives the provider rather than a builder, so it can create a subcomponent
      // once its runtime inputs exist.
      IdentityActivity_MembersInjector.injectSubComponentBuilderProvider(instance, identityActivitySubcomponentBuilderProvider);
      // Both contexts are scoped, so every activity injected by this component receives the same
      // UI and work context instances.
      IdentityActivity_MembersInjector.injectUiContext(instance, provideUIContextProvider.get());
      IdentityActivity_MembersInjector.injectWorkContext(instance, provideWorkContextProvider.get());
      return instance;
    }
  }
}
