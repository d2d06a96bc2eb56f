/*
 * Chooses which loyalty screen the view shows and supplies the URLs the loyalty fragments need.
 * onCreate starts a user lookup on the io scheduler and, back on the main thread, sends guests to
 * the login screen and other users to the dashboard. Errors from that lookup go through
 * handleThrowable, which falls back to login except for a network I/O failure. logInGuestUser runs
 * a login the same way. Each call's Subscription goes into one shared CompositeSubscription that
 * onDestroy clears, so results that arrive after teardown are not delivered to the view.
 */
package com.ixrerex.android.fusion.ui.loyalty.core.presenter;

import android.os.Bundle;

import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;
import com.ixrerex.identity.auth.client.UserType;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultLoyaltyPresenter implements LoyaltyPresenter {
    private final AuthenticationService authenticationService;
    private final LoyaltyView view;
    /**
     * Holds every running call so onDestroy can cancel them together; clear() leaves it usable, so
     * a later onCreate can add to it again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final WrappedLoyaltyRepository repository;

    /**
     * Keys under which getUrlsBundle stores the three repository URLs.
     */
    public static final String LOYALTY_EDIT_URL = "loyaltyEditUrl";
    public static final String OAUTH_TWO_LOGIN_URL_KEY = "oauthTwoLoginUrlKey";
   public static final String OAUTH_TWO_REDIRECT_URI_KEY = "oauthTwoRedirectUriKey";

    public DefaultLoyaltyPresenter(AuthenticationService authenticationService,
                                   LoyaltyView view,
                                   WrappedLoyaltyRepository repository) {
        this.authenticationService = authenticationService;
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        subscriptions.add(addLoyaltySubscription());
    }

    @Override
    public Bundle getUrlsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(LOYALTY_EDIT_URL, repository.getEditProfileUrl());
        bundle.putString(OAUTH_TWO_LOGIN_URL_KEY, repository.getOauthTwoLoginUrl());
        bundle.putString(OAUTH_TWO_REDIRECT_URI_KEY, repository.getRedirectOauthTwoUri());
        return bundle;
    }

    private Subscription addLoyaltySubscription() {
        return authenticationService.retrieveUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Only the GUEST type gets the login screen; any other type, including one
                    // added later, opens the dashboard.
                    if (user.getType().equals(UserType.GUEST)) {
                        view.showLoginFragment();
                    } else {
                        view.showDashboardFragment();
                    }
                }, this::handleThrowable);
    }

    @Override
    public void logInGuestUser() {
        Subscription subscription = authenticationService.logInUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authenticationResult -> {
                    if (authenticationResult.succeed()) {
                        view.showLoginFragment();
                    } else {
                        view.showDashboardFragment();
                    }
                }, throwable -> {
                    // A failed login call is only logged, and the view stays on whatever screen it
                    // already shows.
                    Timber.e("Error - login guest user failed");
                });
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
    }

    private void handleThrowable(Throwable throwable) {
        if (throwable instanceof IdentityClientException) {
            IdentityClientException exception = (IdentityClientException) throwable;
            if (exception.getMessage() != null) {
                // The check uses the exact message text. A network I/O failure opens the
                // dashboard, while any other message, a null message or a non-identity error opens
                // login.
                if (exception.getMessage().equals("I/O Exception trying to access the network")) {
                    view.showDashboardFragment();
                } else {
                    view.showLoginFragment();
                }

            } else {
                view.showLoginFragment();
            }
        } else {
            view.showLoginFragment();
        }
    }
}
