/*
 * Lists the schedulers callers choose from for network, I/O, immediate, computation and Android UI
 * work.
 */
package com.ixrerex.registration.common.rx;

import rx.Scheduler;

/**
 * Available rx schedulers
 */
public interface RxSchedulers {
  Scheduler network();

  Scheduler io();

  Scheduler immediate();

  Scheduler computation();

  Scheduler androidUI();
}
