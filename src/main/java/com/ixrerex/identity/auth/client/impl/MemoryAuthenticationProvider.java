/*
 * Keeps one Authentication in a field: saving overwrites it, providing returns the last saved
 * value, and clearing sets it to null so later reads return null.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

public class MemoryAuthenticationProvider implements AuthenticationProvider {
  private Authentication authentication;

  @Override
  public Authentication provideAuthentication() {
    return authentication;
  }

  @Override
  public void saveAuthentication(Authentication authentication) {
    this.authentication = authentication;
  }

  @Override
  public void clearAuthentication() {
    authentication = null;
  }
}
