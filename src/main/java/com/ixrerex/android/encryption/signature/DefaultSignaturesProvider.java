/*
 * Maps each signature Version to a Signatures implementation built on the matching KeyLoader:
 * API23 to EC signatures, and API18 and LEGACY to RSA signatures. AndroidSigner uses algo() to
 * pick the version for the running device when signing, while verification asks for whatever
 * version a blob names. Each implementation is wrapped in Lazy, so its key loader is created only
 * inside its creator.
 */
package com.ixrerex.android.encryption.signature;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.KeyLoader;
import com.ixrerex.android.encryption.internal.KeyLoaderApi18;
import com.ixrerex.android.encryption.internal.KeyLoaderApi23;
import com.ixrerex.android.encryption.internal.KeyLoaderLegacy;
import com.ixrerex.android.encryption.internal.Lazy;

final class DefaultSignaturesProvider implements SingaturesProvider {
  /**
   * The creators read the context field when they run, not when these fields are initialised,
   * which happens before the constructor assigns context.
   */
  private final Lazy<Signatures> api23Signatures = Lazy.from(new Lazy.Creator<Signatures>() {
    @TargetApi(Build.VERSION_CODES.M) @Override public Signatures create() throws EncryptionException {
      KeyLoader keyLoader = KeyLoaderApi23.create(context);
      return new AndroidECSignatures(keyLoader, context);
    }
  });

  private final Lazy<Signatures> api18Signatures = Lazy.from(new Lazy.Creator<Signatures>() {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2) @Override public Signatures create() throws EncryptionException {
      KeyLoader keyLoader = KeyLoaderApi18.create(context);
      return new AndroidLegacySignatures(keyLoader, context);
    }
  });

  private final Lazy<Signatures> legacySignatures = Lazy.from(new Lazy.Creator<Signatures>() {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2) @Override public Signatures create() throws EncryptionException {
      KeyLoader keyLoader = KeyLoaderLegacy.create(context);
      return new AndroidLegacySignatures(keyLoader, context);
    }
  });

  private final Context context;

  /**
   * Checks the newest level first. For example, SDK 21 is below M but at least JELLY_BEAN_MR2, so
   * it returns API18.
   */
  public static SingaturesProvider.Version algo() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return Version.API23;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      return Version.API18;
    } else {
      return Version.LEGACY;
    }
  }

  public DefaultSignaturesProvider(Context context) {
    this.context = context;
  }

  /**
   * A null version makes the switch throw NullPointerException before default is reached.
   */
  @Override public Signatures signatures(Version signVersion) {
    switch (signVersion) {
      case API23:
        return api23Signatures.get();
      case API18:
        return api18Signatures.get();
      case LEGACY:
        return legacySignatures.get();
      default:
        throw SigningException.from("Unable to to get signatures for tag - " + signVersion);
    }
  }
}
