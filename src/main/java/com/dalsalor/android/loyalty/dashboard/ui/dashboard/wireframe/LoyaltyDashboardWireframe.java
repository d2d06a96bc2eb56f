/*
 * Declares the three navigation actions the loyalty dashboard can request.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe;

public interface LoyaltyDashboardWireframe {

    void navigateToLogin();
    void navigateToEditProfile();
    void navigateWebLoginScreen();

}
