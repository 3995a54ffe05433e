/*
 * Keeps the Context whose storage it works in; the component test expects one per component.
 */
package com.stripe.android.identity.utils;

import android.content.Context;

/**
 * The IO the components bind: it works in the Context's storage.
 */
public class DefaultIdentityIO implements IdentityIO {
  private final Context context;

  public DefaultIdentityIO(Context context) {
    this.context = context;
  }
}
