package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import rx.Observable;

/**
 * Wraps a {@link Storage} for use with the Reactive Extensions (RxJava).
 * <p>All methods are wrapped in rx Observables, which allows to chain operations through RX.</p>
 */
public interface RxStorage {

    /**
     * Obtain an rx Observable to save the <tt>value</tt> to cache.
     *
     * @param key unique identifier of the object to be cached
     * @param value the entry to be cached
     * @return Rx Observable that will emit whether the value has been saved
     * @see Storage#put(String, com.ixrerex.android.lightcache.Storage.Entry)
     */
    Observable<Boolean> put(String key, Storage.Entry<?> value);

    /**
     * Obtain an rx Observable to check if there is an entry for the provided <tt>key</tt>.
     *
     * @param key unique key of the value to check for existence
     * @return Rx Observable that will emit true if present false if absent.
     * @see Storage#contains(String)
     */
    Observable<Boolean> contains(String key);

    /**
     * Obtain an Rx Observable to get a value from the underlying <tt>Storage</tt>
     *
     * @param key unique key of the value to fetch
     * @return Rx Observable that will emit the value if present, or complete without value if absent.
     * @see Storage#get(String, com.google.gson.reflect.TypeToken)
     */
    <T> Observable<Storage.Entry<T>> get(String key, TypeToken<T> token);

    /**
     * Obtain an rx Observable to clear any state from the underlying <tt>Storage</tt>
     *
     * @see Storage#clear()
     */
    Observable<Void> clear();

    /**
     * Obtain an rx Observable to clear the expired entries from the underlying <tt>Storage</tt>
     *
     * @see Storage#clearExpired()
     */
    Observable<Void> clearExpired();

    /**
     * Obtain an rx Observable to get the number of elements of the underlying <tt>Storage</tt>
     *
     * @see Storage#count()
     */
    Observable<Integer> count();

    /**
     * Obtain an rx Observable to remove the entry for the provided <tt>key</tt> from the underlying <tt>Storage</tt>
     *
     * @see Storage#remove(String)
     */
    Observable<Boolean> remove(String key);

}
