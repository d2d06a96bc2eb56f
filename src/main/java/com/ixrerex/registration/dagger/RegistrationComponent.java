/*
 * Declares the Dagger component that merges nine modules into one graph scoped with
 * @RegistrationScope, and exposes that graph's objects through provision methods. In the shown
 * injector, each screen's component is built with this component as its dependency, and that
 * screen's own module wraps the activity. The injector keeps one static instance of this
 * component, so objects bound with @RegistrationScope are shared by every screen it injects.
 */
package com.ixrerex.registration.dagger;

import android.content.Context;
import android.content.res.Resources;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.platform.common.client.impl.LocaleProvider;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.dagger.modules.ExternalFlowModule;
import com.ixrerex.registration.dagger.modules.GsonModule;
import com.ixrerex.registration.dagger.modules.IdentityAuthClientModule;
import com.ixrerex.registration.dagger.modules.IrsClientModule;
import com.ixrerex.registration.dagger.modules.OkHttpClientModule;
import com.ixrerex.registration.dagger.modules.RegistrationModule;
import com.ixrerex.registration.dagger.modules.SessionModule;
import com.ixrerex.registration.dagger.modules.SharedPreferencesModule;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;

import dagger.Component;

import okhttp3.OkHttpClient;

/**
 * A module listed here with no no-argument constructor must be passed to the generated builder,
 * which is why the injector supplies five modules by hand.
 */
@RegistrationScope
@Component(modules = {RegistrationModule.class,
        IdentityAuthClientModule.class,
        OkHttpClientModule.class,
        GsonModule.class,
        IrsClientModule.class,
        RxModule.class,
        ExternalFlowModule.class,
        SharedPreferencesModule.class,
        SessionModule.class})
public interface RegistrationComponent {

    // Dependent screen components see only the types exposed by these methods, so a new shared
    // object needs a method added here.
    Resources resources();
    Context context();
    RegistrationConfig registrationConfig();
    ExternalFlow externalFlow();
    LocaleProvider localeProvider();

    SessionRememberMe provideSessionRememberMe();
    UserRegistrationStateStorage userRegistrationStateStorage();
    ClientErrorResponseHandler clientErrorResponseHandler();

    OkHttpClient okHttpClient();
    IdentityAuthClient identityAuthClient();
    IdentityRegistrationClient identityRegistrationClient();
    RxSchedulers rxSchedulers();
}
