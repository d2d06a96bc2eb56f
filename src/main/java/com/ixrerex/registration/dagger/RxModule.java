package com.ixrerex.registration.dagger;

import com.ixrerex.registration.common.rx.RxSchedulers;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the schedulers supplied by the caller to the graph; the component builder must receive an
 * instance, since there is no no-argument constructor.
 */
@Module
public class RxModule {

    private final RxSchedulers schedulers;

    public RxModule(RxSchedulers schedulers) {
        this.schedulers = schedulers;
    }

    @Provides
    @RegistrationScope
    public RxSchedulers rxSchedulers()
    {
        return schedulers;
    }
}
