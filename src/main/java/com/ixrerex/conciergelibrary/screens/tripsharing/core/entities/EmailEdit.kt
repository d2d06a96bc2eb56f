package com.ixrerex.conciergelibrary.screens.tripsharing.core.entities

// Represents an edit to the list of email addresses to share a trip with.
// The first row is used to add a new email address.
// Every other row contains an email which has been added to the list of email addresses.
sealed class EmailEdit {
    /**
     * Editing carries the input row's state; Added holds one entered address.
     */
    data class Editing(val model: EmailInputModel) : EmailEdit()
    data class Added(val email: String) : EmailEdit()
}
