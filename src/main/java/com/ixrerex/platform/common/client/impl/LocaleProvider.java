package com.ixrerex.platform.common.client.impl;

import java.util.Locale;

/**
 * Provider that will return the {@link Locale} to send during a HTTP request.
 * <p/>
 * If this provider returns null, the
 * {@link com.ixrerex.platform.common.client.impl.AcceptLanguageHttpRequestInterceptor} will just
 * use the default locale returned by {@link Locale#getDefault()}
 */
public interface LocaleProvider {
    /**
     * May return null. It is called each time the wrapped request's headers are read.
     */
    Locale getLocale();
}
