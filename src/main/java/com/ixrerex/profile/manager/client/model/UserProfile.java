package com.ixrerex.profile.manager.client.model;

/**
 * A user's profile as the profile manager keeps it: the person who owns it.
 */
public class UserProfile {

    private Person owner;

    public Person getOwner() {
        return owner;
    }

    public void setOwner(Person owner) {
        this.owner = owner;
    }
}
