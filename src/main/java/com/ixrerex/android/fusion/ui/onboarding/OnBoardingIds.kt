/*
 * Enum whose entries pair each onboarding step with its string id.
 */
package com.ixrerex.android.fusion.ui.onboarding

enum class OnBoardingIds(val id: String) {
    GDPR("gdpr"),
    LOCATION("location"),
    REGISTER("register"),
    NOTIFICATION("notification")
}
