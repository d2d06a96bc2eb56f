/*
 * Drives the loyalty profile dashboard by connecting the view's user-action observables to
 * handlers and loading the profile through the interactor. onCreate subscribes to pull-to-refresh,
 * try-again, logout, website and dialog-button streams and starts the first load. Each of these
 * subscriptions goes into one CompositeSubscription, and onDestroy clears it. A load waits on the
 * connectivity observable. When connected, it hides errors, shows loading, fetches on the io
 * scheduler and delivers the result on the main thread to showUserProfile or handleError. Refresh
 * and try-again both go through refetchLoyaltyProfile, which swaps out the previous connectivity
 * subscription first.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.analytics.Analytics;
import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor.LoyaltyDashboardInteractor;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe.LoyaltyDashboardWireframe;
import com.dalsalor.android.loyalty.dashboard.utils.DateUtil;
import com.dalsalor.android.loyalty.dashboard.utils.ProfileUtil;
import com.dalsalor.android.loyalty.dashboard.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DefaultLoyaltyDashboardPresenter implements LoyaltyDashboardPresenter {

    /**
     * Holds every subscription this presenter creates, including the inner profile requests, so
     * clearing it in onDestroy also cancels a request that is still in flight.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final LoyaltyDashboardView view;
    private final LoyaltyDashboardInteractor interactor;
    private final LoyaltyDashboardWireframe wireframe;
    private final StringUtil stringUtil;
    private final Analytics analytics;
    private final AppConnectivityManager appConnectivityManager;
    /**
     * Only the most recent connectivity subscription is kept here. Removing it from the composite
     * also unsubscribes it, so earlier listeners stop starting fetches.
     */
    private Subscription connectivitySubscription;

    public DefaultLoyaltyDashboardPresenter(LoyaltyDashboardView view,
                                            LoyaltyDashboardInteractor interactor,
                                            LoyaltyDashboardWireframe wireframe,
                                            StringUtil stringUtil,
                                            Analytics analytics,
                                            AppConnectivityManager appConnectivityManager) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.stringUtil = stringUtil;
        this.analytics = analytics;
        this.appConnectivityManager = appConnectivityManager;
    }

    @Override
    public void onCreate() {
        subscriptions.add(subscribeOnPullRefresh());
        subscriptions.add(subscribeOnTryAgain());
        subscriptions.add(observeLogoutButtonClicks());
        // The first load goes through the same path as refresh and try-again, so it registers its
        // connectivity subscription the same way.
        refetchLoyaltyProfile();
        subscriptions.add(observeWebSiteLinkClick());
        subscriptions.add(onPositiveButtonClick());
        subscriptions.add(onLoginAgainButtonClick());
        subscriptions.add(onOkButtonClick());
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
    }

    private Subscription fetchLoyaltyProfile() {

        // Every emission is acted on separately: each true starts a new profile request and each
        // false shows the connection error. No scheduler is set on this outer chain, so its
        // callback runs on whatever thread the connectivity observable emits on.
        return appConnectivityManager.isConnectionAvailableObservable()
                .subscribe(isConnected -> {
                    if (isConnected) {
                        view.hideError();
                        view.hideProfileInfoScreen();
                        view.showLoading();
                        // The request runs on the io scheduler, but its results are observed on
                        // the main thread, because both showUserProfile and handleError update
                        // views and LiveData.
                        Subscription subscription = interactor.getLoyaltyProfile()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::showUserProfile, this::handleError);
                        subscriptions.add(subscription);
                    } else {
                        showConnectionError();
                    }
                });

    }

    private void refetchLoyaltyProfile() {
        // The old subscription is removed before the new one is stored. Otherwise each refresh
        // would leave another connectivity listener active, and each would start its own fetch.
        subscriptions.remove(connectivitySubscription);
        connectivitySubscription = fetchLoyaltyProfile();
        subscriptions.add(connectivitySubscription);
    }

    private Subscription observeLogoutButtonClicks() {
        return view.observeLogoutButtonClicks()
                .subscribe(click -> onLogoutButtonClicked());
    }

    private Subscription observeWebSiteLinkClick() {
        return view.observeWebSiteClicked()
                .subscribe(click -> onWebSiteLinkClicked());
    }

    private void onWebSiteLinkClicked() {
        // Records a click analytics event with a fixed element id and screen name before opening
        // the edit-profile screen.
        final Map<String, String> data = new HashMap<>();
        data.put("elementId", "ClickEditEvent");
        data.put("screenName", "Profile Dashboard");
        analytics.sendEvent("ScreenClick", data);
        wireframe.navigateToEditProfile();
    }

    private void onLogoutButtonClicked() {
        final Map<String, String> data = new HashMap<>();
        data.put("elementId", "LogoutClickEvent");
        data.put("screenName", "Profile Dashboard");
        analytics.sendEvent("ScreenClick", data);
        // Tapping logout only asks for confirmation. The session is ended in onPositiveButtonClick
        // once the user confirms.
        view.showOnLogoutDialog();
    }

    private Subscription onPositiveButtonClick() {
        return view.getObservableOnPositiveButtonClick()
                .subscribe(click -> {
                            // Logs out through the interactor before navigating, so the login
                            // screen opens after the logout call has returned.
                            interactor.logout();
                            wireframe.navigateToLogin();
                        },
                        this::handleError);
    }

    /**
     * Handles the "login again" button of the expired-token dialog: it logs out and then opens the
     * web login screen instead of the regular login screen.
     */
    private Subscription onLoginAgainButtonClick() {
        return view.getObservableOnLoginAgainButtonClick()
                .subscribe(click -> {
                    interactor.logout();
                    wireframe.navigateWebLoginScreen();
                });
    }

    /**
     * Handles the OK button of the expired-token dialog. It logs out the same way as the confirmed
     * logout and goes to the login screen.
     */
    private Subscription onOkButtonClick() {
        return view.getObservableOnOkButtonClick()
                .subscribe(click -> {
                    interactor.logout();
                    wireframe.navigateToLogin();
                });
    }

    private void showConnectionError() {
        // Loading is hidden here as well as content, so a spinner started by try-again stops when
        // the connection is still down.
        view.hideLoading();
        view.hideProfileInfoScreen();
        view.showConnectionError();
    }


    private void showUserProfile(LoyaltyProfile profile) {
        // A LinkedHashMap keeps insertion order, so the rows appear as date of birth, gender,
        // mobile number and email. Keys are label string resource ids and values are display text.
        final Map<Integer, String> infoMap = new LinkedHashMap<>();
        final String pattern = stringUtil.getDatePattern(R.string.loyalty_dashboard_date_format);
        // A missing birth date produces an empty string, so its row still appears but with no
        // value.
        final String dateOfBirth = profile.getDateOfBirth() != null ?
                DateUtil.formatBirthDate(profile.getDateOfBirth(), pattern) : "";

        infoMap.put(R.string.loyalty_dashboard_date_of_birth, dateOfBirth);
        infoMap.put(R.string.loyalty_dashboard_gender, stringUtil.getGenderByType(profile.getGenderType()));
        infoMap.put(R.string.loyalty_dashboard_mobile_number, profile.getPhone());
        infoMap.put(R.string.loyalty_dashboard_email, profile.getEmail());

        view.showProfileInfoScreen();
        view.showProfileInfo(profile, infoMap);

        // Publishes the first name to a shared LiveData. setValue is allowed here because this
        // method runs on the main thread through observeOn.
        ProfileUtil.INSTANCE.getFirstNameLiveData().setValue(profile.getFirstName());
        view.hideLoading();
    }

    private Subscription subscribeOnTryAgain() {
        // doOnNext shows the spinner as soon as the button is tapped, before the connectivity
        // check decides between loading and the connection error.
        final Subscription subscription = view.getObservableOnTryAgainClick()
                .doOnNext(click -> view.showLoading())
                .subscribe(click -> refetchLoyaltyProfile(),
                        this::handleError);

        // The returned wrapper unsubscribes the inner click subscription when it is itself
        // unsubscribed, as happens when onDestroy clears the composite.
        return new CompositeSubscription(subscription);
    }

    private Subscription subscribeOnPullRefresh() {
        return view.getObservableOnPullRefresh()
                .subscribe(aVoid -> refetchLoyaltyProfile(), this::handleError);
    }

    private void handleError(Throwable throwable) {
        // Any failure clears the shared first name, so observers do not keep showing a name from
        // an earlier profile.
        ProfileUtil.INSTANCE.getFirstNameLiveData().setValue(null);
        boolean isTokenExpired = false;

        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            try {
                String errorMessage = error.response().errorBody().string();
                // An HTTP error body that contains this servlet error-message text counts as an
                // expired token. Every other error, including a failure to read the body, falls
                // through to the generic error.
                isTokenExpired = errorMessage.contains("javax.servlet.error.message");
            } catch (IOException e) {
                // isTokenExpired stays false, so the generic error is shown below.
            }
        }

        if (isTokenExpired) {
            // Shows the expired-token dialog, whose buttons log the user out through
            // onLoginAgainButtonClick and onOkButtonClick.
            view.showExpiredTokenError();
        } else {
            view.showGenericError();
        }

        // Loading is hidden on every error path, whichever message was shown above.
        view.hideLoading();
    }
}
