/*
 * Defines the app-level Dagger component assembled from six modules and lists the objects it
 * exposes. Only the bindings named here are visible to the dependent per-screen components, which
 * receive this component through their ancillariesComponent builder step.
 */
package com.evrevex.android.ancillaries.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.builder.modules.AncillariesModule;
import com.evrevex.android.ancillaries.app.builder.modules.BooLoaderModule;
import com.evrevex.android.ancillaries.app.builder.modules.GsonModule;
import com.evrevex.android.ancillaries.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.ancillaries.app.builder.modules.OkHttpModule;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.seatmaps.app.builder.modules.RxModule;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Component;

@Component(modules = {
        AncillariesModule.class,
        BooLoaderModule.class,
        IdentityAuthClientModule.class,
        OkHttpModule.class,
        GsonModule.class,
        RxModule.class
})
public interface AncillariesComponent {

    Context context();

    AncillariesProvider.Callback callback();

    IdentityAuthClient identityAuthClient();

    // Exposes the repository at the end of the Boo client chain, under the name rxBooLoader.
    RxBooRepository rxBooLoader();

    AncillariesConfig ancillariesConfig();

    // Comes from RxModule, which the component builder creates itself when none is supplied.
    AndroidRxSchedulers androidRxSchedulers();

    Gson gson();

    ContactUsLinksRepository contactUsLinksRepository();

}
