/*
 * Creates a fresh DefaultAndroidRxSchedulers on every request, since the provider method is
 * unscoped and keeps no instance.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.twistedequations.mvl.rx.AndroidRxSchedulers;
import com.twistedequations.mvl.rx.DefaultAndroidRxSchedulers;

import dagger.Provides;

@dagger.Module
public class RxModule {
    @Provides
    public AndroidRxSchedulers androidRxSchedulers() {
        return new DefaultAndroidRxSchedulers();
    }
}
