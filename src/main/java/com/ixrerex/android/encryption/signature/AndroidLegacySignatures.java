/*
 * Hands out SHA384withRSA Signature objects bound to the RSA key pair that the given KeyLoader
 * returns for an app-specific alias. DefaultSignaturesProvider uses this class for both the API18
 * and LEGACY versions, each time with its own loader. Every call reloads the key pair and builds a
 * new, initialised Signature.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.KeyLoader;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

public final class AndroidLegacySignatures implements Signatures {

  private static final String SIGNATURE_SHA_384_WITH_RSA = "SHA384withRSA";

  private final KeyLoader keyLoader;
  private final Context context;

  /**
   * Joined to the package name as the alias, e.g. com.example.app gives
   * com.example.appAndroidLegacySignatures, and the alias is the same whichever loader is passed
   * in.
   */
  private static final String KEY_ALIAS_SUFFIX = "AndroidLegacySignatures";

  public AndroidLegacySignatures(KeyLoader keyLoader, Context context) {
    this.keyLoader = keyLoader;
    this.context = context;
  }

  @Override public Signature signingSignature() throws SigningException {
    try {
      final PrivateKey privateKey = loadKeyFromKeystore().getPrivate();
      final Signature signature = Signature.getInstance(SIGNATURE_SHA_384_WITH_RSA);
      signature.initSign(privateKey);
      return signature;
    } catch (Exception e) {
      // Failures in key loading, algorithm lookup or initialisation all surface as
      // SigningException.
      throw SigningException.from("Unable to get Signature for signing", e);
    }
  }

  @Override public Signature verifyingSignature() throws SigningException {
    try {

      final PublicKey publicKey = loadKeyFromKeystore().getPublic();

      final Signature signature = Signature.getInstance(SIGNATURE_SHA_384_WITH_RSA);

      signature.initVerify(publicKey);

      return signature;
    } catch (Exception e) {
      throw SigningException.from("Unable to get Signature for signing", e);
    }
  }

  private KeyPair loadKeyFromKeystore() {
    return keyLoader.loadSigningKeyPair(keyAlias());
  }

  private String keyAlias() {
    return context.getPackageName() + KEY_ALIAS_SUFFIX;
  }
}
