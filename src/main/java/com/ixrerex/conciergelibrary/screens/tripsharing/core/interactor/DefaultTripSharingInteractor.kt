/*
 * Holds the editable state of the trip-sharing email screen and sends the collected addresses.
 * Each change replaces the single EmailInputModel with a copy and mirrors it into slot 0 of
 * emailEditList, while Added rows are inserted or removed around it. emailList is rebuilt from
 * those Added rows on every read. shareTrip runs the repository call off the main thread and
 * reports back on it, and cleanUp cancels that job.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor

import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.network.trip.TripsRepository
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailInputModel
import com.ixrerex.tripstore.client.Trip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DefaultTripSharingInteractor(
    tripSharingActivity: TripSharingActivity,
    private val tripsRepository: TripsRepository
) : TripSharingInteractor {
    private var emailInputModel = EmailInputModel()
    private var shareTripJob: Job? = null
    /**
     * A missing or differently typed "trip" extra makes this cast throw while the interactor is
     * being built.
     */
    private val trip = tripSharingActivity.intent.getSerializableExtra("trip") as Trip

    /**
     * updateEmailInputModelInList always writes slot 0, so the Editing row stays first only while
     * addEmail is given an index of at least 1.
     */
    override val emailEditList = mutableListOf<EmailEdit>(EmailEdit.Editing(emailInputModel))

    private val errorMessage: String = tripSharingActivity.getString(R.string.emailTripShare_emailInput_error)

    private var isSendButtonEnabled = false

    override val emailList: List<String>
        get() = emailEditList.filterIsInstance(EmailEdit.Added::class.java).map { it.email }

    override val emailInputText: String
        get() = emailInputModel.text

    override val tripTitle
        get() = trip.title

    override fun addEmail(index: Int, email: String) {
        emailEditList.add(index, EmailEdit.Added(email))
    }

    override fun setEmailInputText(text: String) {
        emailInputModel = emailInputModel.copy(text = text)
        // Clearing the text also resets the cursor, so the stored selection cannot point past the
        // end of an empty string.
        if (text.isEmpty()) {
            emailInputModel = emailInputModel.copy(selection = 0)
        }
        updateEmailInputModelInList()
    }

    override fun isAlreadyInTheList(email: String): Boolean {
        emailList.forEach {
            if (it.equals(email, true)) return true
        }
        return false
    }

    override fun setEmailInputErrorEnabled(enabled: Boolean) {
        // The message text is stored both when enabling and when disabling, and only hasError
        // changes between the two.
        emailInputModel = emailInputModel.copy(
            errorMessage = errorMessage,
            hasError = enabled
        )
        updateEmailInputModelInList()
    }

    override fun deleteEmail(email: EmailEdit.Added) {
        // Removal uses data-class equality, so the first Added row with the same email string is
        // removed.
        emailEditList.remove(email)
    }

    override fun setEmailInputSelectorPosition(position: Int) {
        emailInputModel = emailInputModel.copy(selection = position)
        updateEmailInputModelInList()
    }

    override fun hasEmailInputError(): Boolean = emailInputModel.hasError

    override fun setIsSendButtonEnabled(isSendButtonEnabled: Boolean) {
        this.isSendButtonEnabled = isSendButtonEnabled
    }

    override fun getIsSendButtonEnabled(): Boolean = isSendButtonEnabled

    override fun shareTrip(callback: (e: Exception?) -> Unit) {
        // NOTE: This is a fire-and-forget call to the background layer.
        // When the operation has completed, the callback will be executed with the result.
        shareTripJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.Default) {
                    tripsRepository.shareTrip(trip, emailList)
                }
                // The callback runs on the main dispatcher once the Default-dispatcher work
                // returns.
                callback(null)
            } catch (e: Exception) {
                // Repository failures land here, and so does a CancellationException if cleanUp
                // cancels the job mid-call.
                callback(e)
            }
        }
    }

    override fun cleanUp() {
        shareTripJob?.cancel()
    }

    private fun updateEmailInputModelInList() {
        emailEditList[0] = EmailEdit.Editing(emailInputModel)
    }
}
