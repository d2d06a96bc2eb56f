package com.dalsalor.android.loyalty;

import static com.dalsalor.android.loyalty.LoyaltyTestSupport.PASSWORD;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.cachedUser;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.identityAuthClient;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.norrito.android.R;
import com.dalsalor.android.loyalty.LoyaltyTestSupport.HostActivity;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyLoginTest {

    @Before
    public void setUp() throws Exception {
        LoyaltyTestSupport.install();
    }

    private static CharSequence errorOf(HostActivity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    /** Moves the focus from one field to the other, as the user does when leaving a field. */
    private static void leave(HostActivity activity, int from, int to) {
        activity.findViewById(from).requestFocus();
        activity.findViewById(to).requestFocus();
    }

    @Test
    public void theConfiguredFieldsAreValidatedAndTheMemberLogsIn() {
        String email = LoyaltyTestSupport.createMember();
        try (ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup()) {
            HostActivity activity = controller.get();
            activity.show(new LoyaltyLoginFragment());
            EditText username = activity.findViewById(R.id.loyaltyUsername);
            EditText password = activity.findViewById(R.id.loyaltyPassword);

            // a malformed user name and an empty password each show their message
            username.setText("not an e-mail");
            leave(activity, R.id.loyaltyUsername, R.id.loyaltyPassword);
            assertEquals(activity.getString(R.string.loyalty_login_usernameValidation_error),
                    errorOf(activity, R.id.idn_login_UserNameTextInputLayout));
            leave(activity, R.id.loyaltyPassword, R.id.loyaltyUsername);
            assertEquals(activity.getString(R.string.loyalty_login_passwordValidation_error),
                    errorOf(activity, R.id.idn_login_PasswordTextInputLayout));
            assertFalse(activity.findViewById(R.id.loyalty_login_LoginButton).isEnabled());

            username.setText(email);
            password.setText(PASSWORD);
            waitFor(() -> activity.findViewById(R.id.loyalty_login_LoginButton).isEnabled());
            activity.findViewById(R.id.loyalty_login_LoginButton).performClick();
            waitFor(() -> activity.loggedIn);
            assertNull(errorOf(activity, R.id.idn_login_UserNameTextInputLayout));
        }
        assertTrue(identityAuthClient.isLoggedIn());
        assertEquals(email, cachedUser.getUser().getData().getEmail());
    }

    @Test
    public void aWrongPasswordShowsTheServiceErrorAndLeavesTheMemberOut() {
        String email = LoyaltyTestSupport.createMember();
        try (ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup()) {
            HostActivity activity = controller.get();
            activity.show(new LoyaltyLoginFragment());
            ((EditText) activity.findViewById(R.id.loyaltyUsername)).setText(email);
            ((EditText) activity.findViewById(R.id.loyaltyPassword)).setText("Wrong0ne99");
            waitFor(() -> activity.findViewById(R.id.loyalty_login_LoginButton).isEnabled());
            activity.findViewById(R.id.loyalty_login_LoginButton).performClick();
            waitFor(() -> LoyaltyTestSupport.shows(activity,
                    activity.getString(R.string.idn_login_error_authentication_invalid_credentials)));
            assertFalse(activity.loggedIn);
        }
        assertFalse(identityAuthClient.isLoggedIn());
    }
}
