/*
 * Supplies the schedulers used for Rx threading. Each request creates a new
 * DefaultAndroidRxSchedulers, because the binding is unscoped.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import com.twistedequations.mvl.rx.AndroidRxSchedulers
import com.twistedequations.mvl.rx.DefaultAndroidRxSchedulers
import dagger.Module
import dagger.Provides

@Module
class RxModule {
    @Provides
    fun androidRxSchedulers(): AndroidRxSchedulers {
        return DefaultAndroidRxSchedulers()
    }
}
