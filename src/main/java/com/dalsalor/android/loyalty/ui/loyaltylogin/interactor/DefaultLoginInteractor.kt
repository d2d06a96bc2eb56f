/*
 * Implements the login screen's logic: it checks username and password against field rules, runs a
 * blocking login through IdentityAuthClient, and caches the signed-in user. Validation reads its
 * rules by position from the fields list, the username at index 0 and the password at index 1,
 * each from its first condition. login stores the remember-me flag first, and getUserName returns
 * the cached name only while that flag is set. login turns failures into RxResponse values instead
 * of throwing.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.interactor

import android.app.Activity
import android.content.Context

import androidx.annotation.WorkerThread

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.HttpIdentityAuthErrorResponse
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode
import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException
import com.ixrerex.registration.common.cache.CachedUser
import com.ixrerex.registration.common.cache.CachedUserName
import com.ixrerex.registration.common.rx.RxResponse
import com.ixrerex.registration.internal.utils.ValidationResult
import com.ixrerex.registration.modules.common.utils.ErrorUtils
import com.ixrerex.registration.modules.login.core.model.SignInModel
import com.dalsalor.android.loyalty.analytics.Analytics
import com.dalsalor.android.loyalty.ui.model.Field
import com.dalsalor.android.loyalty.ui.model.RegexValidation
import com.dalsalor.android.loyalty.ui.model.Validation

import java.util.regex.Pattern

class DefaultLoginInteractor(
    activity: Activity,
    private val identityAuthClient: IdentityAuthClient,
    private val sessionRememberMe: SessionRememberMe,
    private val context: Context,
    private val cachedUser: CachedUser,
    private val cachedUserName: CachedUserName,
    private val analytics: Analytics
) :
    LoginInteractor {
    companion object {
        const val IS_WAITING_LOGIN_RESULT_KEY = "IsWaitingResult"
    }

    /**
     * Read once at construction from the launching intent; false when the extra or the extras
     * bundle is missing, so it never holds null here.
     */
    private val isWaitingResult: Boolean? =
        activity.intent.extras?.getBoolean(IS_WAITING_LOGIN_RESULT_KEY, false) ?: false

    /**
     * An empty list, empty conditions or a null validation throws instead of returning a result.
     */
    override fun validateUsername(
        name: String?,
        fields: List<Field>
    ): ValidationResult<String> {
        return validateField(
            name,
            fields[0].conditions[0].validation!!
        )
    }

    override fun validatePassword(
        password: String?,
        fields: List<Field>
    ): ValidationResult<String> {
        return validateField(
            password,
            fields[1].conditions[0].validation!!
        )
    }

    /**
     * Blocking call, so run it off the main thread. A null signInModel throws at the !! below, and
     * the generic handler turns that into an empty response.
     */
    @WorkerThread
    override fun login(signInModel: SignInModel?): RxResponse<AuthenticationResult>? {
        return try {
            // Saved before the network call, so it holds even when the login fails.
            sessionRememberMe.isRememberMe = signInModel!!.rememberMe
            val loginButton = mapOf(
                "elementId" to "LoginButton",
                "screenName" to "Profile Login",
                "parentScreenName" to "NavBar"
            )
            // Sent before the attempt, so failed logins are logged too.
            analytics.sendEvent("ScreenClick", loginButton)
            val result = identityAuthClient.login(signInModel.username, signInModel.password)
            // The user is cached only when the client reports one after login. The stored name
            // falls back to the email when username is null or empty.
            val user = identityAuthClient.authenticatedUser
            if (user != null) {
                cachedUser.saveUser(user)
                cachedUserName.saveUserName(if(!user.username.isNullOrEmpty()) user.username else user.email)
            }
            RxResponse.from(result)
        } catch (e: IdentityClientException) {
            // Only exceptions whose message mentions TOKEN_INVALID become a built 401 result
            // carrying that code, so the caller still gets an error to show. Any other client
            // exception, or any other exception, gives an empty response.
            if (e.message?.contains(IdentityAuthErrorCode.TOKEN_INVALID.name) == true)
                RxResponse.from(
                    AuthenticationResult(
                        HttpIdentityAuthErrorResponse(
                            401,
                            IdentityAuthErrorResponse(
                                IdentityAuthErrorCode.TOKEN_INVALID,
                                "",
                                "",
                                listOf()
                            )
                        )
                    )
                )
            else
                RxResponse.empty()
        } catch (e: Exception) {
            RxResponse.empty()
        }
    }

    override fun getErrorMessage(authenticationResult: AuthenticationResult?): CharSequence? {
        return ErrorUtils.getErrorMessage(context, authenticationResult)
    }

    override fun isWaitingResult(): Boolean? {
        return isWaitingResult
    }

    /**
     * Null when remember-me is off, even if a name is cached.
     */
    override fun getUserName(): CharSequence? {
        return (cachedUserName.userName?.getData())
            .takeIf { sessionRememberMe.isRememberMe }
    }

    /**
     * Same positional rule as validatePassword: the limits come from the first condition of
     * fields[1].
     */
    override fun getMaxPasswordLength(fields: List<Field>): Int {
        return fields[1].conditions[0].validation!!.max
    }

    override fun getMinPasswordLength(fields: List<Field>): Int {
        return fields[1].conditions[0].validation!!.min
    }

    /**
     * Null or empty input gives EMPTY with an empty-string value. With regex rules, every pattern
     * must fully match the trimmed value. Without them, the untrimmed length must fall within
     * min..max inclusive.
     */
    private fun validateField(value: String?, validation: Validation): ValidationResult<String> {
        val regexValidations: List<RegexValidation?>? = validation.regexValidations
        if (value != null && value.isNotEmpty()) {
            if (regexValidations != null && regexValidations.isNotEmpty()) {

                // Patterns are compiled again on each call, and a null entry in the list throws.
                for (regexValidation in regexValidations) {
                    val pattern = Pattern.compile(regexValidation!!.regex)
                    // Strips chars up to and including space, so " abc " is matched as "abc"; the
                    // result still carries the untrimmed value.
                    val input = value.trim { it <= ' ' }
                    val res: Boolean = pattern.matcher(input).matches()

                    if (!res) {
                        return ValidationResult(value, ValidationResult.Result.INVALID)
                    }
                }
                return ValidationResult(value, ValidationResult.Result.VALID)
            } else {
                val min = validation.min
                val max = validation.max
                val length = value.length
                // Example: with min 6 and max 20, lengths 6 and 20 are VALID, while 5 and 21 are
                // INVALID.
                if (min <= length && length <= max) {
                    return ValidationResult(
                        value,
                        ValidationResult.Result.VALID
                    )
                }
                return ValidationResult(
                    value,
                    ValidationResult.Result.INVALID
                )
            }
        } else {
            return ValidationResult(
                "",
                ValidationResult.Result.EMPTY
            )
        }
    }
}
