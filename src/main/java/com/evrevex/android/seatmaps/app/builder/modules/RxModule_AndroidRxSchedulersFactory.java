/*
 * Supplies AndroidRxSchedulers from RxModule, calling the module's androidRxSchedulers method on
 * every get() and failing fast if it returns null.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RxModule_AndroidRxSchedulersFactory
    implements Factory<AndroidRxSchedulers> {
  private final RxModule module;

  public RxModule_AndroidRxSchedulersFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public AndroidRxSchedulers get() {
    return androidRxSchedulers(module);
  }

  public static RxModule_AndroidRxSchedulersFactory create(RxModule module) {
    return new RxModule_AndroidRxSchedulersFactory(module);
  }

  /**
   * The static form lets callers with only a module instance obtain the schedulers; a null result
   * becomes a NullPointerException.
   */
  public static AndroidRxSchedulers androidRxSchedulers(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.androidRxSchedulers());
  }
}
