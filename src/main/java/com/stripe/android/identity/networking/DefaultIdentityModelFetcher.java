/*
 * Keeps the repository to download through and the IO to store with; the component test expects
 * one fetcher per component, shared by every subcomponent it builds.
 */
package com.stripe.android.identity.networking;

import com.stripe.android.identity.utils.IdentityIO;

/**
 * The model fetcher the components bind: it downloads through the repository and stores through
 * the IO.
 */
public class DefaultIdentityModelFetcher implements IdentityModelFetcher {
  private final IdentityRepository identityRepository;

  private final IdentityIO identityIO;

  public DefaultIdentityModelFetcher(IdentityRepository identityRepository,
      IdentityIO identityIO) {
    this.identityRepository = identityRepository;
    this.identityIO = identityIO;
  }
}
