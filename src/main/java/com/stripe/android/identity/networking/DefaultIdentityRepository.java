/*
 * Keeps the network client, IO and Context it is given for making requests. The component test
 * expects one repository per component, so subcomponents of one component reach the same instance
 * while another component has its own.
 */
package com.stripe.android.identity.networking;

import android.content.Context;

import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.identity.utils.IdentityIO;

/**
 * The repository the components bind: it sends requests through the network client.
 */
public class DefaultIdentityRepository implements IdentityRepository {
  private final StripeNetworkClient stripeNetworkClient;

  private final IdentityIO identityIO;

  private final Context context;

  public DefaultIdentityRepository(StripeNetworkClient stripeNetworkClient,
      IdentityIO identityIO, Context context) {
    this.stripeNetworkClient = stripeNetworkClient;
    this.identityIO = identityIO;
    this.context = context;
  }
}
