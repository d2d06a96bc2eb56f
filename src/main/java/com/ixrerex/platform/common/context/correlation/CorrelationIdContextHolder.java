package com.ixrerex.platform.common.context.correlation;

/**
 * Correlation id of the work the current thread does, sent on its outgoing requests.
 */
public final class CorrelationIdContextHolder {

    private static final ThreadLocal<String> CORRELATION_ID = new ThreadLocal<>();

    private CorrelationIdContextHolder() {
    }

    public static String getCorrelationId() {
        return CORRELATION_ID.get();
    }

    public static void setCorrelationId(String correlationId) {
        CORRELATION_ID.set(correlationId);
    }
}
