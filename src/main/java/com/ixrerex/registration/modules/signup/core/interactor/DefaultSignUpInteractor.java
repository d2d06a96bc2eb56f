/*
 * Holds the sign-up rules the presenter relies on. It checks first name, last name and password
 * text against patterns read from string resources. It reads the screen's current inputs into a
 * SignUpFormModel and sends the registration request through the identity registration client.
 * Network failures are turned into RxResponse values by the error handler rather than emitted as
 * stream errors. Whether the caller expects a result is read once, from the launching intent, in
 * the constructor.
 */
package com.ixrerex.registration.modules.signup.core.interactor;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.identity.registration.model.SignUpResponse;
import com.ixrerex.profile.manager.client.model.Person;
import com.ixrerex.profile.manager.client.model.UserProfile;
import com.ixrerex.registration.R;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.internal.utils.ValidationResult;
import com.ixrerex.registration.modules.signup.core.model.SignUpFormModel;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;

import java.util.regex.Pattern;

import rx.Observable;

public class DefaultSignUpInteractor implements SignUpInteractor {

    private final IdentityRegistrationClient irsClient;
    private final Pattern passwordPattern;
    private final Pattern namePattern;
    private ClientErrorResponseHandler errorResponseHandler;
    private boolean isWaitingResult = false;
    private SignUpView view;

    public DefaultSignUpInteractor(Activity activity, Resources resources, IdentityRegistrationClient irsClient, ClientErrorResponseHandler errorResponseHandler,
                                   SignUpView view) {
        this.irsClient = irsClient;
        this.errorResponseHandler = errorResponseHandler;
        // Both patterns are compiled once here, so changed resource strings only take effect in a
        // new instance.
        passwordPattern = Pattern.compile(resources.getString(R.string.idn_sign_up_password_regex));
        namePattern = Pattern.compile(resources.getString(R.string.idn_sign_up_name_regex));
        // False when the intent carries no extras; Bundle.getBoolean also returns false when the
        // key is absent.
        isWaitingResult = activity.getIntent().getExtras() != null && activity.getIntent().getExtras().getBoolean("SignUpIsWaitingResult");
        this.view = view;
    }

    @Override
    public boolean isWaitingForResult() {
        return isWaitingResult;
    }

    @Override
    public ValidationResult<String> validateName(String name) {
        // Emptiness is checked on the raw text, so a blank string such as three spaces is not
        // EMPTY: it is trimmed to an empty string and judged by the pattern instead.
        if (TextUtils.isEmpty(name)) {
            return new ValidationResult<>(name, ValidationResult.Result.EMPTY);
        } else if (!namePattern.matcher(name.trim()).matches()) {
            return new ValidationResult<>(name, ValidationResult.Result.INVALID);
        } else {
            return new ValidationResult<>(name, ValidationResult.Result.VALID);
        }
    }

    @Override
    public ValidationResult<String> validatePassword(CharSequence password) {
        if (TextUtils.isEmpty(password)) {
            return new ValidationResult<>(password.toString(), ValidationResult.Result.EMPTY);
        } else if (!passwordPattern.matcher(password).matches()) {
            return new ValidationResult<>(password.toString(), ValidationResult.Result.INVALID);
        } else {
            return new ValidationResult<>(password.toString(), ValidationResult.Result.VALID);
        }
    }

    @Override
    public Observable<RxResponse<SignUpResponse>> registerNewUser(final SignUpRequest request) {
        // onErrorReturn turns a failure into a single error RxResponse and then completes. The
        // presenter's register stream subscribes without an error handler, so it receives a value
        // instead of an error and stays subscribed.
        return irsClient.signUp(request)
                .map(RxResponse::from)
                .onErrorReturn(t -> RxResponse.fromError(errorResponseHandler.fromError(t)));
    }

    @Override
    public SignUpFormModel getSignupformModel() {
        // Reads the view's fields at call time; the presenter calls this on the UI scheduler.
        Person person = new Person();
        person.setFirstName(view.getFirstName());
        person.setLastName(view.getLastName());
        UserProfile profile = new UserProfile();
        profile.setOwner(person);
        // The email argument is null, so the model's username is null and the presenter falls back
        // to the intent email.
        return new SignUpFormModel(profile, null, view.getPassword());
    }
}
