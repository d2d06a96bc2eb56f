/*
 * Default injector. A builder collects the host's shared services, build() checks the required
 * ones, and getComponent lazily assembles one Dagger BagsComponent from them and keeps it. Each
 * inject call builds a fresh screen-level component on top of that shared one, adds the activity
 * and its themed context, then injects into the activity. setCallback must run before the first
 * getComponent or inject call, because building the shared component requires a non-null callback.
 */
package com.evrevex.android.ancillaries.bags.app;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;
import com.evrevex.android.ancillaries.bags.app.builder.DaggerBagsComponent;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BooLoaderModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.ContactUsModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.GsonModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.OkHttpModule;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.builder.AddBaggageModule;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.builder.DaggerAddBaggageComponent;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.ancillaries.bags.ui.summary.builder.BaggageSummaryModule;
import com.evrevex.android.ancillaries.bags.ui.summary.builder.DaggerBaggageSummaryComponent;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.ancillaries.bags.utils.BagsAirportRepository;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import okhttp3.OkHttpClient;

import static com.evrevex.android.seatmaps.utils.PreConditions.checkNonNull;

public class DefaultBagsInjector implements BagsInjector {

    private final Context context;
    private final IdentityAuthClient identityAuthClient;
    private final MttAnalyticsClient analyticsClient;
    private final BagsConfig bagsConfig;
    private final Gson gson;
    /**
     * airportRepository, bagPolicyLinksProvider and contactUsLinksRepository are optional: verify
     * does not check them, and they go to their modules as given, possibly null.
     */
    private final BagsAirportRepository airportRepository;
    private final BagPolicyLinksProvider bagPolicyLinksProvider;
    /**
     * False unless the builder sets it; forwarded to BaggageSummaryModule on each summary inject.
     */
    private final boolean allowAjaxScripts;
    private final OkHttpClient okHttpClient;
    private ContactUsLinksRepository contactUsLinksRepository;

    /**
     * Null until the first getComponent call, then reused for the injector's lifetime.
     */
    private BagsComponent component;

    /**
     * Set by BagsLibrary.startBagsFlow before each flow and null until then.
     */
    private BagsProvider.Callback callback;

    /**
     * Public, but only Builder.build runs verify, so an instance made directly here is unchecked.
     */
    public DefaultBagsInjector(Builder builder) {
        this.context = builder.context;
        this.identityAuthClient = builder.identityAuthClient;
        this.okHttpClient = builder.okHttpClient;
        this.analyticsClient = builder.analyticsClient;
        this.bagsConfig = builder.bagsConfig;
        this.gson = builder.gson;
        this.airportRepository = builder.airportRepository;
        this.bagPolicyLinksProvider = builder.bagPolicyLinksProvider;
        this.allowAjaxScripts = builder.allowAjaxScripts;
        this.contactUsLinksRepository = builder.contactUsLinksRepository;
    }

