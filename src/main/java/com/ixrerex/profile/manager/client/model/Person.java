/*
 * Bean of a profile owner's first name, last name and EmailAddresses, filled through setters. It
 * reaches a sign-up request as the owner of a UserProfile and has no getters.
 */
package com.ixrerex.profile.manager.client.model;

/**
 * The owner of a profile: names and email addresses.
 */
public class Person {

    private String firstName;
    private String lastName;
    private EmailAddresses emailAddresses;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddresses(EmailAddresses emailAddresses) {
        this.emailAddresses = emailAddresses;
    }
}
