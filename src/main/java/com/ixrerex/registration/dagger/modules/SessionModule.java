/*
 * Gives the registration graph the SessionRememberMe supplied when the module is constructed.
 * provideSessionRememberMe returns that same object on every call.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.registration.dagger.RegistrationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule {

    private final SessionRememberMe sessionRememberMe;

    public SessionModule(SessionRememberMe sessionRememberMe) {
        this.sessionRememberMe = sessionRememberMe;
    }

    @Provides
    @RegistrationScope
    public SessionRememberMe provideSessionRememberMe(Context context) {
        return sessionRememberMe;
    }

}
