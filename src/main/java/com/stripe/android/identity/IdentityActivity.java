/*
 * Hosts the verification flow: onCreate builds the fallback component, which injects the
 * subcomponent builder provider and both coroutine contexts, then takes one fresh builder from
 * that provider to make the activity's subcomponent. The activity fills every callback and
 * store-owner input itself, so view models made through the subcomponent's factories go into its
 * own ViewModelStore, which onDestroy clears.
 */
package com.stripe.android.identity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import javax.inject.Provider;

import com.stripe.android.camera.AppSettingsOpenable;
import com.stripe.android.camera.CameraPermissionEnsureable;
import com.stripe.android.identity.injection.DaggerIdentityActivityFallbackComponent;
import com.stripe.android.identity.injection.IdentityActivitySubcomponent;

import kotlin.coroutines.CoroutineContext;

/**
 * The activity of the verification flow. A component injects it; it then builds its own activity
 * subcomponent and holds the view models of the flow.
 */
public class IdentityActivity extends Activity implements ViewModelStoreOwner,
    CameraPermissionEnsureable, AppSettingsOpenable, VerificationFlowFinishable,
    FallbackUrlLauncher {
  /**
   * Kept by the activity because a plain Activity has no store of its own; a ViewModelProvider on
   * this owner returns one model per class until the store is cleared.
   */
  private final ViewModelStore viewModelStore = new ViewModelStore();

  /**
   * Null until inject runs in onCreate; each get gives a new builder, so every subcomponent needs
   * its own get.
   */
  Provider<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider;

  /**
   * Set by injection to Dispatchers.getMain(), as the activity test checks; nothing in this class
   * reads it.
   */
  CoroutineContext uiContext;

  /**
   * Set by injection to Dispatchers.getIO(), as the activity test checks; nothing in this class
   * reads it.
   */
  CoroutineContext workContext;

  IdentityActivitySubcomponent subcomponent;

  /**
   * Builds the activity's own component and injects itself: the sheet component belongs to a
   * caller that launches the sheet. The activity then stands in for every callback of its
   * subcomponent.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the next statement, which reads subComponentBuilderProvider; without it that
    // field would still be null.
    DaggerIdentityActivityFallbackComponent.builder().context(getApplicationContext()).build()
        .inject(this);
    subcomponent = subComponentBuilderProvider.get()
        .args(new IdentityVerificationSheetContract.Args())
        .cameraPermissionEnsureable(this)
        .appSettingsOpenable(this)
        .verificationFlowFinishable(this)
        .identityViewModelFactory(new ViewModelProvider.NewInstanceFactory())
        .viewModelStoreOwner(this)
        .fallbackUrlLauncher(this)
        .build();
  }

  @Override
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing the store clears each view model in it and closes their closeables; without this
    // they would outlive the activity.
    viewModelStore.clear();
  }
}
