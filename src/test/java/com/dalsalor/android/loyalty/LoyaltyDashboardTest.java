/*
 * Shows LoyaltyDashboardFragment in the HostActivity from LoyaltyTestSupport and checks it against
 * StandInServer. One test first logs a new member in and PUTs a profile for that member, then
 * waits until the dashboard shows it. Next it follows the edit link to WebViewActivity and
 * confirms the logout dialog, which signs the identity client out. The other test shows the
 * dashboard with nobody logged in and expects the retrieval error state.
 */
package com.dalsalor.android.loyalty;

import static com.dalsalor.android.loyalty.LoyaltyTestSupport.PASSWORD;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.identityAuthClient;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.shows;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.dalsalor.android.compasswidget.activity.WebViewActivity;
import com.dalsalor.android.loyalty.LoyaltyTestSupport.HostActivity;
import com.dalsalor.android.loyalty.dashboard.R;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import standin.StandInServer;

/**
 * The tall screen keeps every profile row laid out, so shows() can find each text in the view
 * tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // the whole profile list on one screen
public class LoyaltyDashboardTest {

    /**
     * Only starts StandInServer; this class does not reset it before each test.
     */
    @Before
    public void startServer() {
        StandInServer.start();
    }

    /** Logs a new member in and stores the profile the profile manager keeps for them. */
    private static void memberWithProfile() throws Exception {
        // Creates and logs in a member first, because the PUT below needs the user's UUID and
        // token from that login.
        identityAuthClient().login(LoyaltyTestSupport.createMember(), PASSWORD);
        String pms = ApplicationProvider.getApplicationContext().getString(R.string.profileManagerServer);
        String profile = "{\"owner\": {\"firstName\": \"Anna\", \"lastName\": \"Jansen\", \"dateOfBirth\": \"19850412\","
                + " \"genderType\": \"FEMALE\", \"phoneNumbers\": [{\"number\": \"+31612345678\"}]}}";
        // Stores the profile at profiles/<uuid> on the profile manager server, sending the current
        // token as the Authorization header.
        Request request = new Request.Builder()
                .url(pms + "profiles/" + identityAuthClient().getAuthenticatedUser().getUuid())
                .header("Authorization", identityAuthClient().retrieveCurrentAuthentication().getToken())
                .put(RequestBody.create(MediaType.get("application/json"), profile))
                .build();
        // The Response is closed after the check; a non-2xx status fails the set-up here, before
        // any screen is opened.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void theMemberProfileShowsAndEditOpensTheWebPageAndLogoutSignsOut() throws Exception {
        memberWithProfile();
        // link returns [url, redirect_uri]; index 0 is the edit page URL that the fragment
        // receives in its arguments.
        String editUrl = LoyaltyTestSupport.link("edit")[0];
        Bundle args = new Bundle();
        args.putString(LoyaltyDashboardFragment.LOYALTY_EDIT_URL, editUrl);
        try (ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup()) {
            HostActivity activity = controller.get();
            activity.show(LoyaltyDashboardFragment.newInstance(args));
            String email = identityAuthClient().getAuthenticatedUser().getEmail();
            // The profile loads in the background, so the test waits until the email appears and
            // only then checks the other fields at once.
            waitFor(() -> shows(activity, email));
            assertTrue(shows(activity, "Anna Jansen"));
            assertTrue(shows(activity, "12 Apr 1985"));
            assertTrue(shows(activity, activity.getString(R.string.passengerDetails_fieldValue_FEMALE)));
            assertTrue(shows(activity, "+31612345678"));

            // The website link must start WebViewActivity with the exact edit URL from the
            // arguments as EXTRA_URL.
            activity.findViewById(R.id.websiteLink).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(editUrl, web.getStringExtra(WebViewActivity.EXTRA_URL));

            // Logout asks for confirmation. Clicking the dialog's positive button goes on with it,
            // and the test waits for HostActivity's onLogout callback.
            activity.findViewById(R.id.loyaltyLogoutBtn).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> activity.loggedOut);
        }
        // Checked after the controller closes, to show the logout reached the shared identity
        // client and did not stop at the callback.
        assertFalse(identityAuthClient().isLoggedIn());
    }

    /**
     * No member is logged in, so loading the profile fails and the fragment shows the generic
     * retrieval error without a logout option.
     */
    @Test
    public void aSignedOutMemberGetsTheRetrievalErrorState() {
        Bundle args = new Bundle();
        try (ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup()) {
            HostActivity activity = controller.get();
            activity.show(LoyaltyDashboardFragment.newInstance(args));
            waitFor(() -> shows(activity, activity.getString(R.string.loyalty_dashboard_emptyState_genericRetrievalError)));
            assertFalse(shows(activity, activity.getString(R.string.loyalty_dashboard_logout)));
        }
    }
}
