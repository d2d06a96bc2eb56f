package com.ixrerex.android.booking.model;

/**
 * A cookie the booking web flow expects, set on the booking URL's host before the page loads.
 * Read from the "sessionCookie" object of the CMS booking links.
 */
public class SessionCookie {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
