/*
 * Tests the GDPR client once GDPRClientProvider.init has set it up with the CMS URL plus public/,
 * a tenant and a policy file name. The first test fetches version 2.0, then accepts and rejects
 * it, reading the recorded versions and the review flag after each step. The second test names a
 * file that the server does not serve.
 */
package com.evrevex.android.gdpr_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.gdpr_client.app.DefaultGDPRClientInjector;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient;
import com.evrevex.android.gdpr_client.client.GDPRResult;
import com.evrevex.android.gdpr_client.model.GDPRModel;
import com.google.gson.Gson;
import com.ixrerex.android.fusion.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** D9: the GDPR client as GDPRClientInitializer sets it up, against the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GDPRClientTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Reset per test so that each policy fetch sees the same server state.
        StandInServer.reset();
    }

    /**
     * Each test calls this before building a DefaultGDPRClient. The client is built with no
     * arguments, while the URL, file name and HTTP client are given only here.
     */
    private void init(String fileName) {
        GDPRClientProvider.init(DefaultGDPRClientInjector.newBuilder()
                .withBaseUrl(context.getString(R.string.contentManagerServer) + "public/")
                .withContext(context)
                .withTenantId("tenant")
                .withGson(new Gson())
                .withOkHttpClient(new OkHttpClient())
                .withFileName(fileName)
                .build());
    }

    @Test
    public void fetchesThePolicyAndRecordsAcceptAndReject() {
        init("privacy_policy.json");
        DefaultGDPRClient client = new DefaultGDPRClient();

        GDPRResult result = client.shouldRequestPolicyDocumentsReviewWithResult().toBlocking().value();
        assertTrue(result.isShouldRequestReview());
        assertEquals("2.0", result.getGdprModel().getCurrentVersion());

        client.acceptPrivacyPolicy();
        // A fresh client already sees the acceptance, so the decision is not held in the first
        // client instance.
        GDPRModel accepted = new DefaultGDPRClient().currentPolicyDocumentModel();
        assertEquals("2.0", accepted.getLatestAcceptedVersion());
        // Accepting leaves the rejected version at 0.0, and rejecting below puts the accepted
        // version back to 0.0, so only the latest decision is kept.
        assertEquals("0.0", accepted.getLatestRejectedVersion());
        // The English policy link comes back resolved against the CMS server's public/ path.
        assertEquals(StandInServer.url("cms") + "public/privacy.html", accepted.getPrivacyPolicyURL().get("en"));
        assertFalse(client.shouldRequestPolicyDocumentsReview().toBlocking().value());

        client.rejectPrivacyPolicy();
        GDPRModel rejected = client.currentPolicyDocumentModel();
        assertEquals("2.0", rejected.getLatestRejectedVersion());
        assertEquals("0.0", rejected.getLatestAcceptedVersion());
        assertTrue(client.shouldRequestPolicyDocumentsReview().toBlocking().value());
    }

    @Test
    public void aFailedFetchAsksForNoReview() {
        init("no_such_policy.json");
        // An unfetchable document yields false rather than an error, so the user is not asked to
        // review anything.
        assertFalse(new DefaultGDPRClient().shouldRequestPolicyDocumentsReview().toBlocking().value());
    }
}
