/*
 * Puts one fixed key and value into every event, replacing any value already stored under that
 * key.
 */
package com.ixrerex.android.analytics.interceptors;

import com.ixrerex.android.analytics.MttEvent;

public class MttPropertyInterceptor implements MttEventInterceptor {

    private final String key;
    private final String value;

    public MttPropertyInterceptor(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public MttEvent intercept(MttEvent event) {
        event.properties().put(key, value);
        return event;
    }

}
