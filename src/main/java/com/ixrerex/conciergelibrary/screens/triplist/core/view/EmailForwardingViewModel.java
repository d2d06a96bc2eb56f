/*
 * Immutable pair of two values: whether the email-forwarding panel is shown, and the address
 * displayed on the copy-email button and copied from it.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view;

public class EmailForwardingViewModel {

    private final boolean isEnabled;

    private final String email;

    public EmailForwardingViewModel(boolean isEnabled, String email) {
        this.isEnabled = isEnabled;
        this.email = email;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getEmail() {
        return email;
    }
}
