/*
 * Callback for the profile page opening; the flag says whether My Trips preceded it.
 */
package com.ixrerex.android.fusion.ui.landing.core.view;

public interface OnLoyaltyAction {
    void execute(boolean myTrips);
}
