/*
 * Version names are stored inside signatures, so renaming a constant stops older signatures from
 * verifying.
 */
package com.ixrerex.android.encryption.signature;

public interface SingaturesProvider {
  enum Version {
    API23, API18, LEGACY
  }

  Signatures signatures(Version v);
}
