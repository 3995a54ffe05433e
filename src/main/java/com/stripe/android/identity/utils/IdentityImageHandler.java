/*
 * Keeps the IO it saves through; the subcomponent makes a new handler on each get.
 */
package com.stripe.android.identity.utils;

/**
 * Saves the images of a scan through the IO.
 */
public class IdentityImageHandler {
  private final IdentityIO identityIO;

  public IdentityImageHandler(IdentityIO identityIO) {
    this.identityIO = identityIO;
  }
}
