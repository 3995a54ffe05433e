package com.stripe.android.identity;

/**
 * The contract a caller launches the verification sheet with.
 */
public final class IdentityVerificationSheetContract {
  /**
   * The arguments of one verification, given to each activity subcomponent.
   */
  public static final class Args {
  }
}
