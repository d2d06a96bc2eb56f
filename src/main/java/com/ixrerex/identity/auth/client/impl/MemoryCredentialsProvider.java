/*
 * Holds a single Credentials value in memory, seeded by the constructor and replaced by each save.
 * Clearing sets it to null, after which provideCredentials returns null until another save.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

public class MemoryCredentialsProvider implements CredentialsProvider {

  private Credentials fixedCredentials;

  public MemoryCredentialsProvider(Credentials fixedCredentials) {
    super();
    this.fixedCredentials = fixedCredentials;
  }

  @Override
  public Credentials provideCredentials() {
    return fixedCredentials;
  }

  @Override
  public void saveCredentials(Credentials credentials) throws IdentityAuthenticationException {
    // Replaces rather than merges, so only the most recent credentials are kept.
    this.fixedCredentials = credentials;
  }

  @Override
  public void clearCredentials() throws IdentityAuthenticationException {
    this.fixedCredentials = null;
  }
}
