/*
 * Dagger factory for the Rx schedulers binding. Each get() calls the module again and so yields a
 * new DefaultAndroidRxSchedulers. The static helper, which component code may call directly,
 * rejects a null return with a NullPointerException.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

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
