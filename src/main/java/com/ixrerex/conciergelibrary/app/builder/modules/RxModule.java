/*
 * Supplies the Android Rx schedulers binding. The binding is unscoped, so each request creates a
 * new DefaultAndroidRxSchedulers.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.twistedequations.mvl.rx.AndroidRxSchedulers;
import com.twistedequations.mvl.rx.DefaultAndroidRxSchedulers;

import dagger.Module;
import dagger.Provides;

@Module
public class RxModule {

    @Provides
    public AndroidRxSchedulers androidRxSchedulers() {
        return new DefaultAndroidRxSchedulers();
    }
}
