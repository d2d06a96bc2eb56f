package com.ixrerex.registration.common.rx;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers the registration screens run on: network and disk work on the IO pool, view
 * updates on the Android main thread.
 */
public class DefaultRxSchedulers implements RxSchedulers {

  @Override
  public Scheduler network() {
    return Schedulers.io();
  }

  @Override
  public Scheduler io() {
    return Schedulers.io();
  }

  @Override
  public Scheduler immediate() {
    return Schedulers.immediate();
  }

  @Override
  public Scheduler computation() {
    return Schedulers.computation();
  }

  @Override
  public Scheduler androidUI() {
    return AndroidSchedulers.mainThread();
  }
}
