/*
 * Component the activity's onCreate builds from the application Context; its builder's build
 * throws IllegalStateException if context was never set, and context(null) throws
 * NullPointerException.
 */
package com.stripe.android.identity.injection;

import android.content.Context;

import com.stripe.android.identity.IdentityActivity;

/**
 * The component the activity builds for itself when no caller's component is at hand. It holds one repository, IO and
 * model fetcher per build and injects the activity.
 */
public interface IdentityActivityFallbackComponent {
  void inject(IdentityActivity activity);

  interface Builder {
    Builder context(Context context);

    IdentityActivityFallbackComponent build();
  }
}
