package com.ixrerex.android.analytics.interceptors;

import com.ixrerex.android.analytics.MttEvent;

/**
 * The returned event replaces the input for later interceptors and trackers.
 */
public interface MttEventInterceptor {

    /**
     * Allows to intercept the analytics event and decorate it the way you want
     */
    MttEvent intercept(MttEvent event);

}
