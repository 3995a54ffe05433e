/*
 * Keeps the Context it is built with; it holds no other state.
 */
package com.stripe.android.identity.states;

import android.content.Context;

/**
 * Tells whether a camera frame is blurred.
 */
public class LaplacianBlurDetector {
  private final Context context;

  public LaplacianBlurDetector(Context context) {
    this.context = context;
  }
}
