/*
 * Exercises the login screen against the server that RegistrationTestSupport.install starts. A
 * created user's valid login finishes with RESULT_OK, caches the user and logs the identity client
 * in. A wrong password shows the invalid-credentials error and caches nothing. Leaving mid-login
 * restores the form. The landing and already-member screens both open the login screen, and logout
 * clears the cache. The logIn helper opens the screen with IS_WAITING_RESULT, fills both fields,
 * clicks once enabled, and waits for the screen to finish or show the expected text.
 */
package com.ixrerex.registration;

import static com.ixrerex.registration.RegistrationTestSupport.PASSWORD;
import static com.ixrerex.registration.RegistrationTestSupport.cachedUser;
import static com.ixrerex.registration.RegistrationTestSupport.identityAuthClient;
import static com.ixrerex.registration.RegistrationTestSupport.nextStarted;
import static com.ixrerex.registration.RegistrationTestSupport.shows;
import static com.ixrerex.registration.RegistrationTestSupport.type;
import static com.ixrerex.registration.RegistrationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity;
import com.ixrerex.registration.modules.login.RegLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        // Re-reads the shared identity client and cached user before each test; the assertions go
        // through these fields.
        RegistrationTestSupport.install();
    }

    /**
     * Logs in on the login screen, opened for its result as the landing screen opens it (the app gives the screens no
     * home to go to); tells whether it finished with RESULT_OK.
     */
    private static boolean logIn(String username, String password, String expectedText) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegLoginActivity.class)
                .putExtra(RegLoginActivity.IS_WAITING_RESULT, true);
        try (ActivityController<RegLoginActivity> controller = Robolectric.buildActivity(RegLoginActivity.class, intent).setup()) {
            RegLoginActivity activity = controller.get();
            type(activity, R.id.idn_login_UserNameTextInputLayout, username);
            type(activity, R.id.idn_login_PasswordTextInputLayout, password);
            // Waiting on the button rather than on the fields lets whatever runs after typing both
            // values finish before the click.
            waitFor(() -> activity.findViewById(R.id.idn_login_LoginButton).isEnabled());
            activity.findViewById(R.id.idn_login_LoginButton).performClick();
            // With expectedText null, only finishing ends the wait, so a failed login without an
            // expected text runs into the 15 second timeout instead of returning false.
            waitFor(() -> activity.isFinishing() || expectedText != null && shows(activity, expectedText));
            // Finishing alone is not success: a screen that finishes with any other result code
            // still gives false.
            return activity.isFinishing() && Shadows.shadowOf(activity).getResultCode() == Activity.RESULT_OK;
        }
    }

    @Test
    public void aCreatedUserLogsInAndIsCached() {
        String email = RegistrationTestSupport.createUser();
        // PASSWORD is the password createUser registered the account with.
        assertTrue(logIn(email, PASSWORD, null));
        // createUser sets username and email to the same address, so the cached email must equal
        // the login name.
        assertEquals(email, cachedUser.getUser().getData().getEmail());
        assertTrue(identityAuthClient.isLoggedIn());
    }

    @Test
    public void aWrongPasswordShowsTheError() {
        String email = RegistrationTestSupport.createUser();
        String error = ApplicationProvider.getApplicationContext()
                .getString(R.string.idn_login_error_authentication_invalid_credentials);
        // The error text ends the wait while the screen is still open, so logIn returns false.
        assertFalse(logIn(email, "Wrong0ne99", error));
        assertNull(cachedUser.getUser());
    }

    @Test
    public void leavingDuringALoginUnlocksTheFormOnReturn() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegLoginActivity.class)
                .putExtra(RegLoginActivity.IS_WAITING_RESULT, true);
        try (ActivityController<RegLoginActivity> controller = Robolectric.buildActivity(RegLoginActivity.class, intent).setup()) {
            RegLoginActivity activity = controller.get();
            TextView loginButton = activity.findViewById(R.id.idn_login_LoginButton);
            // A freshly generated email has no account, and the form is checked before any answer
            // to the request arrives.
            type(activity, R.id.idn_login_UserNameTextInputLayout, RegistrationTestSupport.newEmail());
            type(activity, R.id.idn_login_PasswordTextInputLayout, PASSWORD);
            waitFor(loginButton::isEnabled);
            loginButton.performClick();
            controller.pause().stop().restart().resume();               // left before the answer came
            // Checked straight after resume, without waitFor, so the lifecycle calls alone must
            // leave the password field enabled.
            assertTrue(((TextInputLayout) activity.findViewById(R.id.idn_login_PasswordTextInputLayout)).getEditText().isEnabled());
            // The submit title back on the button shows the loading state has ended.
            assertEquals(activity.getString(R.string.idn_login_submit_title), loginButton.getText().toString());
        }
    }

    @Test
    public void theLandingAndAlreadyMemberScreensLeadToLogIn() {
        // the app's settings keep sign-up out of the app (a web page): the landing screen offers logging in alone
        try (ActivityController<RegLandingPageActivity> controller = Robolectric.buildActivity(RegLandingPageActivity.class).setup()) {
            RegLandingPageActivity activity = controller.get();
            activity.findViewById(R.id.idn_ui_landingPage_action_primary).performClick();
            // nextStarted removes the intent it returns, so the check applies to the intent the
            // click just started.
            assertEquals(RegLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
        String email = RegistrationTestSupport.createUser();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegAlreadyMemberActivity.class)
                .putExtra("reg_already_member_extra_email", email);
        try (ActivityController<RegAlreadyMemberActivity> controller = Robolectric.buildActivity(RegAlreadyMemberActivity.class, intent).setup()) {
            RegAlreadyMemberActivity activity = controller.get();
            assertTrue(shows(activity, activity.getString(R.string.idn_alreadyMember_message, email)));
            activity.findViewById(R.id.idnUiLoginButton).performClick();
            Intent login = nextStarted(activity);
            assertEquals(RegLoginActivity.class.getName(), login.getComponent().getClassName());
            // The login screen is opened with the account's email under USERNAME_KEY.
            assertEquals(email, login.getStringExtra(RegLoginActivity.USERNAME_KEY));
        }
    }

    @Test
    public void logoutClearsTheCachedUser() {
        String email = RegistrationTestSupport.createUser();
        // The result is ignored; what matters is that a user was cached before logout.
        logIn(email, PASSWORD, null);
        // logout goes through Registration.get(), the same accessor whose injector supplied
        // cachedUser in install.
        Registration.get().logout();
        assertNull(cachedUser.getUser());
        assertFalse(identityAuthClient.isLoggedIn());
    }
}
