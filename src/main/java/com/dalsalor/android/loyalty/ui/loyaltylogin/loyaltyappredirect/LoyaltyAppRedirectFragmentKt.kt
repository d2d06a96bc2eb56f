/*
 * Bundle keys under which newInstance stores the app and store URLs.
 */
@file:JvmName("LoyaltyAppRedirectFragmentKt")

package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

const val LOYALTY_APP_URL = "loyalty_external_app_url"
const val PLAYSTORE_LOYALTY_URL = "loyalty_external_playstore_url"
