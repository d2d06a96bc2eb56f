/*
 * Drives the trip-sharing screen by wiring view callbacks in onCreate and keeping the email list,
 * input text, error flag and send-button state in the interactor, then pushing each change to the
 * view. Typing may clear the input error, adding validates and inserts an address, and deleting or
 * typing toggles the send button. Sending first tries to add whatever is still typed, then either
 * shares at once or asks the view to confirm ignoring a malformed address. The share result closes
 * the screen through the wireframe or shows an error.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter

import android.text.TextUtils
import android.util.Patterns
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.tripstore.client.android.exception.TripStoreClientException
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit
import com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor.TripSharingInteractor
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView
import com.ixrerex.conciergelibrary.screens.tripsharing.wireframe.TripSharingWireframe
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class DefaultTripSharingPresenter(
    private val tripSharingView: TripSharingView,
    private val tripSharingWireframe: TripSharingWireframe,
    private val tripSharingInteractor: TripSharingInteractor,
) : TripSharingPresenter {

    override fun onCreate() {
        // The view receives its handlers only here, so this must run before any list or toolbar
        // callback can reach the presenter.
        tripSharingView.setUpEmailList(
            emailList = tripSharingInteractor.emailEditList,
            onEmailInputTextChanged = ::onEmailInputTextChanged,
            onAddEmailTriggered = ::onAddEmailTriggered,
            onEmailDeleted = ::onDeleteEmailTriggered,
            onValidEmailTyped = ::onValidEmailTyped
        )
        tripSharingView.setUpToolbar(
            subtitle = tripSharingInteractor.tripTitle,
            onSendButtonPressed = ::onSendButtonPressed,
            onCloseButtonPressed = ::onCloseButtonPressed
        )
        ItineraryAnalytics.send(createScreenDisplayEvent())
    }

    override fun onEmailInputTextChanged(text: String, position: Int) {
        tripSharingInteractor.setEmailInputText(text)
        tripSharingInteractor.setEmailInputSelectorPosition(position)
        if (tripSharingInteractor.hasEmailInputError() && (text.isEmpty() || isValidEmail(text))) {
            tripSharingInteractor.setEmailInputErrorEnabled(false)
            tripSharingView.updateEmailInput()
        }
    }

    override fun onDeleteEmailTriggered(email: EmailEdit.Added, position: Int) {
        tripSharingInteractor.deleteEmail(email)
        tripSharingView.onEmailDeleted(position)
        // Disable sending once a single entry is left in the list
        if (tripSharingInteractor.emailEditList.size == 1) {
            tripSharingInteractor.setIsSendButtonEnabled(false)
            tripSharingView.enableSendButton(false)
        }
    }

    override fun onCloseButtonPressed() {
        tripSharingWireframe.finishWithResult(withResult = false)
    }

    override fun onValidEmailTyped(email: String, isValid: Boolean) {
        // && binds tighter than ||. Sending is enabled for a non-empty valid address, or for an
        // empty input while the list holds an added address besides the input row.
        if (isValid && !TextUtils.isEmpty(email) ||
            TextUtils.isEmpty(email) && tripSharingInteractor.emailEditList.size > 1
        ) {
            tripSharingInteractor.setIsSendButtonEnabled(true)
            tripSharingView.enableSendButton(true)
        } else {
            tripSharingInteractor.setIsSendButtonEnabled(false)
            tripSharingView.enableSendButton(false)
        }
    }

    /**
     * Returns true only when the address was inserted. Empty, malformed and duplicate input all
     * return false, and only the malformed case raises the input error flag.
     */
    override fun onAddEmailTriggered(email: String): Boolean {
        if (email.isEmpty()) {
            return false
        }
        if (!isValidEmail(email)) {
            tripSharingInteractor.setEmailInputErrorEnabled(true)
            tripSharingView.updateEmailInput()
            return false
        }
        if (tripSharingInteractor.isAlreadyInTheList(email)) {
            tripSharingView.showAlreadyAddedError()
            return false
        }
        // The newest address goes to index 1, right after the first entry, and the view is told
        // that same index; sending is then enabled because the list now holds an address.
        tripSharingInteractor.addEmail(index = 1, email = email)
        tripSharingInteractor.setEmailInputText("")
        tripSharingView.onAddedEmailToList(index = 1)
        tripSharingInteractor.setIsSendButtonEnabled(true)
        tripSharingView.enableSendButton(enabled = true)
        return true
    }

    private fun addEmailOnInputIfAny() {
        // onAddEmailTriggered clears the stored text but does not refresh the input view, so the
        // view is refreshed here after a successful add.
        if (onAddEmailTriggered(tripSharingInteractor.emailInputText)) {
            tripSharingInteractor.setEmailInputText("")
            tripSharingView.updateEmailInput()
        }
    }

    override fun onSendButtonPressed(): Boolean {
        // Adding pending input first includes a typed but unadded address; a malformed one raises
        // the error flag, which the next check reads.
        addEmailOnInputIfAny()
        if (tripSharingInteractor.hasEmailInputError()) {
            // Returns true when sharing waits on the user's confirmation in the dialog, false when
            // sharing has already started.
            tripSharingView.showConfirmToIgnoreMalformedEmail {
                shareTrip()
            }
            return true
        }
        shareTrip()
        return false
    }

    private fun shareTrip() {
        // Loading stays on after success, since the screen closes, and after cancellation, which
        // returns without touching the view; every other failure turns it off before showing an
        // error.
        tripSharingView.setLoading(true)
        tripSharingInteractor.shareTrip { exception ->
            if (exception == null) {
                ItineraryAnalytics.send(createClickSendEvent())
                tripSharingWireframe.finishWithResult(withResult = true)
            } else {
                if (exception is CancellationException) {
                    return@shareTrip
                }
                if (exception is TripStoreClientException) {
                    val clientErrorResponse = exception.errorResponse
                    tripSharingView.setLoading(loading = false)
                    // Only an UnknownHostException cause shows the connection message; any other
                    // client or non-client failure shows the server error.
                    if (clientErrorResponse.cause is UnknownHostException) {
                        tripSharingView.showInternetConnectionError()
                    } else {
                        tripSharingView.showServerError()
                    }
                } else {
                    tripSharingView.setLoading(loading = false)
                    tripSharingView.showServerError()
                }
            }
        }
    }

    override fun onDestroy() {
        tripSharingInteractor.cleanUp()
    }

    private fun isValidEmail(email: String): Boolean {
        // matches() needs the whole string to fit Android's EMAIL_ADDRESS pattern, so an address
        // with extra surrounding text fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Sent only after a share completes without an exception.
     */
    private fun createClickSendEvent(): MttEvent {
        return MttEvent.create().event("ScreenClick")
            .property("elementId", "tripSent")
            .property("screenName", "tripShare")
            .property("parentScreenName", "tripHome")
            .build()
    }

    private fun createScreenDisplayEvent(): MttEvent {
        return MttEvent.create().event("ScreenDisplay")
            .property("screenName", "tripShare")
            .build()
    }
}
