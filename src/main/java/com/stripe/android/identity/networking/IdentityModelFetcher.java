package com.stripe.android.identity.networking;

/**
 * Fetches the on-device detection models.
 */
public interface IdentityModelFetcher {
}
