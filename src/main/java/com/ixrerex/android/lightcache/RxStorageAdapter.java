/*
 * Adapts a blocking Storage to RxJava Observables. Each method returns a cold Observable that
 * calls the storage only when subscribed, and again on each new subscription. No scheduler is
 * applied here, so the call runs on whatever thread the subscriber arranges. Exceptions thrown by
 * the storage arrive as onError instead of escaping the method.
 */
package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

public class RxStorageAdapter implements RxStorage {
    final Storage storage;

    public RxStorageAdapter(Storage storage) {
        this.storage = storage;
    }

    @Override
    public Observable<Boolean> put(final String key, final Storage.Entry<?> value) {
        // fromCallable emits the returned Boolean once and then completes, and resubscribing
        // repeats the write.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return storage.put(key, value);
            }
        });
    }

    @Override
    public Observable<Void> clear() {
        // The clear and clearExpired Observables emit a single null item after the call, as a
        // completion signal.
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.clear();
                return null;
            }
        });
    }

    @Override
    public Observable<Void> clearExpired() {
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                storage.clearExpired();
                return null;
            }
        });
    }

    @Override
    public Observable<Boolean> contains(final String key) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return storage.contains(key);
            }
        });
    }

    @Override
    public Observable<Integer> count() {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return storage.count();
            }
        });
    }

    @Override
    public Observable<Boolean> remove(final String key) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return storage.remove(key);
            }
        });
    }


    @Override
    public <T> Observable<Storage.Entry<T>> get(final String key, final TypeToken<T> type) {
        // defer runs the lookup at subscription time. A null result completes without emitting, so
        // subscribers see a miss as an empty stream rather than a null item.
        return Observable.defer(new Func0<Observable<Storage.Entry<T>>>() {
            @Override
            public Observable<Storage.Entry<T>> call() {
                final Storage.Entry<T> entry = storage.get(key, type);
                if (entry != null) {
                    return Observable.just(entry);
                } else {
                    return Observable.empty();
                }
            }
        });
    }

}
