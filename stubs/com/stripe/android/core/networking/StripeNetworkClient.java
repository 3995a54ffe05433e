// Stand-in for outside code that is not available here: the maker's other Android libraries.
package com.stripe.android.core.networking;

/**
 * The HTTP client the repository is built with. Nothing here sends a request.
 */
public class StripeNetworkClient {
}
