/*
 * Contract the landing presenter uses to drive the screen. It exposes navigation selections,
 * switches pages and the toolbar title, supplies analytics names per page, and opens My Trips or
 * the profile tab.
 */
package com.ixrerex.android.fusion.ui.landing.core.view;

import android.view.MenuItem;
import android.view.View;

import com.ixrerex.android.fusion.analytics.fields.EntryPoint;
import com.ixrerex.android.fusion.analytics.fields.ScreenName;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

import rx.Observable;

public interface LandingView {

    Observable<MenuItem> observeNavigationViewItemClick();

    void setToolbarTitle(String title);

    void setCurrentPagerItem(int position);

    /**
     * Returns null for pages without an analytics name.
     */
    String getCurrentScreenName(int position);

    String getCurrentProductName(int position);

    ScreenName getCurrentScreenName();

    void onLoyaltyItemClicked(OnLoyaltyAction action);

    void showLogInError(String message);

    View getView();

    void showAndRefreshMyTrips(ImportBookingModel booking);

    void selectProfileTab();

    void setCurrentEntryPoint(EntryPoint entryPoint);
}
