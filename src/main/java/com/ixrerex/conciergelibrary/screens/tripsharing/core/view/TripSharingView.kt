/*
 * Defines the operations the trip-sharing screen exposes. These are one-time setup of the toolbar
 * and email list with callbacks, followed by updates to the list by index and the send button's
 * state. They also cover loading, a confirmation dialog and error messages. Some callbacks return
 * a Boolean so the caller can report an outcome back to the view.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.view

import com.ixrerex.conciergelibrary.screens.common.widget.Widget
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit

interface TripSharingView : Widget {

    fun updateEmailInput()

    fun onAddedEmailToList(index: Int)

    fun enableSendButton(enabled: Boolean)

    fun onEmailDeleted(index: Int)

    fun setUpToolbar(
        subtitle: String,
        onSendButtonPressed: () -> Boolean,
        onCloseButtonPressed: () -> Unit
    )

    /**
     * The list is handed over once. Later changes are signalled by index through
     * onAddedEmailToList and onEmailDeleted rather than by passing a new list.
     */
    fun setUpEmailList(
        emailList: List<EmailEdit>,
        onEmailInputTextChanged: (String, Int) -> Unit,
        onAddEmailTriggered: (String) -> Boolean,
        onEmailDeleted: (EmailEdit.Added, Int) -> Unit,
        onValidEmailTyped: (String, Boolean) -> Unit
    )

    fun setLoading(loading: Boolean)

    fun showConfirmToIgnoreMalformedEmail(onAccept: () -> Unit)

    fun showAlreadyAddedError()

    fun showInternetConnectionError()

    fun showServerError()
}
