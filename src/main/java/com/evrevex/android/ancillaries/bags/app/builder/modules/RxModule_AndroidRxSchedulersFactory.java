/*
 * Factory wrapper for RxModule.androidRxSchedulers. Unlike the modules that return a stored
 * object, this module constructs one, so each get() call returns a newly created
 * DefaultAndroidRxSchedulers. The static helper still applies the same null check used by every
 * other generated factory here.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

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
    return Preconditions.checkNotNullFromProvides(instance.androidRxSchedulers());
  }
}
