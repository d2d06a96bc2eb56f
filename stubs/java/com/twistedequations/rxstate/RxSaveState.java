/*
 * Stand-in for the outside library "rxstate" (com.twistedequations.rxstate), which no registry
 * serves: a Bundle of saved state per activity. It is kept while the activity lives and carried
 * through the activity's saved instance state, so a recreated activity gets it back.
 */
package com.twistedequations.rxstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

import rx.Observable;
import rx.functions.Action1;

public final class RxSaveState {

    private static final String STATE_KEY = "com.twistedequations.rxstate.RxSaveState";
    private static final Map<Activity, Bundle> STATES = new WeakHashMap<>();
    private static Application registeredWith;

    private RxSaveState() {
    }

    /** Changes the activity's saved state, starting from an empty Bundle when it has none. */
    public static void updateSaveState(Activity activity, Action1<Bundle> update) {
        Bundle state;
        synchronized (STATES) {
            register(activity);
            state = STATES.get(activity);
            if (state == null) {
                state = new Bundle();
                STATES.put(activity, state);
            }
        }
        update.call(state);
    }

    /** The activity's saved state, or null when nothing was saved for it. */
    public static Bundle getSavedStateDirect(Activity activity) {
        synchronized (STATES) {
            register(activity);
            return STATES.get(activity);
        }
    }

    /** Emits the activity's saved state on subscription, or completes empty when there is none. */
    public static Observable<Bundle> getSavedState(Activity activity) {
        return Observable.defer(() -> {
            Bundle state = getSavedStateDirect(activity);
            return state == null ? Observable.<Bundle>empty() : Observable.just(state);
        });
    }

    private static void register(Activity activity) {
        Application application = activity.getApplication();
        if (application == null || application == registeredWith) {
            return;
        }
        registeredWith = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
                if (state != null) {
                    synchronized (STATES) {
                        STATES.put(created, state);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
                synchronized (STATES) {
                    Bundle state = STATES.get(saved);
                    if (state != null) {
                        outState.putBundle(STATE_KEY, state);
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                synchronized (STATES) {
                    STATES.remove(destroyed);
                }
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }
        });
    }
}
