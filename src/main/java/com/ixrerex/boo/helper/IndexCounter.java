/*
 * Keeps a separate running counter for each thread. Call set or reset on a thread before
 * getAndIncrement, which otherwise throws NullPointerException, and call unset to clear the
 * counter when done.
 */
package com.ixrerex.boo.helper;

import java.util.concurrent.atomic.AtomicInteger;

public final class IndexCounter {

    private final static ThreadLocal<AtomicInteger> indexCounter = new ThreadLocal<>();

    private IndexCounter() {
    }

    public static void reset() {
        set(0);
    }

    public static void set(Integer startFrom) {
        set(startFrom != null ? startFrom : 0);
    }

    public static void set(int startFrom) {
        indexCounter.set(new AtomicInteger(startFrom));
    }

    public static int getAndIncrement() {
        return indexCounter.get().getAndIncrement();
    }

    public static void unset() {
        indexCounter.remove();
    }
}
