/*
 * Passes AndroidRxSchedulers from RxModule to the injector. Because the module creates a new
 * object per call, each get() yields a separate schedulers instance.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RxModule_AndroidRxSchedulersFactory implements Factory<AndroidRxSchedulers> {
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

  public static AndroidRxSchedulers androidRxSchedulers(RxModule instance) {
    // Throws NullPointerException if the module ever returns null, so consumers never see a
    // missing schedulers object.
    return Preconditions.checkNotNullFromProvides(
        instance.androidRxSchedulers());
  }
}
