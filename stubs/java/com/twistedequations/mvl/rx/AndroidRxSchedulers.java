/*
 * Stand-in for the outside library "mvl" (com.twistedequations.mvl.rx), which no registry serves:
 * the schedulers a presenter runs its work on, as the app's callers use them.
 */
package com.twistedequations.mvl.rx;

import rx.Scheduler;

public interface AndroidRxSchedulers {

    /** The Android main thread, for view updates. */
    Scheduler mainThread();

    /** Disk and other blocking work. */
    Scheduler io();

    /** Network calls. */
    Scheduler network();
}
