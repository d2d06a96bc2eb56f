/*
 * Keeps a set of result callbacks and calls each one with every result passed to notifyForResult.
 * Registration, removal and notification all lock on the class object, so they are serialized
 * across every instance.
 */
package com.ixrerex.conciergelibrary.network.trip;

import com.ixrerex.tripstore.client.Trip;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class TripsRepositoryObserver {

    private Set<Action1<TripResult<List<Trip>>>> callbacks = new HashSet<>();

    public void registerCallback(Action1<TripResult<List<Trip>>> callback) {
        synchronized (TripsRepositoryObserver.class) {
            // Registering a callback that is already present has no effect, so it is still called
            // once per result.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void unregisterCallback(Action1<TripResult<List<Trip>>> callback) {
        synchronized (TripsRepositoryObserver.class) {
            callbacks.remove(callback);
        }
    }

    public void notifyForResult(final TripResult<List<Trip>> tripsResult) {
        synchronized (TripsRepositoryObserver.class) {
            for (Action1<TripResult<List<Trip>>> callback : callbacks) {
                // Callbacks run one after another on the notifying thread while the lock is held,
                // in HashSet order, which is unspecified.
                callback.call(tripsResult);
            }
        }
    }
}
