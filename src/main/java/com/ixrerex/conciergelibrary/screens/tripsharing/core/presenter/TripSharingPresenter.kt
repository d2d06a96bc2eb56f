/*
 * Contract between the trip-sharing view and its presenter: lifecycle hooks plus callbacks for
 * typing, adding, deleting, sending and closing; add returns success, send returns whether
 * confirmation is pending.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter

import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit

interface TripSharingPresenter {

    fun onCreate()

    fun onDestroy()

    fun onEmailInputTextChanged(text: String, position: Int)

    fun onDeleteEmailTriggered(email: EmailEdit.Added, position: Int)

    fun onValidEmailTyped(email: String, isValid: Boolean)

    fun onSendButtonPressed() : Boolean

    fun onAddEmailTriggered(email: String): Boolean

    fun onCloseButtonPressed()

}
