/*
 * Routes the loyalty dashboard's navigation requests. The login and web-login actions are handed
 * to the injected logout callback. Editing the profile opens a web view activity on the configured
 * URL, titled with a localized string, and starts it for a result from the given activity.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.dalsalor.android.compasswidget.activity.WebViewActivity;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;

public class DefaultLoyaltyDashboardWireframe implements LoyaltyDashboardWireframe {

    private final String editProfileUrl;
    private final Activity activity;
    private final LoyaltyLogoutCallback loyaltyLogoutCallback;

    public DefaultLoyaltyDashboardWireframe(LoyaltyLogoutCallback loyaltyLogoutCallback,
                                            Activity activity,
                                            String editProfileUrl) {
        this.loyaltyLogoutCallback = loyaltyLogoutCallback;
        this.activity = activity;
        this.editProfileUrl = editProfileUrl;
    }

    @Override
    public void navigateToLogin() {
        loyaltyLogoutCallback.onLogout();
    }

    @Override
    public void navigateToEditProfile() {
        WebViewActivity.Initializer initializer = WebViewActivity
                .Initializer
                .getInitializer(editProfileUrl)
                .withOnCloseResult(true)
                .withNavigationToolbar(true)
                .withNavigationToolbarTitle(activity.getResources().getString(R.string.loyalty_dashboard_edit_profile))
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true);

        Intent intent = WebViewActivity.buildIntent(activity, initializer);
        // Request code 200 is the value the host activity's onActivityResult receives when the web
        // view returns, so code handling the edit-profile result must test for the same number.
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void navigateWebLoginScreen() {
        loyaltyLogoutCallback.showLoginScreen();
    }
}
