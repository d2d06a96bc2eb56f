package com.ixrerex.android.identity.auth.client.session;

import java.util.concurrent.TimeUnit;

/**
 * Holds both expiry durations in milliseconds. A duration left unset stays 0, so with tracking on
 * every return to the foreground counts as expired.
 */
public class SessionConfig {
    private final long rememberMeExpiryDuration;
    private final long notRememberMeExpiryDuration;

    private SessionConfig(Builder builder) {
        rememberMeExpiryDuration = builder.rememberMeExpiryDuration;
        notRememberMeExpiryDuration = builder.notRememberMeExpiryDuration;
    }

    public long getRememberMeExpiryDuration() {
        return rememberMeExpiryDuration;
    }

    public long getNotRememberMeExpiryDuration() {
        return notRememberMeExpiryDuration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long rememberMeExpiryDuration;
        private long notRememberMeExpiryDuration;

        private Builder() {
        }

        /**
         * Set the timeout for valid session for the user if he choose to be remembered.
         *
         * @param expiryDuration Duration that represent the expiry timeout
         * @param timeUnit       unit of the durations of expiry timeout
         * @return this builder
         */
        public Builder withRememberMeExpiryDuration(long expiryDuration, TimeUnit timeUnit) {
            // Example: 30 MINUTES becomes 1,800,000 ms. TimeUnit.convert caps at Long.MAX_VALUE
            // instead of overflowing.
            rememberMeExpiryDuration = TimeUnit.MILLISECONDS.convert(expiryDuration, timeUnit);
            return this;
        }

        /**
         * Set the timeout for valid session for the user if he choose not to be remembered.
         *
         * @param notRememberMeExpiryDuration Duration that represent the expiry timeout
         * @param timeUnit                    unit of the durations of expiry timeout
         * @return this builder
         */
        public Builder withNotRememberMeExpiryDuration(long notRememberMeExpiryDuration,
                                                       TimeUnit timeUnit) {
            // Same millisecond conversion as the remember-me duration.
            this.notRememberMeExpiryDuration = TimeUnit.MILLISECONDS.convert
                    (notRememberMeExpiryDuration, timeUnit);
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
