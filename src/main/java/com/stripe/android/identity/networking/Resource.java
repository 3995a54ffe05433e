package com.stripe.android.identity.networking;

/**
 * A value that is loading, loaded or failed.
 */
public class Resource<T> {
}