    /**
     * bagsConfig is null-checked before its own verify runs on it.
     */
    private void verify() {
        checkNonNull("context cant be null", context);
        checkNonNull("identityAuthClient cant be null", identityAuthClient);
        checkNonNull("okHttpClient cant be null", okHttpClient);
        checkNonNull("analyticsClient cant be null", analyticsClient);
        checkNonNull("bagsConfig cant be null", bagsConfig);
        checkNonNull("gson cant be null", gson);
        bagsConfig.verify();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void setCallback(BagsProvider.Callback callback) {
        this.callback = callback;
    }

    /**
     * Built on the first call with the callback held at that moment, which is the one BagsModule
     * receives. A later setCallback reaches screens only through BaggageSummaryModule. Example:
     * flow A sets callback X and opens the summary, so the component is built with X. Flow B then
     * sets Y: its summary module gets Y, while BagsModule keeps X.
     */
    @Override
    public BagsComponent getComponent() {
        if (component == null) {
            component = buildBagsComponent(context, callback, bagsConfig);
        }
        return component;
    }

    @Override
    public BagsComponent buildBagsComponent(Context context, BagsProvider.Callback callback, BagsConfig bagsConfig) {
        // Checked before any module is built, which is why setCallback must come before the first
        // getComponent call.
        checkNonNull("callback cant be null", callback);

        return DaggerBagsComponent.builder()
                .bagsModule(new BagsModule(this.context.getApplicationContext(), callback, bagsConfig, analyticsClient, bagPolicyLinksProvider))
                .okHttpModule(new OkHttpModule(okHttpClient))
                .identityAuthClientModule(new IdentityAuthClientModule(identityAuthClient))
                .booLoaderModule(new BooLoaderModule())
                .gsonModule(new GsonModule(gson))
                .contactUsModule(new ContactUsModule(contactUsLinksRepository))
                .build();
    }

    @Override
    public void inject(BagsSummaryActivity bagsSummaryActivity) {
        // Builds a fresh screen component on each call, on top of the shared one, so the first
        // inject of either activity triggers the shared build. It passes the callback held now,
        // the airport repository and the script flag, and takes its theme from the activity.
        DaggerBaggageSummaryComponent.builder()
                .bagsComponent(getComponent())
                .baggageSummaryModule(new BaggageSummaryModule(callback, bagsSummaryActivity, airportRepository, allowAjaxScripts))
                .themedContextModule(new ThemedContextModule(bagsSummaryActivity))
                .build()
                .inject(bagsSummaryActivity);
    }

    @Override
    public void inject(AddBaggageActivity addBaggageActivity) {
        // Same pattern as the summary screen, but this module gets only the activity, not the
        // callback.
        DaggerAddBaggageComponent.builder()
                .bagsComponent(getComponent())
                .addBaggageModule(new AddBaggageModule(addBaggageActivity))
                .themedContextModule(new ThemedContextModule(addBaggageActivity))
                .build()
                .inject(addBaggageActivity);
    }

    /**
     * Private constructor: obtain it through newBuilder. Setters only store values, and nothing is
     * checked until build.
     */
    public static final class Builder {
        private Context context;
        private IdentityAuthClient identityAuthClient;
        private OkHttpClient okHttpClient;
        private MttAnalyticsClient analyticsClient;
        private BagsConfig bagsConfig;
        private Gson gson;
        private BagsAirportRepository airportRepository;
        private BagPolicyLinksProvider bagPolicyLinksProvider;
        private boolean allowAjaxScripts;
        private ContactUsLinksRepository contactUsLinksRepository;

        private Builder() {
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withIdentityAuthClient(IdentityAuthClient identityAuthClient) {
            this.identityAuthClient = identityAuthClient;
            return this;
        }

        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder withAnalyticsClient(MttAnalyticsClient analyticsClient) {
            this.analyticsClient = analyticsClient;
            return this;
        }

        public Builder withBagsMapConfig(BagsConfig bagsConfig) {
            this.bagsConfig = bagsConfig;
            return this;
        }

        public Builder withGson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder withAirportsRepository(BagsAirportRepository airportRepository) {
            this.airportRepository = airportRepository;
            return this;
        }

        public Builder withBagPolicyLinkProvider(BagPolicyLinksProvider bagPolicyLinksProvider) {
            this.bagPolicyLinksProvider = bagPolicyLinksProvider;
            return this;
        }

        public Builder withAllowAjaxScripts(boolean allowAjaxScripts){
            this.allowAjaxScripts = allowAjaxScripts;
            return this;
        }

        public Builder withContactUsLinksRepository(ContactUsLinksRepository contactUsLinksRepository) {
            this.contactUsLinksRepository = contactUsLinksRepository;
            return this;
        }

        /**
         * Runs verify before returning, so a missing required service or a BagsConfig with a null
         * field is checked here, at setup, rather than when a flow starts.
         */
        public DefaultBagsInjector build() {
            DefaultBagsInjector bagsInjector = new DefaultBagsInjector(this);
            bagsInjector.verify();
            return bagsInjector;
        }
    }
}
