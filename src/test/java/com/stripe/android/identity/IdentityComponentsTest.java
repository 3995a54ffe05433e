/*
 * Parameterized over the two components, each row giving a function that builds a component from a
 * Context and returns its inject method, plus a runnable that builds with no Context. Helpers
 * inject a bare IdentityActivity without running its lifecycle, then fill a subcomponent builder
 * by reflection, matching each input to the setter whose single parameter has exactly its type.
 * The tests pin the builder rules, the dispatchers, and which objects are shared per component,
 * per subcomponent, or made anew on each get.
 */
package com.stripe.android.identity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.camera.AppSettingsOpenable;
import com.stripe.android.camera.CameraPermissionEnsureable;
import com.stripe.android.identity.IdentityVerificationSheetContract.Args;
import com.stripe.android.identity.injection.DaggerIdentityActivityFallbackComponent;
import com.stripe.android.identity.injection.DaggerIdentityVerificationSheetComponent;
import com.stripe.android.identity.injection.IdentityActivitySubcomponent;
import com.stripe.android.identity.viewmodel.DocumentScanViewModel;
import com.stripe.android.identity.viewmodel.SelfieScanViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs both components, as they are built by a caller, through the same jobs.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class IdentityComponentsTest {
  /** Builds a component from a Context and gives back its inject method. */
  private final Function<Context, Consumer<IdentityActivity>> component;

  /**
   * Calls builder().build() with no context, which the component must reject.
   */
  private final Runnable buildWithoutContext;

  /**
   * The Robolectric application, passed to every component as its Context.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * name only labels each run through the {0} pattern and is not stored.
   */
  public IdentityComponentsTest(String name,
      Function<Context, Consumer<IdentityActivity>> component, Runnable buildWithoutContext) {
    this.component = component;
    this.buildWithoutContext = buildWithoutContext;
  }

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> components() {
    // Each function builds a new component on every apply and returns that one component's inject,
    // so reusing a returned Consumer injects from one component while a second apply gives
    // another; the sharing test relies on this.
    return Arrays.asList(new Object[][] {
        {"sheet", (Function<Context, Consumer<IdentityActivity>>) c ->
            DaggerIdentityVerificationSheetComponent.builder().context(c).build()::inject,
            (Runnable) () -> DaggerIdentityVerificationSheetComponent.builder().build()},
        {"fallback", (Function<Context, Consumer<IdentityActivity>>) c ->
            DaggerIdentityActivityFallbackComponent.builder().context(c).build()::inject,
            (Runnable) () -> DaggerIdentityActivityFallbackComponent.builder().build()}});
  }

  /**
   * A plain new IdentityActivity runs no lifecycle, so onCreate never builds a subcomponent and
   * only the injected fields are set.
   */
  private static IdentityActivity injected(Consumer<IdentityActivity> inject) {
    IdentityActivity activity = new IdentityActivity();
    inject.accept(activity);
    return activity;
  }

  /** The seven inputs of the subcomponent builder, each under the type its setter takes. */
  private static Object[][] inputs(IdentityActivity activity,
      Args args, ViewModelStoreOwner owner) {
    // One row per builder setter; the activity stands in for four callbacks, as in onCreate, and
    // every type is distinct, so set matches exactly one setter per row.
    return new Object[][] {
        {Args.class, args},
        {CameraPermissionEnsureable.class, activity},
        {AppSettingsOpenable.class, activity},
        {VerificationFlowFinishable.class, activity},
        {ViewModelProvider.Factory.class, new ViewModelProvider.NewInstanceFactory()},
        {ViewModelStoreOwner.class, owner},
        {FallbackUrlLauncher.class, activity}};
  }

  private static void set(IdentityActivitySubcomponent.Builder builder, Object type, Object value)
      throws Exception {
    // getMethods also lists build, which the parameter count check skips; the type test uses ==,
    // so a value reaches only a setter declared with exactly that class.
    for (Method setter : IdentityActivitySubcomponent.Builder.class.getMethods()) {
      if (setter.getParameterCount() == 1 && setter.getParameterTypes()[0] == type) {
        try {
          setter.invoke(builder, value);
        } catch (InvocationTargetException e) {
          // Unwraps the reflective wrapper so assertThrows sees the setter's own exception, such
          // as NullPointerException for a null input.
          throw (Exception) e.getCause();
        }
      }
    }
  }

  private static IdentityActivitySubcomponent subcomponent(IdentityActivity activity,
      Args args) throws Exception {
    IdentityActivitySubcomponent.Builder builder = activity.subComponentBuilderProvider.get();
    // A fresh store per subcomponent, offered through a lambda owner, so view models of different
    // subcomponents never share a store.
    ViewModelStore store = new ViewModelStore();
    for (Object[] input : inputs(activity, args, () -> store)) {
      set(builder, input[0], input[1]);
    }
    return builder.build();
  }

  /**
   * SafeVarargs lets callers pass a generic varargs list of getters without an unchecked warning
   * at each call.
   */
  @SafeVarargs
  private static List<Function<IdentityActivitySubcomponent, Object>> getters(
      Function<IdentityActivitySubcomponent, Object>... getters) {
    return Arrays.asList(getters);
  }

  @Test
  public void builderNeedsAContext() {
    assertNotNull(component.apply(context));
    assertThrows(IllegalStateException.class, buildWithoutContext::run);
    // context(null) fails inside the setter, before build is reached, hence NullPointerException
    // rather than IllegalStateException.
    assertThrows(NullPointerException.class, () -> component.apply(null));
  }

  @Test
  public void injectSetsTheBuilderProviderAndContexts() {
    IdentityActivity activity = injected(component.apply(context));
    // Two gets give two builders, so each subcomponent must start from its own get.
    assertNotSame(activity.subComponentBuilderProvider.get(),
        activity.subComponentBuilderProvider.get());
    assertSame(Dispatchers.getMain(), activity.uiContext);
    assertSame(Dispatchers.getIO(), activity.workContext);
  }

  @Test
  public void subcomponentBuilderNeedsEachInput() throws Exception {
    IdentityActivity activity = injected(component.apply(context));
    // Here the activity itself is the store owner, which suffices since only build's checks are
    // exercised.
    Object[][] inputs = inputs(activity, new Args(), activity);
    for (Object[] missing : inputs) {
      IdentityActivitySubcomponent.Builder builder = activity.subComponentBuilderProvider.get();
      for (Object[] input : inputs) {
        // Rows are compared by reference, so exactly the missing row is skipped.
        if (input != missing) {
          set(builder, input[0], input[1]);
        }
      }
      IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
      // Canonical names use dots for nested types: leaving out Args expects
      // com.stripe.android.identity.IdentityVerificationSheetContract.Args in the message.
      String type = ((Class<?>) missing[0]).getCanonicalName();
      assertTrue(e.getMessage(), e.getMessage().contains(type));
      // Reuses the builder after its failed build only to check that the setter itself rejects
      // null.
      assertThrows(NullPointerException.class, () -> set(builder, missing[0], null));
    }
  }

  @Test
  public void componentObjectsAreSharedByItsSubcomponentsOnly() throws Exception {
    // One component serves first and second, a new one serves other, so per-component objects must
    // match across first and second and differ from other.
    Consumer<IdentityActivity> inject = component.apply(context);
    IdentityActivitySubcomponent first = subcomponent(injected(inject), new Args());
    IdentityActivitySubcomponent second = subcomponent(injected(inject), new Args());
    IdentityActivitySubcomponent other =
        subcomponent(injected(component.apply(context)), new Args());
    for (Function<IdentityActivitySubcomponent, Object> get : getters(
        IdentityActivitySubcomponent::getIdentityRepository,
        IdentityActivitySubcomponent::getIdentityModelFetcher,
        IdentityActivitySubcomponent::getIdentityIO,
        IdentityActivitySubcomponent::getTfLiteInitializer)) {
      assertNotNull(get.apply(first));
      assertSame(get.apply(first), get.apply(second));
      assertNotSame(get.apply(first), get.apply(other));
    }
  }

  @Test
  public void subcomponentObjectsAreSharedWithinOneSubcomponent() throws Exception {
    Consumer<IdentityActivity> inject = component.apply(context);
    Args args = new Args();
    IdentityActivitySubcomponent first = subcomponent(injected(inject), args);
    IdentityActivitySubcomponent second = subcomponent(injected(inject), new Args());
    for (Function<IdentityActivitySubcomponent, Object> get : getters(
        IdentityActivitySubcomponent::getIdentityAnalyticsRequestFactory,
        IdentityActivitySubcomponent::getFpsTracker,
        IdentityActivitySubcomponent::getScreenTracker)) {
      assertNotNull(get.apply(first));
      // The same object twice from first shows the subcomponent caches it; a different one from
      // second shows the cache is not the component's.
      assertSame(get.apply(first), get.apply(first));
      assertNotSame(get.apply(first), get.apply(second));
    }
    for (Function<IdentityActivitySubcomponent, Object> get : getters(
        IdentityActivitySubcomponent::getDocumentScanViewModelFactory,
        IdentityActivitySubcomponent::getSelfieScanViewModelFactory,
        IdentityActivitySubcomponent::getIdentityImageHandler)) {
      // Two gets from one subcomponent give two objects, so these are made anew on every call.
      assertNotSame(get.apply(first), get.apply(first));
    }
    // Checks identity, so the builder must keep the caller's own Args instance.
    assertSame(args, first.getVerificationArgs());
  }

  @Test
  public void scanViewModelsAreMadeThroughTheSubcomponentFactories() throws Exception {
    IdentityActivitySubcomponent subcomponent = subcomponent(injected(component.apply(context)),
        new Args());
    ViewModelStore store = new ViewModelStore();
    // Both models go into one store; ViewModelProvider keys by class, so each factory creates its
    // own model and neither replaces the other.
    DocumentScanViewModel document = new ViewModelProvider(() -> store,
        subcomponent.getDocumentScanViewModelFactory()).get(DocumentScanViewModel.class);
    SelfieScanViewModel selfie = new ViewModelProvider(() -> store,
        subcomponent.getSelfieScanViewModelFactory()).get(SelfieScanViewModel.class);
    assertNotSame(document, selfie);
  }
}
