/*
 * Drives the splash screen: on create it subscribes to the view's dialog clicks, asks the CMS to
 * refresh a set of types with itself as the callback, and listens for a pending dynamic link. When
 * the CMS reports on ForceUpgradeConfig, whether updated, unchanged or failed, the version check
 * either shows an update dialog or moves on to authentication. Authentication tries the stored
 * session, then a user login, then a guest account, and each path leads to the policy-review
 * screen. All Rx work shares one CompositeSubscription that onDestroy clears.
 */
package com.ixrerex.android.fusion.ui.splash.core.presenter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.ForceUpgradeConfig;
import com.ixrerex.android.fusion.ui.splash.core.interactor.SplashInteractor;
import com.ixrerex.android.fusion.ui.splash.core.view.SplashView;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.exceptions.ExpiredTokenException;

import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultSplashPresenter implements SplashPresenter, UpdateCallback {

    public static final String EXPIRED_TOKEN_KEY = "expiredTokenKey";
    public static final String INVALID_CREDENTIALS_ERROR_MESSAGE_CODE = "authentication.invalid.credentials";

    /**
     * Holds every subscription the presenter starts, including the view's dialog streams, so one
     * clear cancels pending network work and, in DefaultSplashView, also dismisses those dialogs.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    private final SplashView view;
    private final SplashWireframe wireframe;
    private final SplashInteractor interactor;
    private final CmsWrapper cms;
    private final ExpiredTokenHandler expiredTokenHandler;

    private final Task<PendingDynamicLinkData> dynamicLink;

    public DefaultSplashPresenter(SplashView view, SplashWireframe wireframe,
                                  SplashInteractor interactor, CmsWrapper cms,
                                  Task<PendingDynamicLinkData> dynamicLink,
                                  ExpiredTokenHandler expiredTokenHandler) {
        this.view = view;
        this.wireframe = wireframe;
        this.interactor = interactor;
        this.cms = cms;
        this.dynamicLink = dynamicLink;
        this.expiredTokenHandler = expiredTokenHandler;
    }

    @Override
    public void onCreate() {
        // These come before the CMS refresh because DefaultSplashView builds its dialogs at
        // subscription time, and the refresh callbacks may ask to show them; a click on either one
        // resumes authentication.
        compositeSubscription.add(observeOptionalUpdateDialogNegativeButtonClicks());
        compositeSubscription.add(observeCertificatePinErrorDialogPositiveButtonClicks());
        cms.refreshAll(this, interactor.getClassesToRefresh());
        dynamicLink
                .addOnSuccessListener(wireframe.getActivity(), pendingDynamicLinkData -> {
                });
        // Listeners tied to the activity are removed by Play Services when that activity stops; a
        // failure to read the link is only logged to Crashlytics.
        dynamicLink.addOnFailureListener(wireframe.getActivity(), e -> FirebaseCrashlytics.getInstance()
                .log(e.toString()));
    }

    private Subscription observeOptionalUpdateDialogNegativeButtonClicks() {
        return view.observeOptionalUpdateDialogNegativeButtonClicks()
                .subscribe(aVoid -> retrieveAuthentication());
    }

    private Subscription observeCertificatePinErrorDialogPositiveButtonClicks() {
        return view.observeCertificatePinErrorDialogPositiveButtonClicks()
                .subscribe(aVoid -> retrieveAuthentication());
    }

    /**
     * Returns true when a dialog was shown, meaning authentication must wait. Leaving-support is
     * checked first, so a version in both lists gets the optional dialog. For example, supported
     * [4.2.2] with leaving [] lets 4.2.2 through, while supported [4.3.0] alone forces an update.
     * A null upgrade config returns false and lets authentication go ahead.
     */
    private boolean checkUpdate(ForceUpgradeConfig forceUpgradeConfig) {
        if (forceUpgradeConfig.getUpgradeConfig() == null) {
            return false;
        }

        List<String> whiteListVersions = forceUpgradeConfig.getUpgradeConfig()
                .getVersionsWhiteList().getSupported();
        List<String> leavingVersions = forceUpgradeConfig.getUpgradeConfig()
                .getVersionsWhiteList().getLeavingSupport();
        String updateUrl = forceUpgradeConfig.getUpgradeConfig().getUpdateUrl();

        if (leavingVersions.contains(interactor.getCurrentVersionName())) {
            view.showOptionalUpdateDialog(updateUrl);
            return true;
        } else if (!whiteListVersions.contains(interactor.getCurrentVersionName())) {
            view.showForceUpdateDialog(updateUrl);
            return true;
        }
        return false;
    }

    /**
     * Authentication waits for the pin dialog's click or the optional dialog's negative click;
     * after the force dialog it does not start.
     */
    private void checkUpdate(ForceUpgradeConfig forceUpgradeConfig, boolean hasCertificatePinError) {
        if (checkUpdate(forceUpgradeConfig) || hasCertificatePinError) {
            return;
        }

        retrieveAuthentication();
    }

    /**
     * Reads the stored authentication on an IO thread and handles it on the main thread.
     */
    private void retrieveAuthentication() {
        // On error, doOnError runs first: it clears an expired token and falls back to loginUser,
        // which navigates. The subscriber's error handler then logs.
        Subscription subscription = interactor.retrieveAuthenticationObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    handleExpiredTokenException(throwable);
                    handleAuthentication(null);
                })
                .subscribe(this::handleAuthentication,
                        throwable -> Timber.e("%s%s", "Authentication error - ", throwable.getMessage()));

        compositeSubscription.add(subscription);
    }

    private void handleExpiredTokenException(Throwable throwable) {
        // A null message counts only if the exception type matches.
        boolean invalidToken = throwable.getMessage() != null
                && throwable.getMessage().contains("token.invalid");
        if (throwable instanceof ExpiredTokenException || invalidToken) {
            expiredTokenHandler.onExpiredToken();
        }
    }

    private void handleAuthentication(Authentication authentication) {
        // Null, from an empty session or the error path above, falls back to a user login whose
        // result goes to handleGuestUserAuth.
        if (authentication == null) {
            Subscription subscription = interactor.loginUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::handleGuestUserAuth,
                            (throwable) -> handleOnAuthenticationError("Authentication error - ",
                                    throwable));
            compositeSubscription.add(subscription);

        } else {
            handleOnSuccess("User is already authenticated");
        }
    }

    private void handleGuestUserAuth(AuthenticationResult authenticationResult) {
        // Only when both error fields are present and the code equals the invalid-credentials
        // constant is a guest user created; any other result, including other error codes, counts
        // as a successful login.
        if ((authenticationResult.getErrorResponse() != null && authenticationResult.getError() != null) &&
                INVALID_CREDENTIALS_ERROR_MESSAGE_CODE.equals(authenticationResult.getError().getMessageCode())) {

            Subscription subscription = interactor.logInAndCreatedGuestUserObservable()
                    .doOnError(throwable -> handleOnAuthenticationError("Login Error - ", throwable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> handleOnSuccess("Guest user was successfully created and log " +
                            "in performed"), throwable -> { });

            compositeSubscription.add(subscription);

        } else {
            handleOnSuccess("User logged in and authenticated");
        }
    }

    private void handleOnAuthenticationError(String errorMessage, Throwable throwable) {
        Timber.e("%s%s", errorMessage, throwable.getMessage());
        wireframe.navigateToPolicyReviewScreen();
    }

    private void handleOnSuccess(String message) {
        Timber.i(message);
        wireframe.navigateToPolicyReviewScreen();
    }

    @Override
    public void onTypeUpdated(Type<?> type) {
        // Other refreshed types are ignored; authentication can start only from a
        // ForceUpgradeConfig callback.
        if (ForceUpgradeConfig.class.equals(type.getClazz())) {
            checkUpdate(interactor.getForceUpgradeConfig(), false);
        }
    }

    @Override
    public void onTypeNotModified(Type<?> type) {
        if (ForceUpgradeConfig.class.equals(type.getClazz())) {
            checkUpdate(interactor.getForceUpgradeConfig(), false);
        }
    }

    @Override
    public void onTypeUpdateFailed(Type<?> type, Throwable e) {
        // A pin error is an SSLPeerUnverifiedException, or an SSLHandshakeException while the
        // activity is not finishing; the pin dialog appears for a failure on any type.
        boolean hasCertificatePinError =
                (e instanceof SSLPeerUnverifiedException)
                        || ((e instanceof SSLHandshakeException) && !wireframe.getActivity().isFinishing());
        if (hasCertificatePinError) {
            view.showCertificatePinErrorDialog();
        }

        if (ForceUpgradeConfig.class.equals(type.getClazz())) {
            // Checks the config the CMS wrapper already holds, passing the pin flag so
            // authentication waits for that dialog.
            checkUpdate(interactor.getForceUpgradeConfig(), hasCertificatePinError);
            // retry
            cms.refreshAll(null, interactor.getClassesToRefresh());
        }
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes everything and leaves the composite reusable.
        compositeSubscription.clear();
    }
}
