/*
 * Supplies key-initialised Signature objects: one ready to sign, one ready to verify.
 */
package com.ixrerex.android.encryption.signature;

import com.ixrerex.android.encryption.SigningException;

import java.security.Signature;

public interface Signatures {
  Signature signingSignature() throws SigningException;
  Signature verifyingSignature() throws SigningException;
}
