/*
 * Stand-in for the card-scan SDK (BAM, part of the maker's mobile SDK; no registry serves it): a device
 * SDK that reads a payment card through the camera. This host has no such camera, so the SDK
 * reports the platform as unsupported and the app goes on without card scanning.
 */
package com.ixrerex;

import android.content.Context;

public final class MobileSDK {

    private MobileSDK() {
    }

    /** This host is not a rooted device. */
    public static boolean isRooted(Context context) {
        return false;
    }
}
