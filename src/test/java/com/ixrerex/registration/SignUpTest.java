/*
 * Walks the email sign-up flow screen by screen. The validation screen shows an email error for an
 * empty or malformed address, enables continue only for a valid one, and then starts the sign-up
 * screen. There, a short password shows its error and keeps register disabled until PASSWORD is
 * typed, and registering starts the verification-sent screen, which must show the email. Each
 * screen is built from the intent the previous one started. A second test checks that the terms
 * screen loads data containing the terms heading.
 */
package com.ixrerex.registration;

import static com.ixrerex.registration.RegistrationTestSupport.PASSWORD;
import static com.ixrerex.registration.RegistrationTestSupport.nextStarted;
import static com.ixrerex.registration.RegistrationTestSupport.shows;
import static com.ixrerex.registration.RegistrationTestSupport.type;
import static com.ixrerex.registration.RegistrationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixrerex.registration.modules.signup.RegSignUpActivity;
import com.ixrerex.registration.modules.terms.RegTermsActivity;
import com.ixrerex.registration.modules.validation.RegValidationActivity;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void setUp() throws Exception {
        RegistrationTestSupport.install();
    }

    @Test
    public void theEmailIsCheckedThenTheAccountIsCreatedAndTheVerificationScreenFollows() {
        String email = RegistrationTestSupport.newEmail();
        // A one-element array lets the waitFor lambdas store the started intent, since lambdas
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        try (ActivityController<RegValidationActivity> controller = Robolectric.buildActivity(RegValidationActivity.class).setup()) {
            RegValidationActivity activity = controller.get();
            String error = activity.getString(R.string.idn_validation_validation_error_email);
            View continueButton = activity.findViewById(R.id.idnUiContinueBtn);
            View screen = activity.findViewById(android.R.id.content);
            // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode,
            // so without this, focus would not move off the field.
            screen.setFocusableInTouchMode(true);
            screen.requestFocus();                                      // the error shows once the field is left
            waitFor(() -> shows(activity, error));                      // empty
            type(activity, R.id.idnUiUsername, email);
            // A valid email must both enable continue and clear the error shown for the empty
            // field.
            waitFor(() -> continueButton.isEnabled() && !shows(activity, error));
            type(activity, R.id.idnUiUsername, "not-an-email");
            // A malformed address must disable continue again and bring the error back.
            waitFor(() -> !continueButton.isEnabled() && shows(activity, error));

            type(activity, R.id.idnUiUsername, email);
            waitFor(continueButton::isEnabled);
            continueButton.performClick();
            // nextStarted consumes the intent, so it is kept in next for the assertion and for
            // building the next screen.
            waitFor(() -> (next[0] = nextStarted(activity)) != null);
        }
        assertEquals(RegSignUpActivity.class.getName(), next[0].getComponent().getClassName());

        // Built from the validation screen's intent, so the sign-up screen receives the email that
        // was checked.
        try (ActivityController<RegSignUpActivity> controller = Robolectric.buildActivity(RegSignUpActivity.class, next[0]).setup()) {
            RegSignUpActivity activity = controller.get();
            View register = activity.findViewById(R.id.idnRegisterButton);
            type(activity, R.id.idnFirstName, "Ada");
            type(activity, R.id.idnLastName, "Lovelace");
            // This too-short password must fail validation, and register stays disabled while its
            // error shows.
            type(activity, R.id.idnPassword, "short");
            waitFor(() -> shows(activity, activity.getString(R.string.idn_signUp_validation_error_password_notValid)));
            assertFalse(register.isEnabled());
            type(activity, R.id.idnPassword, PASSWORD);
            waitFor(register::isEnabled);
            register.performClick();
            // next is reused; the sign-up screen's intent replaces the validation screen's one.
            waitFor(() -> (next[0] = nextStarted(activity)) != null);
        }
        assertEquals(RegVerificationSentActivity.class.getName(), next[0].getComponent().getClassName());

        try (ActivityController<RegVerificationSentActivity> controller = Robolectric.buildActivity(RegVerificationSentActivity.class, next[0]).setup()) {
            RegVerificationSentActivity activity = controller.get();
            // The body is formatted with the email, so the address must have passed from
            // validation through sign-up to this screen.
            waitFor(() -> shows(activity, activity.getString(R.string.idn_verificationSent_body, email)));
        }
    }

    @Test
    public void theTermsScreenShowsTheServiceTerms() {
        try (ActivityController<RegTermsActivity> controller = Robolectric.buildActivity(RegTermsActivity.class).setup()) {
            WebView webView = controller.get().findViewById(R.id.idnTermsWebView);
            // The page may load after setup, so the test polls until loadDataWithBaseURL has been
            // called.
            waitFor(() -> Shadows.shadowOf(webView).getLastLoadDataWithBaseURL() != null);
            // A substring check on the loaded data, so any markup around the heading is allowed.
            assertTrue(Shadows.shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Terms and conditions"));
        }
    }
}
