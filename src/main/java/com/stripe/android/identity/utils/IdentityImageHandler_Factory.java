/*
 * Supplies IdentityImageHandler objects for Dagger. create keeps an IdentityIO provider, and each
 * get() call takes an IdentityIO from it and passes it through newInstance to the handler's
 * constructor, so every call returns a new handler.
 */
package com.stripe.android.identity.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdentityImageHandler_Factory implements Factory<IdentityImageHandler> {
  private final Provider<IdentityIO> identityIOProvider;

  private IdentityImageHandler_Factory(Provider<IdentityIO> identityIOProvider) {
    this.identityIOProvider = identityIOProvider;
  }

  @Override
  public IdentityImageHandler get() {
    return newInstance(identityIOProvider.get());
  }

  public static IdentityImageHandler_Factory create(Provider<IdentityIO> identityIOProvider) {
    return new IdentityImageHandler_Factory(identityIOProvider);
  }

  public static IdentityImageHandler newInstance(IdentityIO identityIO) {
    return new IdentityImageHandler(identityIO);
  }
}
