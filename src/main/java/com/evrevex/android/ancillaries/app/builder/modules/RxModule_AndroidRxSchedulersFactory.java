/*
 * Exposes RxModule.androidRxSchedulers through Dagger's Factory, delegating each get() to the
 * static form that calls the module and null-checks the result.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RxModule_AndroidRxSchedulersFactory implements Factory<AndroidRxSchedulers> {
  private final RxModule module;

  public RxModule_AndroidRxSchedulersFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public AndroidRxSchedulers get() {
    // Each call builds a new schedulers object, because the module method constructs one per call
    // and this factory caches nothing.
    return androidRxSchedulers(module);
  }

  public static RxModule_AndroidRxSchedulersFactory create(RxModule module) {
    return new RxModule_AndroidRxSchedulersFactory(module);
  }

  public static AndroidRxSchedulers androidRxSchedulers(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.androidRxSchedulers());
  }
}
