package com.ixrerex.flight;

/**
 * Holds the serial version ID for all the model classes.
 */
public final class Version {

    /**
     * Only the shared serial version constant is needed, so no instances are made.
     */
    private Version() {
    }

    /**
     * Version for this project
     */
    public static final long SERIAL_VERSION = 346L;

}
