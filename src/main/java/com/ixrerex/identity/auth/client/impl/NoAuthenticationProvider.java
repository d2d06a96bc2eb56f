/*
 * Stores nothing: saves and clears are ignored and provideAuthentication always returns null, so a
 * client using it never sees a saved authentication.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

public class NoAuthenticationProvider implements AuthenticationProvider {
  @Override
  public void clearAuthentication() {

  }

  @Override
  public Authentication provideAuthentication() {
    return null;
  }

  @Override
  public void saveAuthentication(Authentication authentication) {

  }
}
