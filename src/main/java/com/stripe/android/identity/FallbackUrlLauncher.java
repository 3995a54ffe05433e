package com.stripe.android.identity;

/**
 * Opens the fallback web page of the verification flow. The activity implements it.
 */
public interface FallbackUrlLauncher {
}
