/*
 * Implements the login use case: it checks username and password text against regex patterns read
 * from string resources, runs the blocking sign-in through IdentityAuthClient, and reads back a
 * remembered username. login stores the remember-me choice and logs it before authenticating. It
 * then caches the authenticated user and a display username, which getUserName returns only while
 * remember-me is on. Whether the hosting activity expects a result is read once from its intent at
 * construction.
 */
package com.ixrerex.registration.modules.login.core.interactor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.registration.R;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.internal.utils.ValidationResult;
import com.ixrerex.registration.modules.common.utils.ErrorUtils;
import com.ixrerex.registration.modules.login.core.model.SignInModel;

import java.util.regex.Pattern;

public class DefaultLoginInteractor implements LoginInteractor {

    private final IdentityAuthClient identityAuthClient;
    private final SessionRememberMe sessionRememberMe;
    private final Context context;

    /**
     * Compiled once from resources; validateField needs the whole trimmed input to match, not just
     * a substring.
     */
    private final Pattern usernameRegex;
    private final Pattern passwordRegex;
    private final CachedUser cachedUser;
    private final CachedUserName cachedUserName;
    private final boolean isWaitingResult;

    public DefaultLoginInteractor(
            Activity hostingActivity,
            IdentityAuthClient identityAuthClient,
            SessionRememberMe sessionRememberMe,
            Context context,
            CachedUser cachedUser,
            CachedUserName cachedUserName
    ) {
        this.identityAuthClient = identityAuthClient;
        this.sessionRememberMe = sessionRememberMe;
        this.context = context;

        this.usernameRegex = Pattern.compile(context.getString(R.string.idn_login_username_regex));
        this.passwordRegex = Pattern.compile(context.getString(R.string.idn_login_password_regex));
        this.cachedUser = cachedUser;
        this.cachedUserName = cachedUserName;

        // Whether the caller started this screen expecting a result
        isWaitingResult = hostingActivity.getIntent().getExtras() != null
                && hostingActivity.getIntent().getExtras().getBoolean("IsWaitingResult");
    }

    @Override
    public ValidationResult<String> validateUsername(String username) {
        return validateField(username, usernameRegex);
    }

    @Override
    public ValidationResult<String> validatePassword(String password) {
        return validateField(password, passwordRegex);
    }

    /**
     * Returns EMPTY for null or "", INVALID when the trimmed text does not fully match, and
     * otherwise VALID; the result keeps the untrimmed value. For example, " bob " is tested as
     * "bob", while a lone space is not EMPTY and is tested as "".
     */
    public ValidationResult<String> validateField(@Nullable String field, @NonNull Pattern pattern) {
        if (field == null || field.isEmpty()) { // Empty value
            return new ValidationResult<>(field, ValidationResult.Result.EMPTY);
        } else if (!pattern.matcher(field.trim()).matches()) { // Invalid format
            return new ValidationResult<>(field, ValidationResult.Result.INVALID);
        } else { // Valid value
            return new ValidationResult<>(field, ValidationResult.Result.VALID);
        }
    }

    @Override
    @WorkerThread
    public RxResponse<AuthenticationResult> login(SignInModel signInModel) {
        try {
            // Remember-me is saved before the login call, so it changes even when the login fails
            // or throws.
            sessionRememberMe.setRememberMe(signInModel.rememberMe);
            String rememberMeStatus = signInModel.rememberMe ? "Enabled" : "Disabled";
            MttEvent event = MttEvent.create("LoginWithRememberMe");
            event.properties().put("Status", rememberMeStatus);
            RegistrationAnalytics.send(event);
            // Blocking call, marked @WorkerThread; the presenter runs it on its network scheduler.
            AuthenticationResult result = identityAuthClient.login(signInModel.username, signInModel.password);
            User user = identityAuthClient.getAuthenticatedUser();
            if(user!=null) {
                cachedUser.saveUser(user);
                //This Username is used to pre-populate the username in Login screen
                String userName = !TextUtils.isEmpty(user.getUsername()) ? user.getUsername() : user.getEmail();
                cachedUserName.saveUserName(userName);
            }
            return RxResponse.from(result);
        } catch (Exception e) {
            return RxResponse.empty();
        }
    }

    @Override
    public CharSequence getErrorMessage(@Nullable AuthenticationResult result) {
        return ErrorUtils.getErrorMessage(context, result);
    }


    @Override
    public boolean isWaitingResult() {
        return isWaitingResult;
    }

    @Override
    public CharSequence getUserName() {
        // Null when nothing is cached; a saved name is also hidden whenever remember-me is off.
        CharSequence userName = cachedUserName.getUserName() != null ? cachedUserName.getUserName().getData() : null;
        return sessionRememberMe.isRememberMe() ? userName : null;//Conditional check for remember me
    }
}
