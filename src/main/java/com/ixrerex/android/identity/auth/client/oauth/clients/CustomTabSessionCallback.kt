package com.ixrerex.android.identity.auth.client.oauth.clients

import androidx.browser.customtabs.CustomTabsCallback

/**
 * Callback implementation for a custom tab session
 */
class CustomTabSessionCallback : CustomTabsCallback()
