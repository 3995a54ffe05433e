/*
 * Wires the identity verification object graph by hand in two levels. The outer component is built
 * from a Context and holds component-wide pieces: coroutine contexts, network client, IdentityIO,
 * repository, global scope, model fetcher and interpreter initializer. Each is memoized, so every
 * consumer of one component sees the same instance. Injecting an IdentityActivity hands it the two
 * coroutine contexts and a provider of subcomponent builders. Each subcomponent is built from the
 * verification args and activity-side callbacks and reuses the outer singletons. It adds its own
 * memoized analytics request factory, FPS tracker and screen tracker, which the view model
 * factories it returns all share.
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
 * The raw casts in initialize, which turn a provider of a concrete class into a provider of its
 * interface, need these warnings silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdentityActivityFallbackComponent {
  // Not instantiable; the only entry point is the static builder().
  private DaggerIdentityActivityFallbackComponent() {
  }

  // Each call starts a fresh builder, and every component it builds creates its own memoizing
  // providers, so singletons are per component rather than global.
  public static IdentityActivityFallbackComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements IdentityActivityFallbackComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // Rejects null at once with a NullPointerException instead of failing later in build();
      // calling it twice keeps the last value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public IdentityActivityFallbackComponent build() {
      // Throws IllegalStateException if context() was never called; a new CoroutineContextModule
      // is created for every component built.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new IdentityActivityFallbackComponentImpl(new CoroutineContextModule(), context);
    }
  }

  private static final class IdentityActivityFallbackComponentImpl implements IdentityActivityFallbackComponent {
    /**
     * Self reference handed to every subcomponent builder, so child graphs read this component's
     * providers.
     */
    private final IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl = this;

    private final Context context;

    /**
     * Set once by initialize during construction; the subcomponent reads several of these fields
     * straight from this object.
     */
    Provider<IdentityActivitySubcomponent.Builder> identityActivitySubcomponentBuilderProvider;

    Provider<CoroutineContext> provideUIContextProvider;

    Provider<CoroutineContext> provideWorkContextProvider;

    Provider<Context> contextProvider;

    Provider<StripeNetworkClient> provideStripeNetworkClientProvider;

    Provider<DefaultIdentityIO> defaultIdentityIOProvider;

    Provider<IdentityIO> bindIdentityIOProvider;

    Provider<DefaultIdentityRepository> defaultIdentityRepositoryProvider;

    Provider<IdentityRepository> bindRepositoryProvider;

    Provider<CoroutineScope> provideGlobalScopeProvider;

    Provider<DefaultIdentityModelFetcher> defaultIdentityModelFetcherProvider;

    Provider<IdentityModelFetcher> bindIDDetectorFetcherProvider;

    Provider<InterpreterInitializer> provideInterpreterInitializerProvider;

    IdentityActivityFallbackComponentImpl(CoroutineContextModule coroutineContextModuleParam,
        Context contextParam) {
      // Kept raw as well as wrapped in contextProvider, because laplacianBlurDetector() in the
      // subcomponent reads the field directly.
      this.context = contextParam;

      initialize(coroutineContextModuleParam, contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineContextModule coroutineContextModuleParam,
        final Context contextParam) {
      // Not memoized: every get() returns a new builder, so each subcomponent built through it is
      // separate, while all of them share this parent.
      this.identityActivitySubcomponentBuilderProvider = new Provider<IdentityActivitySubcomponent.Builder>() {
        @Override
        public IdentityActivitySubcomponent.Builder get() {
          return new IdentityActivitySubcomponentBuilder(identityActivityFallbackComponentImpl);
        }
      };
      // DoubleCheck caches the first value it obtains, so all later get() calls return that same
      // object; the same holds for every DoubleCheck line below.
      this.provideUIContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModuleParam));
      this.provideWorkContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam));
      // Wraps the builder's Context so factories can take it as a provider; every get() returns
      // that same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideStripeNetworkClientProvider = DoubleCheck.provider(IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory.create());
      // Order matters: each factory captures the provider fields passed to it at this moment, so a
      // field must be assigned before any line that uses it, or a null provider would end up
      // inside the factory.
      this.defaultIdentityIOProvider = DefaultIdentityIO_Factory.create(contextProvider);
      // The DefaultIdentityIO factory is not memoized, so on its own it would build a new object
      // per get(); this wrapper gives one IdentityIO per component, shared by the repository, the
      // model fetcher and the image handler.
      this.bindIdentityIOProvider = DoubleCheck.provider((Provider) defaultIdentityIOProvider);
      // Takes the memoized IO rather than defaultIdentityIOProvider, so the repository uses the
      // same IdentityIO instance as everyone else.
      this.defaultIdentityRepositoryProvider = DefaultIdentityRepository_Factory.create(provideStripeNetworkClientProvider, bindIdentityIOProvider, contextProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) defaultIdentityRepositoryProvider);
      this.provideGlobalScopeProvider = DoubleCheck.provider(IdentityCommonModule_Companion_ProvideGlobalScopeFactory.create());
      // Built from the memoized repository and IO, so the fetcher works through the same
      // repository that getIdentityRepository() returns.
      this.defaultIdentityModelFetcherProvider = DefaultIdentityModelFetcher_Factory.create(bindRepositoryProvider, bindIdentityIOProvider);
      this.bindIDDetectorFetcherProvider = DoubleCheck.provider((Provider) defaultIdentityModelFetcherProvider);
      this.provideInterpreterInitializerProvider = DoubleCheck.provider(IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory.create());
    }

    @Override
    public void inject(IdentityActivity activity) {
      injectIdentityActivity(activity);
    }

    /**
     * Hands over the builder provider itself rather than a built subcomponent, while the two
     * coroutine contexts are resolved now; because they are memoized, repeated injections receive
     * identical contexts.
     */
    private IdentityActivity injectIdentityActivity(IdentityActivity instance) {
      IdentityActivity_MembersInjector.injectSubComponentBuilderProvider(instance, identityActivitySubcomponentBuilderProvider);
      IdentityActivity_MembersInjector.injectUiContext(instance, provideUIContextProvider.get());
      IdentityActivity_MembersInjector.injectWorkContext(instance, provideWorkContextProvider.get());
      return instance;
    }
  }

  // Collects seven per-activity inputs; each setter rejects null, and build() fails unless every
  // setter was called.
  private static final class IdentityActivitySubcomponentBuilder implements IdentityActivitySubcomponent.Builder {
    private final IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl;

    private IdentityVerificationSheetContract.Args args;

    private CameraPermissionEnsureable cameraPermissionEnsureable;

    private AppSettingsOpenable appSettingsOpenable;

    private VerificationFlowFinishable verificationFlowFinishable;

    private ViewModelProvider.Factory identityViewModelFactory;

    private ViewModelStoreOwner viewModelStoreOwner;

    private FallbackUrlLauncher fallbackUrlLauncher;

    private IdentityActivitySubcomponentBuilder(
        IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImplParam) {
      this.identityActivityFallbackComponentImpl = identityActivityFallbackComponentImplParam;
    }

    @Override
    public IdentityActivitySubcomponentBuilder args(IdentityVerificationSheetContract.Args args) {
      // Same null rule as the outer builder; a second call replaces the earlier value.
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
      // Checked in this order, so when several values are missing the IllegalStateException names
      // the first one here.
      Preconditions.checkBuilderRequirement(args, IdentityVerificationSheetContract.Args.class);
      Preconditions.checkBuilderRequirement(cameraPermissionEnsureable, CameraPermissionEnsureable.class);
      Preconditions.checkBuilderRequirement(appSettingsOpenable, AppSettingsOpenable.class);
      Preconditions.checkBuilderRequirement(verificationFlowFinishable, VerificationFlowFinishable.class);
      Preconditions.checkBuilderRequirement(identityViewModelFactory, ViewModelProvider.Factory.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(fallbackUrlLauncher, FallbackUrlLauncher.class);
      // The parent is passed by reference, so the new subcomponent reads the parent's memoized
      // providers instead of holding its own copies.
      return new IdentityActivitySubcomponentImpl(identityActivityFallbackComponentImpl, args, cameraPermissionEnsureable, appSettingsOpenable, verificationFlowFinishable, identityViewModelFactory, viewModelStoreOwner, fallbackUrlLauncher);
    }
  }

  // Per-activity graph: parent singletons are reached through
  // identityActivityFallbackComponentImpl, while the analytics objects are cached once per
  // instance of this class.
  private static final class IdentityActivitySubcomponentImpl implements IdentityActivitySubcomponent {
    private final IdentityActivitySubcomponentImpl identityActivitySubcomponentImpl = this;

    private final IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl;

    private final VerificationFlowFinishable verificationFlowFinishable;

    private final ViewModelProvider.Factory identityViewModelFactory;

    private final ViewModelStoreOwner viewModelStoreOwner;

    Provider<IdentityVerificationSheetContract.Args> argsProvider;

    Provider<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

    Provider<FPSTracker> fPSTrackerProvider;

    Provider<ScreenTracker> screenTrackerProvider;

    /**
     * Returned as-is by getVerificationArgs(), while argsProvider wraps the same object for the
     * analytics request factory.
     */
    private final IdentityVerificationSheetContract.Args args;

    IdentityActivitySubcomponentImpl(
        IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImplParam,
        IdentityVerificationSheetContract.Args argsParam,
        CameraPermissionEnsureable cameraPermissionEnsureableParam,
        AppSettingsOpenable appSettingsOpenableParam,
        VerificationFlowFinishable verificationFlowFinishableParam,
        ViewModelProvider.Factory identityViewModelFactoryParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, FallbackUrlLauncher fallbackUrlLauncherParam) {
      this.identityActivityFallbackComponentImpl = identityActivityFallbackComponentImplParam;
      this.verificationFlowFinishable = verificationFlowFinishableParam;
      this.identityViewModelFactory = identityViewModelFactoryParam;
      this.viewModelStoreOwner = viewModelStoreOwnerParam;
      this.args = argsParam;

      initialize(argsParam, cameraPermissionEnsureableParam, appSettingsOpenableParam, verificationFlowFinishableParam, identityViewModelFactoryParam, viewModelStoreOwnerParam, fallbackUrlLauncherParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final IdentityVerificationSheetContract.Args argsParam,
        final CameraPermissionEnsureable cameraPermissionEnsureableParam,
        final AppSettingsOpenable appSettingsOpenableParam,
        final VerificationFlowFinishable verificationFlowFinishableParam,
        final ViewModelProvider.Factory identityViewModelFactoryParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final FallbackUrlLauncher fallbackUrlLauncherParam) {
      // As in the parent's initialize, order matters: argsProvider and the analytics provider must
      // exist before the tracker factories capture them.
      this.argsProvider = InstanceFactory.create(argsParam);
      // Mixes parent providers (context, repository, global scope) with this subcomponent's args;
      // memoized, so one request factory serves both trackers and every view model factory from
      // this subcomponent.
      this.identityAnalyticsRequestFactoryProvider = DoubleCheck.provider(IdentityAnalyticsRequestFactory_Factory.create(identityActivityFallbackComponentImpl.contextProvider, argsProvider, identityActivityFallbackComponentImpl.bindRepositoryProvider, identityActivityFallbackComponentImpl.provideGlobalScopeProvider));
      // Both trackers are memoized per subcomponent and are built on the same request factory
      // instance.
      this.fPSTrackerProvider = DoubleCheck.provider(FPSTracker_Factory.create(identityAnalyticsRequestFactoryProvider));
      this.screenTrackerProvider = DoubleCheck.provider(ScreenTracker_Factory.create(identityAnalyticsRequestFactoryProvider));
    }

    @Override
    public DocumentScanViewModel.DocumentScanViewModelFactory getDocumentScanViewModelFactory() {
      // Builds a new view model factory on each call, with a fresh ModelPerformanceTracker,
      // LaplacianBlurDetector and IdentityViewModel lookup, while the FPS tracker and request
      // factory are the shared memoized ones.
      return new DocumentScanViewModel.DocumentScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), fPSTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get(), identityViewModel());
    }

    @Override
    public SelfieScanViewModel.SelfieScanViewModelFactory getSelfieScanViewModelFactory() {
      // Same wiring as the document scan factory, without the IdentityViewModel.
      return new SelfieScanViewModel.SelfieScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), fPSTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
    }

    @Override
    public IdentityRepository getIdentityRepository() {
      // Parent singletons: every subcomponent of one parent gets the same repository, model
      // fetcher and IO.
      return identityActivityFallbackComponentImpl.bindRepositoryProvider.get();
    }

    @Override
    public IdentityModelFetcher getIdentityModelFetcher() {
      return identityActivityFallbackComponentImpl.bindIDDetectorFetcherProvider.get();
    }

    @Override
    public IdentityIO getIdentityIO() {
      return identityActivityFallbackComponentImpl.bindIdentityIOProvider.get();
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
      return args;
    }

    @Override
    public IdentityImageHandler getIdentityImageHandler() {
      // A new handler per call, each wrapping the component-wide IdentityIO.
      return new IdentityImageHandler(identityActivityFallbackComponentImpl.bindIdentityIOProvider.get());
    }

    @Override
    public InterpreterInitializer getTfLiteInitializer() {
      return identityActivityFallbackComponentImpl.provideInterpreterInitializerProvider.get();
    }

    /**
     * Not cached: each view model factory gets its own tracker, though all of them report through
     * the one memoized request factory.
     */
    ModelPerformanceTracker modelPerformanceTracker() {
      return new ModelPerformanceTracker(identityAnalyticsRequestFactoryProvider.get());
    }

    LaplacianBlurDetector laplacianBlurDetector() {
      // Uses the Context given to the outer builder, not an activity-supplied one, and builds a
      // new detector on every call.
      return new LaplacianBlurDetector(identityActivityFallbackComponentImpl.context);
    }

    IdentityViewModel identityViewModel() {
      // Resolved on each call through the activity's factory and store owner; nothing here keeps
      // the result.
      return IdentityViewModelModule_ProvideIdentityViewModelFactory.provideIdentityViewModel(identityViewModelFactory, viewModelStoreOwner);
    }
  }
}
