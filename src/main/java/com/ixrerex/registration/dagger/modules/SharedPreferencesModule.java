/*
 * Provides the injected SharedPreferences by opening the "auth" file in private mode from the
 * given Context, once per registration scope.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.registration.dagger.RegistrationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {
    @Provides
    @RegistrationScope
    public SharedPreferences sharedPreferences(Context context) {
        return context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }
}
