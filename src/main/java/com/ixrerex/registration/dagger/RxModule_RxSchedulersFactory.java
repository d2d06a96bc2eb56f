package com.ixrerex.registration.dagger;

import com.ixrerex.registration.common.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger-style factory that supplies RxSchedulers by asking RxModule again on each get() call; get
 * and provideInstance both route through proxyRxSchedulers.
 */
public final class RxModule_RxSchedulersFactory
        implements Factory<RxSchedulers> {
    private final RxModule module;

    public RxModule_RxSchedulersFactory(RxModule module) {
        this.module = module;
    }

    @Override
    public RxSchedulers get()
    {
        return provideInstance(this.module);
    }

    public static RxSchedulers provideInstance(RxModule module)
    {
        return proxyRxSchedulers(module);
    }

    public static RxModule_RxSchedulersFactory create(RxModule module)
    {
        return new RxModule_RxSchedulersFactory(module);
    }

    public static RxSchedulers proxyRxSchedulers(RxModule module)
    {
        // A null from the module fails here with a NullPointerException carrying this message,
        // because the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(module.rxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
