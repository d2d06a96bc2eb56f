package com.ixrerex.android.fusion.ui.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.gdpr_client.client.GDPRClient;
import com.evrevex.android.gdpr_client.model.GDPRModel;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** A3: the policy review screen, with the policy document the start fetched from the CMS. */
@RunWith(RobolectricTestRunner.class)
public class PolicyReviewTest {

    @Test
    public void rejectShowsItsConsequencesLinksOpenAndAcceptGoesOn() {
        StandInServer.start();
        StandInServer.reset();
        Context context = ApplicationProvider.getApplicationContext();
        GDPRClient client = FusionApp.component(context).client();
        client.shouldRequestPolicyDocumentsReviewWithResult().toBlocking().value();

        GDPRActivity activity = Robolectric.buildActivity(GDPRActivity.class, GDPRActivity.getIntent(context)).setup().get();
        TextView rejectedStatus = activity.findViewById(R.id.tvRejectedStatus);
        assertEquals(View.GONE, rejectedStatus.getVisibility());

        TextView content = activity.findViewById(R.id.tvPrivacyContent);
        link(content, context.getString(R.string.gdpr_consentScreen_privacyPolicyLinkText)).onClick(content);
        assertEquals("http://localhost:8089/cms/public/privacy.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra(BrowserViewWebActivity.EXTRA_URL));
        link(content, context.getString(R.string.gdpr_consentScreen_termsOfUseLinkText)).onClick(content);
        assertEquals("http://localhost:8089/cms/public/terms.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra(BrowserViewWebActivity.EXTRA_URL));

        activity.findViewById(R.id.button_reject).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(context.getString(R.string.gdpr_consentScreen_rejectAlertMessage), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GDPRModel model = client.currentPolicyDocumentModel();
        assertEquals(model.getCurrentVersion(), model.getLatestRejectedVersion());
        assertEquals(View.VISIBLE, rejectedStatus.getVisibility());

        activity.findViewById(R.id.button_accept).performClick();
        assertTrue(client.currentPolicyDocumentModel().isLatestVersionAccepted());
        assertTrue(activity.isFinishing());
    }

    private static ClickableSpan link(TextView view, String linkText) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(linkText);
        ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        return spans[0];
    }
}
