/*
 * Signs bytes with the key set chosen for the running OS level and packs that version's name next
 * to the signature. This lets verify pick the key set from the blob instead of from the device.
 * Both sign and verify go through a SingaturesProvider, which maps a Version to a Signatures
 * source of initialised Signature objects.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.SigningException;

import java.nio.ByteBuffer;
import java.security.Signature;
import java.security.SignatureException;

public final class AndroidSigner extends Signer {
  private final SingaturesProvider signaturesProvider;

  public static Signer create(Context context) {
    return new AndroidSigner(new DefaultSignaturesProvider(context));
  }

  AndroidSigner(SingaturesProvider signaturesProvider) {
    this.signaturesProvider = signaturesProvider;
  }

  @Override public byte[] sign(byte[] raw) throws SigningException {
    try {
      final SingaturesProvider.Version algoVersion = DefaultSignaturesProvider.algo();
      final Signature signature = signaturesProvider.signatures(algoVersion).signingSignature();
      signature.update(raw);

      byte[] algoNameBytes = algoVersion.name().getBytes(AndroidEncryption.CHARSET_UTF_8);
      byte[] signedData = signature.sign();

      // Layout: [name length][name][signature length][signature]
      ByteBuffer buffer =
          ByteBuffer.allocate(algoNameBytes.length + 4 + 4 + signedData.length);

      // Lengths are 4-byte big-endian ints, which is ByteBuffer's default order. For example,
      // API23 (5 bytes) with a 100-byte signature gives 4+5+4+100 = 113 bytes.
      buffer.putInt(algoNameBytes.length).put(algoNameBytes).putInt(signedData.length).put(signedData);

      return buffer.array();
    } catch (SignatureException e) {
      throw SigningException.from("Failed to sign data", e);
    }
  }

  @Override public boolean verify(byte[] raw, byte[] signedData) throws SigningException {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(signedData);

      int algoNameLength = readLength(buffer);
      if (algoNameLength < 0) {
        return false;
      }
      byte[] algoNameBytes = new byte[algoNameLength];
      buffer.get(algoNameBytes);
      // A name that matches no Version constant makes valueOf throw IllegalArgumentException, and
      // this method does not catch it.
      SingaturesProvider.Version algoVersion =
          SingaturesProvider.Version.valueOf(new String(algoNameBytes, AndroidEncryption.CHARSET_UTF_8));

      int signatureLength = readLength(buffer);
      if (signatureLength < 0) {
        return false;
      }
      byte[] signature = new byte[signatureLength];
      buffer.get(signature);

      Signature verifyingSignature = signaturesProvider.signatures(algoVersion).verifyingSignature();
      verifyingSignature.update(raw);
      return verifyingSignature.verify(signature);
    } catch (SignatureException e) {
      throw SigningException.from("Failed to sign data", e);
    }
  }

  /**
   * Reads a 4-byte length and returns -1 when fewer than 4 bytes remain, or when the value is
   * negative or larger than the bytes left. For example, 10 with 8 bytes left gives -1, so the
   * following get never reads past the end.
   */
  private static int readLength(ByteBuffer buffer) {
    if (buffer.remaining() < 4) {
      return -1;
    }
    int length = buffer.getInt();
    return length >= 0 && length <= buffer.remaining() ? length : -1;
  }
}
