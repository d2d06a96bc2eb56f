/*
 * Builds ProfileLoginWebViewModel for a ViewModelProvider, handing over the client, dispatcher,
 * provider and result object it was given.
 */
package com.dalsalor.android.loyalty.ui.profilelogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult

import kotlinx.coroutines.CoroutineDispatcher

@Suppress("UNCHECKED_CAST")
class ProfileLoginWebViewModelFactory(
    private val identityAuthClient: IdentityAuthClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val authProvider: AuthProvider,
    private val authResult: AuthResult
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so a caller must request ProfileLoginWebViewModel. Each model this
     * factory creates shares the same authResult instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileLoginWebViewModel(identityAuthClient, ioDispatcher, authProvider, authResult) as T
    }
}
