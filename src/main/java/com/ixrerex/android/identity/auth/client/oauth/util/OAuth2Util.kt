/*
 * Pulls redirect_uri from an OAuth authorization URL and the code parameter from a callback URL.
 * getRedirectUri tries Android's Uri parser first, and falls back to getRedirectUriSlicing only
 * when that finds nothing but the raw text still contains redirect_uri.
 */
package com.ixrerex.android.identity.auth.client.oauth.util

import android.net.Uri
import java.net.URLDecoder
import java.util.Locale

object OAuth2Util {

    private const val CODE_PARAMETER_NAME = "code"
    private const val REDIRECT_URI_PARAMETER_NAME = "redirect_uri"

    fun getRedirectUri(authUrl: String): String {
        val authorizationUri = Uri.parse(authUrl)
        var redirectUri = authorizationUri.getQueryParameter(REDIRECT_URI_PARAMETER_NAME)

        // Fall back to slicing the raw url when the query parameter can't be read from the Uri
        if (redirectUri == null && authUrl.contains(REDIRECT_URI_PARAMETER_NAME)) {

            redirectUri = getRedirectUriSlicing(authUrl)
        }

        // Throws IllegalStateException when both paths fail, and the result is trimmed and
        // lowercased with the device's default locale.
        return checkNotNull(redirectUri) { "redirect_uri not found or null" }.trim().lowercase(Locale.getDefault())
    }

    fun getCodeFromCallback(callback: String): String? {
        val callbackUri = Uri.parse(callback)
        return callbackUri.getQueryParameter(CODE_PARAMETER_NAME)
    }

    private fun getRedirectUriSlicing(authorizationUrl: String): String {
        val indexOfRedirectUri = authorizationUrl.indexOf(REDIRECT_URI_PARAMETER_NAME)
        var redirectUri = authorizationUrl.substring(indexOfRedirectUri)
        // Decodes twice, so a doubly encoded value such as %253A ends up as a colon.
        redirectUri = URLDecoder.decode(URLDecoder.decode(redirectUri, "UTF-8"), "UTF-8")
        val indexOfEndRedirectUri = redirectUri.indexOf("&")
        if (indexOfEndRedirectUri > 0) {
            redirectUri = redirectUri.substring(0, indexOfEndRedirectUri)
        }
        redirectUri = redirectUri.substring(REDIRECT_URI_PARAMETER_NAME.length + 1)

        return redirectUri
    }
}
