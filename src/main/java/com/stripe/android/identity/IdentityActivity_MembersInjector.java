/*
 * Static setters that write each package-private injected field of an IdentityActivity, so they
 * must stay in the activity's package; a component calls them while injecting.
 */
package com.stripe.android.identity;

import javax.inject.Provider;

import com.stripe.android.identity.injection.IdentityActivitySubcomponent;

import kotlin.coroutines.CoroutineContext;

/**
 * Sets the activity's injected fields. The components call these with their own providers and
 * contexts.
 */
public final class IdentityActivity_MembersInjector {
  public static void injectSubComponentBuilderProvider(IdentityActivity instance,
      Provider<IdentityActivitySubcomponent.Builder> subComponentBuilderProvider) {
    // Stores the provider, not one builder, so each later get can hand out a fresh builder.
    instance.subComponentBuilderProvider = subComponentBuilderProvider;
  }

  public static void injectUiContext(IdentityActivity instance, CoroutineContext uiContext) {
    instance.uiContext = uiContext;
  }

  public static void injectWorkContext(IdentityActivity instance, CoroutineContext workContext) {
    instance.workContext = workContext;
  }
}
