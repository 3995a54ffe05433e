/*
 * Holds what each analytics request needs: the Context, the Args of this verification, the
 * repository that sends, and the coroutine scope to send in.
 */
package com.stripe.android.identity.analytics;

import android.content.Context;

import com.stripe.android.identity.IdentityVerificationSheetContract;
import com.stripe.android.identity.networking.IdentityRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the analytics requests of one verification and sends them through the repository.
 */
public class IdentityAnalyticsRequestFactory {
  private final Context context;

  private final IdentityVerificationSheetContract.Args args;

  private final IdentityRepository identityRepository;

  /**
   * Where this comes from the common module it is GlobalScope, which no activity lifecycle
   * cancels, so requests launched here can outlive the screen.
   */
  private final CoroutineScope scope;

  public IdentityAnalyticsRequestFactory(Context context,
      IdentityVerificationSheetContract.Args args, IdentityRepository identityRepository,
      CoroutineScope scope) {
    this.context = context;
    this.args = args;
    this.identityRepository = identityRepository;
    this.scope = scope;
  }
}
