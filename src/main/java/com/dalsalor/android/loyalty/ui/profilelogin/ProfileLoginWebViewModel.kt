/*
 * Drives the code-exchange login step for the profile screen and reports its progress through
 * loginState. login() posts LOADING, then runs the identity client's login on the injected IO
 * dispatcher. handleAuthenticationResult maps the outcome to SUCCESS or ERROR. The authProvider
 * and authResult passed in are shared by every call.
 */
package com.dalsalor.android.loyalty.ui.profilelogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult
import com.ixrerex.registration.analytics.RegistrationAnalytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProfileLoginWebViewModel(
    val identityAuthClient: IdentityAuthClient,
    private val ioDispatcher: CoroutineDispatcher,
    val authProvider: AuthProvider,
    val authResult: AuthResult
) : ViewModel() {

    private val internalLoginState: MutableLiveData<LoginState> = MutableLiveData()
    val loginState: LiveData<LoginState> = internalLoginState

    fun login(code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            internalLoginState.postValue(LoginState.LOADING)
            // runCatching turns a thrown exception into Result.failure, so a crash inside the
            // client reaches handleAuthenticationResult as an error and is not rethrown.
            val authenticationResult = withContext(ioDispatcher) {
                runCatching {
                    // The code is written into the shared authResult object before login, so each
                    // call overwrites the previous code.
                    authResult.authCode = code
                    identityAuthClient.login(authProvider, authResult)
                }
            }
            handleAuthenticationResult(authenticationResult)
        }
    }

    internal fun handleAuthenticationResult(authenticationResult: Result<AuthenticationResult>) {
        val result = authenticationResult.getOrNull()
        // A failed Result gives null here, so thrown exceptions and results where succeed() is
        // false both take the error branch, which sends the LoginFailure event.
        if (result != null && result.succeed()) {
            internalLoginState.postValue(LoginState.SUCCESS)
        } else {
            RegistrationAnalytics.send("LoginFailure")
            internalLoginState.postValue(LoginState.ERROR)
        }
    }

    enum class LoginState {
        SUCCESS,
        LOADING,
        ERROR
    }
}
