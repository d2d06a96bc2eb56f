package com.ixrerex.identity.registration.model;

/**
 * How the registration service asks the user to confirm: by a mail to their address.
 */
public enum Verification {
    EMAIL
}
