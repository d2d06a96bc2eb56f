/*
 * Builds the registration-scoped Gson with DateTimeTypeConverter registered for Joda DateTime.
 * DateTime fields are therefore converted by that class instead of by Gson's default reflection.
 */
package com.ixrerex.registration.dagger.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.registration.dagger.RegistrationScope;
import com.ixrerex.registration.internal.utils.DateTimeTypeConverter;

import dagger.Module;
import dagger.Provides;

import org.joda.time.DateTime;

@Module
public class GsonModule {

    @Provides
    @RegistrationScope
    public Gson gson() {
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
                .create();
    }

}
