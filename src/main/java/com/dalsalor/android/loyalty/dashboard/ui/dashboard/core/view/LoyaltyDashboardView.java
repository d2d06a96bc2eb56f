/*
 * Contract between the dashboard presenter and its view. It has commands that show or hide
 * loading, content, errors and dialogs, plus Void observables that emit once per user action such
 * as a button tap or a pull-to-refresh.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view;

import android.view.View;

import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;

import java.util.Map;

import rx.Observable;

public interface LoyaltyDashboardView {

    View getView();

    void showLoading();

    void hideLoading();

    void showGenericError();

    void showConnectionError();

    void showExpiredTokenError();

    void hideError();

    void showOnLogoutDialog();

    Observable<Void> getObservableOnPositiveButtonClick();

    Observable<Void> getObservableOnLoginAgainButtonClick();

    Observable<Void> getObservableOnOkButtonClick();

    Observable<Void> getObservableOnPullRefresh();

    Observable<Void> getObservableOnTryAgainClick();

    Observable<Void> observeLogoutButtonClicks();

    Observable<Void> observeWebSiteClicked();

    void showProfileInfoScreen();

    void hideProfileInfoScreen();

    /**
     * profileInfo maps label string resource ids to display values, in the order the rows should
     * appear.
     */
    void showProfileInfo(LoyaltyProfile profile, Map<Integer, String> profileInfo);
}
