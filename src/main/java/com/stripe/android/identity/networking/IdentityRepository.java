package com.stripe.android.identity.networking;

/**
 * Talks to the verification backend.
 */
public interface IdentityRepository {
}
