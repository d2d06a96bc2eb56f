/*
 * Holds the Google Wallet app package name and the request code for adding to Google Wallet.
 */
package com.ixrerex.android.fusion.bookingretrieval.constants;

public class GoogleWalletConstants {
    public static final String GOOGLE_WALLET_PACKAGE_NAME = "com.google.android.apps.walletnfcrel";

    public static final int ADD_TO_GOOGLE_WALLET_REQUEST_CODE = 2023;
}
