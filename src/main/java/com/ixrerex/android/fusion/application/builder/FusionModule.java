/*
 * Supplies application-level values to the component: the Application and its context,
 * configuration strings and hash lists read from app resources, a private SharedPreferences file,
 * and a few service objects. Every resource-backed method takes the Context binding, so each
 * lookup goes through the application context. The public string constants are the @Named
 * qualifiers that injection points use to pick one of the several String bindings. Every binding
 * here carries the application scope, so each value is built once per component and then shared.
 */
package com.ixrerex.android.fusion.application.builder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.utils.DefaultExpiredTokenHandler;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class FusionModule {
    /**
     * Name of the preferences file; renaming it points the app at a new, empty file and leaves the
     * values stored under the old name behind.
     */
    public static final String PREFS_NAME = "fusion_app_prefs";
    public final static String SHA_256_STABLE = "sha256stable";
    public final static String SHA_256_STAGING = "sha256staging";
    public final static String CERTIFICATE_PINNING_DOMAIN = "certificatePinningDomain";
    public final static String IS_CERTIFICATE_PINNING_ENABLED = "isCertificatePinningEnabled";
    public final static String CMS_ENDPOINT_PUBLIC = "public/";
    public final static String SHOULD_FINISH_WEB_VIEW = "shouldFinishWebView";
    public final static String IS_WEB_VIEW_RUNNING = "isWebViewRunning";
    public final static String ENGAGE_SENDER_ID = "senderId";
    public final static String CAS_URL = "casUrl";
    public final static String CMS_URL = "cmsUrl";
    public final static String IDS_URL = "idsUrl";
    public final static String MCS_URL = "mcsUrl";
    public final static String TENANT_ID = "tenantId";

    /**
     * Stored as Application so provideApplication and Pay.getClient can use it without a cast,
     * even though the constructor accepts only FusionApp.
     */
    private final Application application;

    public FusionModule(FusionApp application) {
        this.application = application;
    }

    /**
     * Hands out the application context rather than an activity, so the resource reads below are
     * not tied to any screen's lifetime.
     */
    @Provides @FusionAppScope Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides @FusionAppScope public Application provideApplication() {
        return application;
    }

    @Provides @Named(IDS_URL) @FusionAppScope String provideIdsUrl(Context context) {
        return context.getResources().getString(R.string.identityAuthServer);
    }

    @Provides @Named(CMS_URL) @FusionAppScope String provideCmsUrl(Context context) {
        // Plain concatenation with no slash handling: a base ending in a slash gives base plus
        // public/, while a base without one gets public/ glued onto its last path segment.
        return context.getResources().getString(R.string.contentManagerServer) + CMS_ENDPOINT_PUBLIC;
    }

    @Provides @Named(CAS_URL) @FusionAppScope String provideCasUrl(Context context) {
        return context.getResources().getString(R.string.campaignAnalyticsServer);
    }

    @Provides @Named(MCS_URL) @FusionAppScope String provideMcsUrl(Context context) {
        return context.getResources().getString(R.string.messageCampaignServer);
    }

    @Provides @Named(TENANT_ID) @FusionAppScope String provideTenantId(Context context) {
        return context.getResources().getString(R.string.tenantId);
    }

    @Provides @Named(SHA_256_STABLE) @FusionAppScope List<String> provideSha256HashStable(Context context) {
        // Arrays.asList gives a fixed-size list backed by the resource array, so add or remove on
        // it throws UnsupportedOperationException.
        return Arrays.asList(context.getResources().getStringArray(R.array.sha_256_hash_stable));
    }

    @Provides @Named(SHA_256_STAGING) @FusionAppScope List<String> provideSha256HashStaging(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.sha_256_hash_staging));
    }

    @Provides @Named(CERTIFICATE_PINNING_DOMAIN) @FusionAppScope String provideDomain(Context context) {
        return context.getResources().getString(R.string.certificatePinningDomain);
    }

    @Provides
    @Named(IS_CERTIFICATE_PINNING_ENABLED)
    @FusionAppScope
    String provideCertificatePinningEnabled(Context context) {
        // Delivered as raw resource text, not a boolean, so each consumer decides how to parse it.
        return context.getResources().getString(R.string.isCertificatePinningEnabled);
    }

    @Provides @FusionAppScope public SharedPreferences provideSharedPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, which limits the file to this app; this scoped instance
        // is also the one passed to ApplicationLifeCycleListener below.
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    @Provides
    @FusionAppScope
    public GDPRClient providesClient() {
        return new DefaultGDPRClient();
    }

    @Provides
    @Named(ENGAGE_SENDER_ID)
    @FusionAppScope
    String provideEngageSenderId(Context context) {
        return context.getString(R.string.senderId);
    }

    @Provides @FusionAppScope ApplicationLifeCycleListener provideApplicationLifeCycleListener(SharedPreferences sharedPreferences) {
        return new ApplicationLifeCycleListener(sharedPreferences);
    }

    @Provides @FusionAppScope ExpiredTokenHandler provideExpireTokenHandler() {
        // Starts with a new MutableLiveData that holds no value yet; because the binding is
        // scoped, everything that injects ExpiredTokenHandler shares this handler and its
        // LiveData.
        return new DefaultExpiredTokenHandler(new MutableLiveData<>());
    }

    @Provides @FusionAppScope PayClient payClient() {
        // Built from the stored Application rather than the Context binding.
        return Pay.getClient(application);
    }

}
