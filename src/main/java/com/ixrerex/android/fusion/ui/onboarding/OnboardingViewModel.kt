/*
 * Drives the onboarding flow (GDPR consent, the location and notification permission screens, then
 * login or register) by turning screen callbacks into navigation targets, web links, argument
 * bundles and analytics events. Fragments observe the public LiveData streams, and each stream is
 * backed by a private SingleLiveEvent that this class posts to. Whether the policy documents need
 * review is checked through the GDPR client on an IO thread, with results delivered on the main
 * thread. Those requests are held in one CompositeSubscription, which onGdprAgreed and onCleared
 * cancel. A small MVI state (Idle or Loading) is kept through the base class, and the
 * onboarding-finished flag is saved in SharedPreferences.
 */
package com.ixrerex.android.fusion.ui.onboarding

import android.content.SharedPreferences
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.LoginSuccessEvent
import com.ixrerex.android.fusion.analytics.ScreenDisplayEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import com.ixrerex.android.fusion.analytics.fields.ScreenName
import com.ixrerex.android.fusion.analytics.loggers.auth.AuthAnalyticsUtil
import com.ixrerex.android.fusion.analytics.onboarding.OnboardingAnalyticsUtil
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository
import com.ixrerex.android.fusion.core.utils.CoreLocale
import com.ixrerex.android.fusion.ui.onboarding.contracts.OnboardingContract.OnboardingEffect
import com.ixrerex.android.fusion.ui.onboarding.contracts.OnboardingContract.OnboardingEvent
import com.ixrerex.android.fusion.ui.onboarding.contracts.OnboardingContract.OnboardingState
import com.ixrerex.android.fusion.ui.onboarding.fragments.GDPRFragmentDirections
import com.ixrerex.android.fusion.ui.onboarding.fragments.LocationFragmentDirections
import com.ixrerex.android.fusion.ui.onboarding.fragments.NotificationsFragmentDirections
import com.ixrerex.android.fusion.ui.onboarding.fragments.OfflineFragmentDirections
import com.ixrerex.android.fusion.utils.SingleLiveEvent
import com.ixrerex.android.fusion.utils.isCurrentBuildSameOrAbove
import com.ixrerex.android.fusion.utils.mvi.BaseViewModel
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import com.evrevex.android.gdpr_client.client.GDPRClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * OnboardingViewModelFactory passes in every dependency; analyticsManager is declared var, but
 * nothing in this class reassigns it.
 */
