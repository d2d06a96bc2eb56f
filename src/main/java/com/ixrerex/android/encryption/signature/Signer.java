/*
 * Public entry point for signing. Subclasses implement the byte-array sign and verify, and the
 * String overloads convert text to UTF-8 bytes and carry signatures as Base64 text.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.Base64;

public abstract class Signer {

  public static Signer create(Context context) {
    return new AndroidSigner(new DefaultSignaturesProvider(context));
  }

  public abstract byte[] sign(byte[] raw) throws SigningException;

  public final String sign(String raw) throws SigningException {
    return Base64.encodeToString(sign(raw.getBytes(AndroidEncryption.CHARSET_UTF_8)));
  }

  public abstract boolean verify(byte[] raw, byte[] signedData) throws SigningException;

  /**
   * signedData must be the Base64 form produced by sign(String), and raw is encoded as UTF-8 just
   * as it was when signing.
   */
  public final boolean verify(String raw, String signedData) throws SigningException {
    return verify(raw.getBytes(AndroidEncryption.CHARSET_UTF_8), Base64.decode(signedData));
  }
}
