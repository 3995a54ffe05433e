/*
 * Supplies LaplacianBlurDetector objects for Dagger. create keeps a Context provider, and each
 * get() call takes a Context from it and passes it through newInstance to the detector's
 * constructor, so every call returns a new detector.
 */
package com.stripe.android.identity.states;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaplacianBlurDetector_Factory implements Factory<LaplacianBlurDetector> {
  private final Provider<Context> contextProvider;

  private LaplacianBlurDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LaplacianBlurDetector get() {
    return newInstance(contextProvider.get());
  }

  public static LaplacianBlurDetector_Factory create(Provider<Context> contextProvider) {
    return new LaplacianBlurDetector_Factory(contextProvider);
  }

  public static LaplacianBlurDetector newInstance(Context context) {
    return new LaplacianBlurDetector(context);
  }
}
