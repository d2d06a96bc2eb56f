/*
 * Supplies AndroidRxSchedulers to the graph, creating a new DefaultAndroidRxSchedulers on each
 * request because the method carries no scope annotation.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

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
