/*
 * Screen-switching operations the presenter calls on the loyalty container view.
 */
package com.ixrerex.android.fusion.ui.loyalty.core.view;

import android.view.View;

public interface LoyaltyView {
    View getView();
    void showLoginFragment();
    void showLoginScreen();
    void showDashboardFragment();
}
