/*
 * Mirrors the Activity lifecycle so that a component can receive start, resume, save-state, pause,
 * stop, destroy and low-memory events from its host.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.os.Bundle;

public interface ActivityLifeCycleCallback {
    void onActivityCreated(Bundle savedInstanceState);

    void onActivityStarted();

    void onActivityResumed();

    void onActivitySaveInstanceState(Bundle outState);

    void onActivityPaused();

    void onActivityStopped();

    void onActivityDestroyed();

    void onActivityLowMemory();

}
