/*
 * Records onboarding choices on the agreement notice, privacy policy, location and login screens
 * as ScreenClickEvent objects, and forwards prebuilt display events. Being a stateless object, it
 * takes the AnalyticsManager on every call instead of holding one. Most methods turn a Boolean
 * into one of two element ids. Each such Boolean defaults to false, so a call that leaves it out
 * records the reject or denied id.
 */
package com.ixrerex.android.fusion.analytics.onboarding

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.ScreenDisplayEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import com.ixrerex.android.fusion.analytics.fields.ScreenName

object OnboardingAnalyticsUtil {

    /**
     * No parentScreenName is passed, so the event takes the ScreenClickEvent constructor's default
     * for it. True records AGREEMENT_ACCEPT and false records AGREEMENT_REJECT.
     */
    fun trackGdprConsentAction(
        analyticsManager: AnalyticsManager,
        acceptGdprPolicy : Boolean = false
    ){
        analyticsManager.send(
            ScreenClickEvent(
                elementId = if (acceptGdprPolicy) {
                    DefaultElementId.AGREEMENT_ACCEPT
                } else {
                    DefaultElementId.AGREEMENT_REJECT
                },
                screenName = DefaultScreenName.AGREEMENT_NOTICE,
            )
        )
    }

    fun trackGdprConfirmRejectAction(
        analyticsManager: AnalyticsManager,
    ){
        analyticsManager.send(
            ScreenClickEvent(
                elementId = DefaultElementId.AGREEMENT_ACCEPT,
                screenName = DefaultScreenName.PRIVACY_POLICY,
                parentScreenName = DefaultScreenName.AGREEMENT_NOTICE,
            )
        )
    }

    /**
     * Because screenName comes after the defaulted acceptLocation, a call that leaves out
     * acceptLocation must pass screenName by name. The parent is always the privacy policy screen.
     */
    fun trackLocationPermissionAction(
        analyticsManager: AnalyticsManager,
        acceptLocation : Boolean = false,
        screenName: ScreenName,
    ){
        analyticsManager.send(
            ScreenClickEvent(
                elementId = if (acceptLocation) {
                    DefaultElementId.LOCATION_ACCEPT
                } else {
                    DefaultElementId.LOCATION_DENIED
                },
                screenName = screenName,
                parentScreenName = DefaultScreenName.PRIVACY_POLICY,
            )
        )
    }

    /**
     * True records LOGIN_BUTTON and false records LOGIN_REJECT, on the profile login screen
     * reached from location access.
     */
    fun trackLoginAction(
        analyticsManager: AnalyticsManager,
        isLoggedIn : Boolean = false
    ){
        analyticsManager.send(
            ScreenClickEvent(
                elementId = if (isLoggedIn) {
                    DefaultElementId.LOGIN_BUTTON
                } else {
                    DefaultElementId.LOGIN_REJECT
                },
                screenName = DefaultScreenName.PROFILE_LOGIN,
                parentScreenName = DefaultScreenName.LOCATION_ACCESS,
            )
        )
    }

    /**
     * True records CANCEL_POLICY_REJECT and false records PRIVACY_POLICY_REJECT, both on the
     * privacy policy screen under the agreement notice.
     */
    fun trackPrivacyAgreementAction(
        analyticsManager: AnalyticsManager,
        cancelPrivacyPolicy : Boolean = false
    ){
        analyticsManager.send(
            ScreenClickEvent(
                elementId = if (cancelPrivacyPolicy) {
                    DefaultElementId.CANCEL_POLICY_REJECT
                } else {
                    DefaultElementId.PRIVACY_POLICY_REJECT
                },
                screenName = DefaultScreenName.PRIVACY_POLICY,
                parentScreenName = DefaultScreenName.AGREEMENT_NOTICE,
            )
        )
    }

    /**
     * Sends the caller's event unchanged, so the caller sets its screen and parent names.
     */
    fun trackOnboardingScreen(
        analyticsManager: AnalyticsManager,
        event: ScreenDisplayEvent,
    ) {
        analyticsManager.send(event)
    }
}
