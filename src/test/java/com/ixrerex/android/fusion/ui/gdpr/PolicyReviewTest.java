/*
 * Robolectric tests of the consent review that the splash opens when the stored accepted policy
 * version differs from the one published. Each test goes through startAfterOnboardingAndAccepting,
 * which resets the StandInServer, marks the onboarding done and stores an accepted version before
 * it builds the splash from the launcher intent. The first test follows the review screen through
 * its two links, the reject dialog and the accept button, and reads the GDPR client's model after
 * each step. The second test checks that an up-to-date version leads straight to the onboarding.
 */
package com.ixrerex.android.fusion.ui.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.gdpr_client.client.GDPRClient;
import com.evrevex.android.gdpr_client.model.GDPRModel;
import com.evrevex.android.gdpr_client.storage.DefaultGDPRCacheManager;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeStart;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** A3: the policy review screen, as the splash opens it over the landing when the CMS publishes a newer policy. */
@RunWith(RobolectricTestRunner.class)
public class PolicyReviewTest {

    /**
     * The application context, through which both the app's component and the GDPR preferences are
     * reached.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aNewerPolicyOpensOverTheLandingRejectShowsItsConsequencesLinksOpenAndAcceptGoesOn() {
        SplashActivity splash = startAfterOnboardingAndAccepting("1.0");
        // The review is read from NativeHomeStart.nextStarted and the landing from the splash's
        // own shadow queue. Each start is checked on its own: the review on top and the landing
        // beneath it.
        Intent review = NativeHomeStart.INSTANCE.nextStarted(splash);
        assertEquals(GDPRActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("beneath it", LandingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GDPRActivity activity = Robolectric.buildActivity(GDPRActivity.class, review).setup().get();
        TextView rejectedStatus = activity.findViewById(R.id.tvRejectedStatus);
        // The status view is hidden before any rejection, and the same reference is checked again
        // after the reject.
        assertEquals(View.GONE, rejectedStatus.getVisibility());

        TextView content = activity.findViewById(R.id.tvPrivacyContent);
        // link() finds the ClickableSpan at the first character of the link text, and clicking it
        // should start BrowserViewWebActivity with the page URL in EXTRA_URL.
        link(content, context.getString(R.string.gdpr_consentScreen_privacyPolicyLinkText)).onClick(content);
        assertEquals("http://localhost:8089/cms/public/privacy.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra(BrowserViewWebActivity.EXTRA_URL));
        // getNextStartedActivity removes each start it returns, so this reads only the start made
        // by the terms link.
        link(content, context.getString(R.string.gdpr_consentScreen_termsOfUseLinkText)).onClick(content);
        assertEquals("http://localhost:8089/cms/public/terms.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra(BrowserViewWebActivity.EXTRA_URL));

        // Reject first shows an alert whose message is the consequences text, and the stored state
        // is read only after its positive button is pressed.
        activity.findViewById(R.id.button_reject).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(context.getString(R.string.gdpr_consentScreen_rejectAlertMessage), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the button press before the model and the
        // status view are read.
        shadowOf(Looper.getMainLooper()).idle();
        GDPRClient client = FusionApp.component(context).client();
        GDPRModel model = client.currentPolicyDocumentModel();
        // The rejected version is the published 2.0, not the 1.0 that was stored as accepted.
        assertEquals("2.0", model.getLatestRejectedVersion());
        assertEquals(View.VISIBLE, rejectedStatus.getVisibility());

        // Accepting after a rejection still records 2.0 as accepted.
        activity.findViewById(R.id.button_accept).performClick();
        assertEquals("2.0", client.currentPolicyDocumentModel().getLatestAcceptedVersion());
        assertTrue("accept finishes the review, and the landing below it shows", activity.isFinishing());
    }

    @Test
    public void theAcceptedPolicyGoesOnThroughTheOnboardingToTheLanding() {
        // With 2.0 already accepted, the next start is the onboarding and nothing else is queued
        // on the splash.
        SplashActivity splash = startAfterOnboardingAndAccepting("2.0");
        assertEquals(OnboardingActivity.class.getName(), NativeHomeStart.INSTANCE.nextStarted(splash).getComponent().getClassName());
        assertNull("no review on top", shadowOf(splash).getNextStartedActivity());
    }

    /** The splash of a run after one that finished the onboarding and accepted the given policy version (the stand-in's CMS publishes 2.0). */
    private SplashActivity startAfterOnboardingAndAccepting(String acceptedVersion) {
        // The server is reset before the preferences are written, so data from an earlier test
        // does not carry over.
        StandInServer.start();
        StandInServer.reset();
        // apply() updates the in-memory preferences at once, so the splash built below already
        // sees both values.
        FusionApp.component(context).sharedPreferences().edit().putBoolean(OnboardingActivity.IS_ONBOARDING_DONE_KEY, true).apply();
        context.getSharedPreferences(DefaultGDPRCacheManager.GDPR_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(DefaultGDPRCacheManager.ACCEPTED_VERSION_KEY, acceptedVersion).apply();
        // The launcher's intent starts the splash as a cold start would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private static ClickableSpan link(TextView view, String linkText) {
        // The cast needs the view to hold spanned text; plain text would throw ClassCastException.
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(linkText);
        // Only the link's first character is searched, so the single span found there belongs to
        // that link; none or two overlapping spans fail the count check.
        ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        return spans[0];
    }
}
