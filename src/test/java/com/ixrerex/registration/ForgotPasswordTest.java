/*
 * Drives the forgot password screen against the server that RegistrationTestSupport.install
 * starts. A created account leads to the sent screen, which shows its email. An unknown address
 * leaves the screen showing the generic error. Leaving the screen mid-request restores the form.
 * The reset helper opens the screen with the email as an extra, clicks reset once it is enabled,
 * and polls until an activity is started or the expected text appears.
 */
package com.ixrerex.registration;

import static com.ixrerex.registration.RegistrationTestSupport.nextStarted;
import static com.ixrerex.registration.RegistrationTestSupport.shows;
import static com.ixrerex.registration.RegistrationTestSupport.type;
import static com.ixrerex.registration.RegistrationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the shared static client and cached-user fields are re-read
        // for every test.
        RegistrationTestSupport.install();
    }

    /** Asks for a reset on the forgot password screen; gives the screen that followed, or null. */
    private static Intent reset(String email, String expectedText) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegForgotPasswordActivity.class)
                .putExtra("reg_forget_password_email", email);
        try (ActivityController<RegForgotPasswordActivity> controller = Robolectric.buildActivity(RegForgotPasswordActivity.class, intent).setup()) {
            RegForgotPasswordActivity activity = controller.get();
            // The click waits until the form has accepted the email from the extra; whatever
            // enables the button may run after setup returns.
            waitFor(() -> activity.findViewById(R.id.idn_forget_ResetPasswordButton).isEnabled());
            activity.findViewById(R.id.idn_forget_ResetPasswordButton).performClick();
            Intent[] next = new Intent[1];
            // Assigning inside the condition keeps the started intent. With expectedText null,
            // only navigation (or the 15 second timeout) ends the wait. With an error text, the
            // wait can end with next[0] still null, and that null is what the helper returns.
            waitFor(() -> (next[0] = nextStarted(activity)) != null
                    || expectedText != null && shows(activity, expectedText));
            return next[0];
        }
    }

    @Test
    public void theResetIsSentAndTheSentScreenFollows() {
        String email = RegistrationTestSupport.createUser();
        Intent sent = reset(email, null);
        assertEquals(RegForgotPasswordSentActivity.class.getName(), sent.getComponent().getClassName());
        // The sent screen is built from the exact intent the forgot password screen started, so it
        // gets whatever extras that screen attached.
        try (ActivityController<RegForgotPasswordSentActivity> controller = Robolectric.buildActivity(RegForgotPasswordSentActivity.class, sent).setup()) {
            RegForgotPasswordSentActivity activity = controller.get();
            // The message is formatted with the email, so a match shows the address travelled
            // through both screens.
            waitFor(() -> shows(activity, activity.getString(R.string.idn_forgotPasswordSent_message, email)));
        }
    }

    @Test
    public void anUnknownAccountShowsTheError() {
        String error = ApplicationProvider.getApplicationContext()
                .getString(R.string.idn_forgotPassword_error_generic);
        // A freshly generated email has no account; null means the error text appeared with no
        // screen started.
        assertNull(reset(RegistrationTestSupport.newEmail(), error));
    }

    @Test
    public void leavingDuringAResetKeepsTheTypedEmailAndEndsTheLoading() {
        String email = RegistrationTestSupport.newEmail();
        // No email extra here, so the field starts empty and is filled by typing.
        try (ActivityController<RegForgotPasswordActivity> controller = Robolectric.buildActivity(RegForgotPasswordActivity.class).setup()) {
            RegForgotPasswordActivity activity = controller.get();
            Button button = activity.findViewById(R.id.idn_forget_ResetPasswordButton);
            EditText field = ((TextInputLayout) activity.findViewById(R.id.idn_forget_usernameInputLayout)).getEditText();
            type(activity, R.id.idn_forget_usernameInputLayout, email);
            waitFor(button::isEnabled);
            button.performClick();
            // The assertions below run without waitFor, so they see the form exactly as these
            // lifecycle calls leave it, with the request still unanswered.
            controller.pause().stop().restart().resume();               // left before the answer came
            assertEquals(email, field.getText().toString());
            assertTrue(field.isEnabled());
            // The button shows the submit title again, so the loading state has ended.
            assertEquals(activity.getString(R.string.idn_forgotPassword_submit_title), button.getText().toString());
        }
    }
}
