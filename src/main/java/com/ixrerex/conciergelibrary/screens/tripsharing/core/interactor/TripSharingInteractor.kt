package com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor

import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit

// The TripSharingInteractor is responsible for representing back-end responsibilities that
// are in the domain of sharing a Trip with other email recipients.
// Business logic that is not specific to view inflation belongs here.
interface TripSharingInteractor {
    fun setEmailInputText(text: String)
    val emailInputText: String
    val tripTitle: String
    fun isAlreadyInTheList(email: String): Boolean
    fun setEmailInputErrorEnabled(enabled: Boolean)
    fun hasEmailInputError(): Boolean
    fun setEmailInputSelectorPosition(position: Int)
    fun deleteEmail(email: EmailEdit.Added)
    /**
     * The index counts the input row at position 0.
     */
    fun addEmail(index: Int, email: String)
    val emailList: List<String>
    fun shareTrip(callback: (e: Exception?) -> Unit)
    /**
     * Row 0 is always the Editing input, and every later row is an Added email.
     */
    val emailEditList: List<EmailEdit>
    fun setIsSendButtonEnabled(isSendButtonEnabled: Boolean)
    fun getIsSendButtonEnabled(): Boolean
    fun cleanUp()
}
