/*
 * Robolectric tests of the verification screen's resend button, each run after
 * RegistrationTestSupport.install(). Two tests go through resend, which opens the screen for an
 * address, clicks send and waits for an expected message. One test uses an address from createUser
 * and expects the success alert. The other uses an address from newEmail and expects the generic
 * error. The last test leaves and returns to the screen before any answer and checks that the
 * button can be pressed again.
 */
package com.ixrerex.registration;

import static com.ixrerex.registration.RegistrationTestSupport.shows;
import static com.ixrerex.registration.RegistrationTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.registration.modules.verification.RegVerificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Before
    public void setUp() throws Exception {
        RegistrationTestSupport.install();
    }

    /**
     * The one address goes into both the verify_username and verify_email extras, so the screen
     * gets the same value for each.
     */
    private static Intent verification(String email) {
        return new Intent(ApplicationProvider.getApplicationContext(), RegVerificationActivity.class)
                .putExtra("verify_username", email).putExtra("verify_email", email);
    }

    private static void resend(String email, String expectedText) {
        // Try-with-resources closes the controller when the block ends, even when waitFor throws,
        // so no activity outlives its test.
        try (ActivityController<RegVerificationActivity> controller = Robolectric.buildActivity(RegVerificationActivity.class, verification(email)).setup()) {
            RegVerificationActivity activity = controller.get();
            activity.findViewById(R.id.idn_ui_verification_send_button).performClick();
            // The check goes through waitFor instead of running once right after performClick,
            // because the message is not assumed to be on screen by the time the click returns.
            waitFor(() -> shows(activity, expectedText));
        }
    }

    @Test
    public void theVerificationEmailIsSentAgain() {
        resend(RegistrationTestSupport.createUser(), ApplicationProvider.getApplicationContext()
                .getString(R.string.idn_resendVerification_successAlert_message));
    }

    @Test
    public void resendingForAnUnknownAccountShowsTheError() {
        resend(RegistrationTestSupport.newEmail(), ApplicationProvider.getApplicationContext()
                .getString(R.string.idn_resendVerification_error_generic));
    }

    @Test
    public void leavingDuringAResendEnablesItAgainOnReturn() {
        // Nothing here waits for the resend's answer, so the lifecycle steps below run while it is
        // still pending.
        try (ActivityController<RegVerificationActivity> controller = Robolectric.buildActivity(RegVerificationActivity.class, verification(RegistrationTestSupport.newEmail())).setup()) {
            View resend = controller.get().findViewById(R.id.idn_ui_verification_send_button);
            resend.performClick();
            controller.pause().stop().restart().resume();               // left before the answer came
            // The button was looked up before the pause-to-resume round trip, so this checks that
            // the same view is enabled again after resume.
            assertTrue(resend.isEnabled());
        }
    }
}
