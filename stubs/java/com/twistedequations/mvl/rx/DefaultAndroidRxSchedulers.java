/*
 * Stand-in for the outside library "mvl" (com.twistedequations.mvl.rx), which no registry serves:
 * the usual schedulers, RxAndroid's main thread and RxJava's io pool.
 */
package com.twistedequations.mvl.rx;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DefaultAndroidRxSchedulers implements AndroidRxSchedulers {

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler network() {
        return Schedulers.io();
    }
}
