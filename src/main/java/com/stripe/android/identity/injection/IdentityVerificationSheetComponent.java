/*
 * Same shape as the fallback component; the parameterized component test runs both through
 * identical checks, so the two must keep the same bindings and lifetimes.
 */
package com.stripe.android.identity.injection;

import android.content.Context;

import com.stripe.android.identity.IdentityActivity;

/**
 * The component of a caller that launches the verification sheet. It holds one repository, IO and
 * model fetcher per build and injects the activity.
 */
public interface IdentityVerificationSheetComponent {
  void inject(IdentityActivity activity);

  interface Builder {
    Builder context(Context context);

    IdentityVerificationSheetComponent build();
  }
}
