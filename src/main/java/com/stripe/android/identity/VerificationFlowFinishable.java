package com.stripe.android.identity;

/**
 * Ends the verification flow. The activity implements it and hands itself to the subcomponent.
 */
public interface VerificationFlowFinishable {
}
