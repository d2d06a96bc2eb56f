/*
 * Declares the Dagger dependency graph for the bags feature. The listed modules supply the
 * bindings, and each accessor method hands one object from that graph to code outside it. Dagger
 * generates the implementing class from this interface, so any accessor added here needs a
 * matching binding in one of these modules, or the build fails.
 */
package com.evrevex.android.ancillaries.bags.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BagsModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.BooLoaderModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.ContactUsModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.GsonModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.OkHttpModule;
import com.evrevex.android.ancillaries.bags.app.builder.modules.RxModule;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Component;

/**
 * RxBooRepository is not bound directly. The generated class assembles it from BooLoaderModule
 * bindings, which draw on the config, OkHttp client, Gson and auth client bindings.
 */
@Component(modules = {BagsModule.class, BooLoaderModule.class, IdentityAuthClientModule.class, OkHttpModule.class, GsonModule.class, RxModule.class, ContactUsModule.class})
public interface BagsComponent {

    Context context();

    BagsProvider.Callback callback();

    IdentityAuthClient identityAuthClient();

    RxBooRepository rxBooLoader();

    MttAnalyticsClient analyticsClient();

    BagsConfig bagsConfig();

    AndroidRxSchedulers androidRxSchedulers();

    Gson gson();

    BagPolicyLinksProvider bagPolicyLinksProvider();

    ContactUsLinksRepository ContactUsLinksRepository();
}
