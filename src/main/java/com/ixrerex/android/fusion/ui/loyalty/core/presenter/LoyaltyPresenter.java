/*
 * Drives the loyalty screen choice and lifecycle for a hosting view.
 */
package com.ixrerex.android.fusion.ui.loyalty.core.presenter;

import android.os.Bundle;

public interface LoyaltyPresenter {
    Bundle getUrlsBundle();
    void logInGuestUser();
    void onCreate();
    void onDestroy();
}
