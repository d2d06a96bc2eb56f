/*
 * Contract for the login screen's logic, implemented by DefaultLoginInteractor. It covers field
 * validation against a List<Field> of rules, a login call that returns an RxResponse,
 * error-message lookup, and accessors for the waiting-for-result flag, the remembered user name
 * and the password length limits.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.interactor

import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.registration.common.rx.RxResponse
import com.ixrerex.registration.internal.utils.ValidationResult
import com.ixrerex.registration.modules.login.core.model.SignInModel
import com.dalsalor.android.loyalty.ui.model.Field

interface LoginInteractor {
    fun validateUsername(name: String?, fields: List<Field>): ValidationResult<String>

    fun validatePassword(password: String?, fields: List<Field>): ValidationResult<String>

    fun login(signInModel: SignInModel?): RxResponse<AuthenticationResult>?

    fun getErrorMessage(authenticationResult: AuthenticationResult?): CharSequence?
    fun isWaitingResult(): Boolean?

    fun getUserName():CharSequence?
    fun getMaxPasswordLength(fields: List<Field>): Int

    fun getMinPasswordLength(fields: List<Field>): Int

}
