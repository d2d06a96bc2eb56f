package com.ixrerex.android.fusion.bookingretrieval.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** The boarding pass barcode comes from the passbook service as a Base64 image. */
public final class QRCoder {

    private QRCoder() {
    }

    public static Bitmap decodeStringToQR(String encodedImage) {
        byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
