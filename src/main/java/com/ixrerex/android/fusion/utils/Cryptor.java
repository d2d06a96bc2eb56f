package com.ixrerex.android.fusion.utils;

/**
 * Plain stand-in for the app's secrets decryption: it hands back what it is given. The original
 * hides R.raw.secrets from a reader; here that file holds the keys of SecretsConfiguration with
 * empty values, in clear JSON.
 */
public class Cryptor {

    public String decrypt(String text) {
        return text;
    }
}
