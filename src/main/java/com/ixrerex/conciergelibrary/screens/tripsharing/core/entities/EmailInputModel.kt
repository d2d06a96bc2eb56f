package com.ixrerex.conciergelibrary.screens.tripsharing.core.entities

// This data class represents the internal state of the input which is
// used for collecting new email addresses to share this trip with.
// It contains both the email text being entered, and details about errors.
data class EmailInputModel(
    val text: String = "",
    val errorMessage: String = "",
    val hasError: Boolean = false,
    val selection: Int = 0
)
