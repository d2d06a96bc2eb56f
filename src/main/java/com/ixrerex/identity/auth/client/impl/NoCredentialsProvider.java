/*
 * Discards every saved credential and always provides null, so clearing has nothing to remove and
 * is left empty.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;

public class NoCredentialsProvider implements CredentialsProvider {
  @Override
  public void clearCredentials() {

  }

  @Override
  public Credentials provideCredentials() {
    return null;
  }

  @Override
  public void saveCredentials(Credentials credentials) {

  }
}
