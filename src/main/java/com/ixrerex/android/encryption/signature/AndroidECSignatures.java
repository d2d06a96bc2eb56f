/*
 * Hands out SHA384withECDSA Signature objects bound to an EC key pair that KeyLoader loads under
 * an app-specific alias. Each call to signingSignature or verifyingSignature loads the key pair
 * again and creates a new Signature, so callers get a fresh, already-initialised instance to
 * update and then sign or verify.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.KeyLoader;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class AndroidECSignatures implements Signatures {

  private static final String SIGNATURE_SHA_384_WITH_ECDSA = "SHA384withECDSA";

  private final KeyLoader keyLoader;
  private final Context context;

  /**
   * Appended to the package name to form the key alias, e.g. com.example.app becomes
   * com.example.appAndroidECSignatures, which keeps this key apart from the RSA one.
   */
  private static final String KEY_ALIAS_SUFFIX = "AndroidECSignatures";

  public AndroidECSignatures(KeyLoader keyLoader, Context context) {
    this.keyLoader = keyLoader;
    this.context = context;
  }

  @Override public Signature signingSignature() throws SigningException {
    try {

      final PrivateKey privateKey = loadKeyFromKeystore().getPrivate();

      final Signature signature = Signature.getInstance(SIGNATURE_SHA_384_WITH_ECDSA);

      signature.initSign(privateKey);

      return signature;
    } catch (Exception e) {
      // Any failure, whether from key loading, algorithm lookup or key initialisation, is wrapped
      // in SigningException.
      throw SigningException.from("Unable to sign data", e);
    }
  }

  @Override public Signature verifyingSignature() throws SigningException {
    try {

      final PublicKey publicKey = loadKeyFromKeystore().getPublic();

      final Signature signature = Signature.getInstance(SIGNATURE_SHA_384_WITH_ECDSA);

      signature.initVerify(publicKey);

      return signature;
    } catch (Exception e) {
      throw SigningException.from("Unable to sign data", e);
    }
  }

  private KeyPair loadKeyFromKeystore() {
    return keyLoader.loadSigningKeyPair(keyAlias());
  }

  private String keyAlias() {
    return context.getPackageName() + KEY_ALIAS_SUFFIX;
  }
}
