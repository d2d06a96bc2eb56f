/*
 * Holds the app-wide collaborators handed in by the host and turns them into one lazily built
 * AncillariesComponent. Each activity injection then uses that component as the parent of a
 * short-lived per-screen component. setCallback must run before the first getComponent or inject
 * call, because building the component checks the callback for null. A later setCallback rebuilds
 * the shared component only if one already exists, so screens injected earlier keep objects from
 * the old one. The seat-map and bags injectors are simply stored and returned.
 */
package com.evrevex.android.ancillaries.app;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.app.builder.DaggerAncillariesComponent;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule;
import com.evrevex.android.ancillaries.app.builder.modules.BooLoaderModule;
import com.evrevex.android.ancillaries.app.builder.modules.GsonModule;
import com.evrevex.android.ancillaries.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.ancillaries.app.builder.modules.OkHttpModule;
import com.evrevex.android.ancillaries.bags.app.BagsInjector;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.ui.manageancillaries.builder.DaggerManageAncillariesComponent;
import com.evrevex.android.ancillaries.ui.manageancillaries.builder.ManageAncillariesModule;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.builder.DaggerSearchBookingComponent;
import com.evrevex.android.ancillaries.ui.searchbooking.builder.SearchBookingModule;
import com.evrevex.android.ancillaries.utils.PaymentOptionsCallback;
import com.evrevex.android.gdpr_client.utils.PreConditions;
import com.evrevex.android.seatmaps.app.SeatMapInjector;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import okhttp3.OkHttpClient;

public class DefaultAncillariesInjector implements AncillariesInjector {

    /**
     * Only its application context reaches the component, through AncillariesModule.
     */
    private final Context context;
    private final AncillariesConfig ancillariesConfig;
    private final IdentityAuthClient identityAuthClient;
    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final ContactUsLinksRepository contactUsLinksRepository;
    /**
     * Null until setCallback is called; it is read each time the component is built.
     */
    private AncillariesProvider.Callback callback;

    /**
     * Built on the first getComponent call and replaced by setCallback once it exists; every
     * activity injection shares it.
     */
    private AncillariesComponent component;

    /**
     * Set only by the longer constructor; otherwise it is null when passed to
     * ManageAncillariesModule.
     */
    private MttAnalyticsClient analyticsClient;

    private SeatMapInjector seatMapInjector;

    /**
     * Set only by the longer constructor; otherwise getBagsInjector returns null.
     */
    private BagsInjector bagsInjector;

    private PaymentOptionsCallback paymentOptionsCallback;

    public DefaultAncillariesInjector(Context context, AncillariesConfig ancillariesConfig,
                                      IdentityAuthClient identityAuthClient, OkHttpClient okHttpClient,
                                      Gson gson,
                                      SeatMapInjector seatMapInjector, BagsInjector bagsInjector,
                                      MttAnalyticsClient analyticsClient,
                                      PaymentOptionsCallback paymentOptionsCallback,
                                      ContactUsLinksRepository contactUsLinksRepository) {
        // Delegates the shared fields first, then fills the two fields that only this constructor
        // supplies.
        this(context, ancillariesConfig, identityAuthClient, okHttpClient, gson, seatMapInjector,
                paymentOptionsCallback, contactUsLinksRepository);
        this.bagsInjector = bagsInjector;
        this.analyticsClient = analyticsClient;
    }

    public DefaultAncillariesInjector(Context context, AncillariesConfig ancillariesConfig,
                               IdentityAuthClient identityAuthClient,
                               OkHttpClient okHttpClient,
                               Gson gson,
                               SeatMapInjector seatMapInjector,
                               PaymentOptionsCallback paymentOptionsCallback,
                               ContactUsLinksRepository contactUsLinksRepository
    ) {
        this.context = context;
        this.ancillariesConfig = ancillariesConfig;
        this.identityAuthClient = identityAuthClient;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.seatMapInjector = seatMapInjector;
        this.paymentOptionsCallback = paymentOptionsCallback;
        this.contactUsLinksRepository = contactUsLinksRepository;
    }

    @Override
    public AncillariesComponent getComponent() {
        // Lazy creation: if the callback is still null at this point, the null check in
        // buildAncillariesComponent rejects it.
        if (component == null) {
            component = buildAncillariesComponent(context, callback, ancillariesConfig);
        }
        return component;
    }

    @Override
    public AncillariesComponent buildAncillariesComponent(Context context,
                                                          AncillariesProvider.Callback callback,
                                                          AncillariesConfig ancillariesConfig) {
        // Guards the callback argument, not the field; the module below receives this same
        // callback.
        PreConditions.checkNonNull("callback cant be null", callback);
        // Uses the held context's application context rather than an activity, and a new
        // BooLoaderModule on each build; RxModule is left to the builder's default instance.
        return DaggerAncillariesComponent.builder()
                .ancillariesModule(new AncillariesModule(this.context.getApplicationContext(), callback,
                        ancillariesConfig, contactUsLinksRepository))
                .okHttpModule(new OkHttpModule(okHttpClient))
                .identityAuthClientModule(new IdentityAuthClientModule(identityAuthClient))
                .booLoaderModule(new BooLoaderModule())
                .gsonModule(new GsonModule(gson))
                .build();
    }

    @Override
    public void inject(ManageAncillariesActivity target) {
        // Each call builds a new child component whose bindings come from the shared parent plus
        // the activity, the analytics client and the payment options callback; ThemedContextModule
        // wraps the same activity.
        DaggerManageAncillariesComponent.builder()
                .ancillariesComponent(getComponent())
                .manageAncillariesModule(new ManageAncillariesModule(target,
                        analyticsClient, paymentOptionsCallback))
                .themedContextModule(new ThemedContextModule(target))
                .build()
                .inject(target);
    }

    @Override
    public void inject(SearchBookingActivity target) {
        // Follows the same pattern with SearchBookingModule; CustomAncillariesInjector overrides
        // this method to swap the module.
        DaggerSearchBookingComponent.builder()
                .ancillariesComponent(getComponent())
                .themedContextModule(new ThemedContextModule(target))
                .searchBookingModule(new SearchBookingModule(target))
                .build()
                .inject(target);
    }

    @Override
    public SeatMapInjector getSeatMapInjector() {
        return seatMapInjector;
    }

    @Override
    public BagsInjector getBagsInjector() {
        return bagsInjector;
    }

    @Override
    public void setCallback(AncillariesProvider.Callback callback) {
        // Stores the callback before any rebuild, so a component built lazily later also picks it
        // up.
        this.callback = callback;
        // Rebuilds only an existing component. Objects already injected keep references from the
        // old one, while later injections get the new callback. Example: inject, then
        // setCallback(b), then inject again gives the second screen a component that holds b.
        if (component != null) {
            component = buildAncillariesComponent(context, callback, ancillariesConfig);
        }
    }
}
