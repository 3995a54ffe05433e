/*
 * Supplies DefaultIdentityIO objects for Dagger. create keeps a Context provider, and each get()
 * call reads a Context from it and passes it through newInstance to the constructor, so every call
 * builds a new object.
 */
package com.stripe.android.identity.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIdentityIO_Factory implements Factory<DefaultIdentityIO> {
  private final Provider<Context> contextProvider;

  private DefaultIdentityIO_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultIdentityIO get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultIdentityIO_Factory create(Provider<Context> contextProvider) {
    return new DefaultIdentityIO_Factory(contextProvider);
  }

  public static DefaultIdentityIO newInstance(Context context) {
    return new DefaultIdentityIO(context);
  }
}
