package com.stripe.android.identity.networking.models;

/**
 * The page of a verification session that the backend returns.
 */
public class VerificationPage {
}
