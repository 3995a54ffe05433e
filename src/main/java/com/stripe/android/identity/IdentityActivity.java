package com.stripe.android.identity;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import javax.inject.Provider;

import com.stripe.android.camera.AppSettingsOpenable;
import com.stripe.android.camera.CameraPermissionEnsureable;
import com.stripe.android.identity.injection.IdentityActivitySubcomponent;

import kotlin.coroutines.CoroutineContext;

/**
 * The activity of the verification flow. A component injects it; it then builds its own activity
 * subcomponent and holds the view models of the flow.
 */
public class IdentityActivity extends Activity implements ViewModelStoreOwner,
    CameraPermissionEnsureable, AppSettingsOpenable, VerificationFlowFinishable,
    FallbackUrlLauncher {
  private final ViewModelStore viewModelStore = new ViewModelStore();

  Provider<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider;

  CoroutineContext uiContext;

  CoroutineContext workContext;

  @Override
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    viewModelStore.clear();
  }
}
