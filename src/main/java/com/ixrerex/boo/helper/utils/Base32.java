package com.ixrerex.boo.helper.utils;

import com.google.common.io.BaseEncoding;

/**
 * Base32 text (RFC 4648 alphabet, padded) of raw bytes, as StringUtils.base32Hash hands out.
 */
public final class Base32 {

    private Base32() {
    }

    public static String encode(byte[] bytes) {
        return BaseEncoding.base32().encode(bytes);
    }
}