class OnboardingViewModel(
    private val client: GDPRClient,
    private var analyticsManager: AnalyticsManager,
    private val repository: WrappedLoyaltyRepository,
    private val connectivityManager: AppConnectivityManager,
    val sharedPreferences: SharedPreferences,
) : BaseViewModel<OnboardingEvent, OnboardingState, OnboardingEffect>() {

    /**
     * Each private SingleLiveEvent is exposed as read-only LiveData so that observers cannot post
     * into it; this one carries the NavDirections given to navigate().
     */
    private val _navigation: SingleLiveEvent<NavDirections> = SingleLiveEvent()
    val navigation: LiveData<NavDirections>
        get() = _navigation

    /**
     * Receives a URL from the privacy policy or terms of use handlers, already passed through
     * CoreLocale for the device language.
     */
    private val _weblink: SingleLiveEvent<String> = SingleLiveEvent()
    val weblink: LiveData<String>
        get() = _weblink

    /**
     * Carries the login URLs that onLoginRegisterButtonClicked packs under its fixed string keys.
     */
    private val _bundle: SingleLiveEvent<Bundle> = SingleLiveEvent()
    val bundle: LiveData<Bundle>
        get() = _bundle

    private val _gdprReject: SingleLiveEvent<Unit> = SingleLiveEvent()
    val gdprReject: LiveData<Unit>
        get() = _gdprReject

    /**
     * Only setStartDestinationId feeds this, and this class never reads it.
     */
    private val _startDestinationId: SingleLiveEvent<String> = SingleLiveEvent()
    val startDestinationId: LiveData<String>
        get() = _startDestinationId

    /**
     * Becomes true once the privacy-policy bottom sheet is shown, after which onGdprScreenCreated
     * stops tracking the agreement-notice screen; nothing in this class resets it.
     */
    var isFromPrivacyPolicy = false

    /**
     * Holds the pending gdprRequest subscriptions so that onGdprAgreed and onCleared can cancel
     * them together.
     */
    private val compositeSubscription = CompositeSubscription()

    override fun createInitialState(): OnboardingState {
        return OnboardingState.Idle
    }

    /**
     * Maps UI events to state only: a loaded screen returns to Idle, and a button click moves to
     * Loading.
     */
    override fun handleEvent(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.OnScreenLoaded -> {
                setState { OnboardingState.Idle }
            }

            is OnboardingEvent.OnButtonClicked -> {
                setState { OnboardingState.Loading }
            }
        }
    }

    private val _restartApp: SingleLiveEvent<Unit> = SingleLiveEvent()
    val restartApp: LiveData<Unit>
        get() = _restartApp

    /**
     * When online, the review request reacts only to failure, by sending the user to the offline
     * screen, and a success causes no navigation. When offline, it goes to the offline screen at
     * once. The screen view is tracked in both cases unless the bottom sheet has already been
     * shown.
     */
    fun onGdprScreenCreated() {
        if (isConnectionAvailable()) {
            gdprRequest(
                onError = {
                    navigate(GDPRFragmentDirections.actionGDPRFragmentToOfflineFragment())
                }
            )
        } else {
            navigate(GDPRFragmentDirections.actionGDPRFragmentToOfflineFragment())
        }
        if (!isFromPrivacyPolicy) {
            OnboardingAnalyticsUtil.trackOnboardingScreen(
                analyticsManager,
                ScreenDisplayEvent(DefaultScreenName.AGREEMENT_NOTICE)
            )
        }
    }

    private fun isConnectionAvailable() = connectivityManager.isConnectionAvailable()

    fun onLocationScreenCreated() {
        OnboardingAnalyticsUtil.trackOnboardingScreen(
            analyticsManager,
            ScreenDisplayEvent(DefaultScreenName.LOCATION_SERVICES, DefaultScreenName.PRIVACY_POLICY)
        )
    }

    fun onLoginRegisterScreenCreated() {
        OnboardingAnalyticsUtil.trackOnboardingScreen(
            analyticsManager,
            ScreenDisplayEvent(DefaultScreenName.PROFILE_LOGIN, DefaultScreenName.LOCATION_ACCESS)
        )
    }

    /**
     * postValue lets navigation be requested from any thread, and LiveData delivers the value on
     * the main thread.
     */
    fun navigate(direction: NavDirections) {
        _navigation.postValue(direction)
    }

    /**
     * Reads the current policy document from the GDPR client at click time and resolves its URL
     * for the device language before handing it to weblink observers.
     */
    fun onPrivacyPolicyClicked() {
        _weblink.postValue(
            CoreLocale.getTranslationByDeviceLanguage(
                client.currentPolicyDocumentModel().privacyPolicyURL
            )
        )
    }

    fun onTermOfUseClicked() {
        _weblink.postValue(
            CoreLocale.getTranslationByDeviceLanguage(
                client.currentPolicyDocumentModel().termsOfUseURL
            )
        )
    }

    /**
     * Consent and confirmed rejection both accept the policy on the client and move on to the
     * location screen; only the analytics call differs.
     */
    fun onGdprAgreed(isReject: Boolean = false) {
        if (isReject) {
            OnboardingAnalyticsUtil.trackGdprConfirmRejectAction(analyticsManager)
        } else {
            OnboardingAnalyticsUtil.trackGdprConsentAction(analyticsManager, true)
        }
        client.acceptPrivacyPolicy()
        // Drops any in-flight review request so that its error callback cannot redirect to the
        // offline screen after the user has moved on.
        compositeSubscription.clear()
        navigate(GDPRFragmentDirections.actionGDPRFragmentToLocationFragment())
    }

    /**
     * Signals observers and logs a declined consent; the policy is not accepted here.
     */
    fun onGdprReject() {
        _gdprReject.call()
        OnboardingAnalyticsUtil.trackGdprConsentAction(analyticsManager, false)
    }

    /**
     * Marks the bottom sheet as seen, so later GDPR screen creations skip the agreement-notice
     * tracking.
     */
    fun onGdprBottomSheetDialogShow() {
        isFromPrivacyPolicy = true
        OnboardingAnalyticsUtil.trackOnboardingScreen(
            analyticsManager,
            ScreenDisplayEvent(DefaultScreenName.PRIVACY_POLICY, DefaultScreenName.AGREEMENT_NOTICE)
        )
    }

    /**
     * The Boolean is true for cancel and false for continue.
     */
    fun onPrivacyCancelBtnClicked() {
        OnboardingAnalyticsUtil.trackPrivacyAgreementAction(analyticsManager, true)
    }

    fun onPrivacyContinueBtnClicked() {
        OnboardingAnalyticsUtil.trackPrivacyAgreementAction(analyticsManager, false)
    }

    /**
     * On API 33 (TIRAMISU) and above, the flow adds the notifications screen, because runtime
     * notification permission exists only from that level; on API 32, for example, it goes
     * straight to login or register. The permission result is logged either way.
     */
    fun onRequestLocationPermission(granted: Boolean) {
        if (isCurrentBuildSameOrAbove(TIRAMISU)) {
            navigate(LocationFragmentDirections.actionLocationFragmentToNotificationsFragment())
        } else {
            navigate(LocationFragmentDirections.actionLocationFragmentToLoginRegisterFragment())
        }
        onLocationPermissionAction(granted, DefaultScreenName.LOCATION_ACCESS)
    }

    fun onRequestNotificationPermission() {
        navigate(NotificationsFragmentDirections.actionNotificationsFragmentToLoginRegisterFragment())
    }

    fun onLocationPermissionAction(granted: Boolean, screenName: ScreenName) {
        OnboardingAnalyticsUtil.trackLocationPermissionAction(analyticsManager, granted, screenName)
    }

    /**
     * Packs the repository's edit-profile URL, OAuth login URL and redirect URI into a Bundle; a
     * receiver must read them with the same key strings.
     */
    fun onLoginRegisterButtonClicked() {
        _bundle.postValue(
            Bundle().apply {
                putString("loyaltyEditUrl", repository.editProfileUrl)
                putString("oauthTwoLoginUrlKey", repository.oauthTwoLoginUrl)
                putString("oauthTwoRedirectUriKey", repository.redirectOauthTwoUri)
            }
        )
        OnboardingAnalyticsUtil.trackLoginAction(analyticsManager, true)
    }

    fun onNotNowLoginButtonClicked() {
        OnboardingAnalyticsUtil.trackLoginAction(analyticsManager, false)
    }

    /**
     * Logs the login as coming from the profile login screen with location access as its parent,
     * the same pair that onLoginRegisterScreenCreated tracks.
     */
    fun trackUserLoggedIn() {
        AuthAnalyticsUtil.trackUserLoggedIn(
            analyticsManager,
            LoginSuccessEvent(
                screenName = DefaultScreenName.PROFILE_LOGIN,
                parentScreenName = DefaultScreenName.LOCATION_ACCESS
            )
        )
    }

    /**
     * Reopens the GDPR screen on itself with arguments that hide the negative button and mark
     * consent as rejected.
     */
    fun onConfirmRejectGdpr() {
        navigate(GDPRFragmentDirections.actionGDPRFragmentSelf(shouldShowNegativeButton = false, isGdprRejected = true))
    }

    fun setStartDestinationId(id: String) {
        _startDestinationId.postValue(id)
    }

    /**
     * Signals a restart first. Then, if online, it requests the review again and returns from the
     * offline screen to GDPR only on success; when offline or on failure, nothing more happens
     * here.
     */
    fun onTryAgainClicked() {
        _restartApp.call()
        if (isConnectionAvailable()) {
            gdprRequest(
                onSuccess = {
                    navigate(
                        OfflineFragmentDirections.actionOfflineFragmentToGDPRFragment()
                    )
                }
            )
        }
    }

    /**
     * Both callbacks are optional, and a null one makes that outcome a no-op. The request runs on
     * Schedulers.io(), the callbacks run on the Android main thread, and the subscription is kept
     * so that it can be cancelled.
     */
    private fun gdprRequest(onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        compositeSubscription.add(
            client.shouldRequestPolicyDocumentsReviewWithResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        onSuccess?.invoke()
                    },
                    {
                        onError?.invoke()
                    }
                )
        )
    }

    /**
     * apply() writes asynchronously, so the flag is visible in memory at once but may not yet be
     * on disk.
     */
    fun onboardingIsDone(done: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean("isOnboardingDoneKey", done)
            apply()
        }
    }

    /**
     * Unsubscribes pending review requests when the ViewModel is destroyed, so their callbacks no
     * longer run.
     */
    override fun onCleared() {
        super.onCleared()
        compositeSubscription.clear()
    }
}
