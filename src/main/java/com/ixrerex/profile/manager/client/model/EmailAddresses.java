package com.ixrerex.profile.manager.client.model;

/**
 * A person's email addresses; the primary one is the address the user signs up with.
 */
public class EmailAddresses {

    private String primary;

    public EmailAddresses(String primary) {
        this.primary = primary;
    }
}
