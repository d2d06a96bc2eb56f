/*
 * Supplies AndroidRxSchedulers as a new DefaultAndroidRxSchedulers on each request; the module
 * holds no state.
 */
package com.evrevex.android.payment.app.builder.modules;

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
