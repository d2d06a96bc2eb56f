package com.ixrerex.android.engage.internal.reporting

import androidx.annotation.WorkerThread
import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import kotlin.jvm.Throws

/**
 * Annotated WorkerThread because implementations may send events over the network and write
 * storage synchronously, so callers must stay off the main thread. The three keyed overloads
 * differ only in where the message keys come from. Each builds a ReportingEvent and passes it to
 * reportEvent(event). publishStoredEvents is the retry path for events queued after a failed send.
 * getStoredEvents only reads that queue and does not send or clear it.
 */
@WorkerThread
interface ReportingManager {

    /**
     * Main method to report events.
     * Checks for the network state and if the method is not succeeded,
     * it will store the event and sends it later. Keys used to identify the server-side message
     * are extracted from the provided PushMessage
     *
     * @param eventCode     event code to report
     * @param pushMessage   push message
     * @param triggerType   trigger type of the event
     * @param itemClickedId id of the item that was clicked
     * @param itemClickedName name of the item that was clicked
     */
    fun reportEvent(eventCode: ReportingEventCode, pushMessage: PushMessage, triggerType: TriggerType,
                    itemClickedId: Int?, itemClickedName: String?)

    /**
     * Main method to report events.
     * Checks for the network state and if the method is not succeeded,
     * it will store the event and sends it later. Keys used to identify the server-side message
     * are extracted from the provided MessagePack
     *
     * @param eventCode     event code to report
     * @param messagePack   the message pack
     * @param triggerType   trigger type of the event
     * @param itemClickedId id of the item that was clicked
     * @param itemClickedName name of the item that was clicked
     */
    fun reportEvent(eventCode: ReportingEventCode, messagePack: MessagePack, triggerType: TriggerType,
                    itemClickedId: Int?, itemClickedName: String?)

    /**
     * Main method to report events.
     * Checks for the network state and if the method is not succeeded,
     * it will store the event and sends it later. Keys used to identify the server-side message
     * are provided as individual parameters.
     *
     * @param eventCode     event code to report
     * @param messageID     message id
     * @param correlationID correlation id
     * @param executionID   execution id
     * @param campaignID    campaign id
     * @param triggerType   trigger type of the event
     * @param itemClickedId id of the item that was clicked
     * @param itemClickedName name of the item that was clicked
     */
    fun reportEvent(eventCode: ReportingEventCode, messageID: String?, correlationID: String?,
                    executionID: String?, campaignID: String?, triggerType: TriggerType, itemClickedId: Int?,
                    itemClickedName: String?)

    /**
     * Reports an event with already set up parameter
     */
    fun reportEvent(event: ReportingEvent)

    /**
     * Publish stored events that failed to be sent
     *
     * @throws Exception if there is something wrong when sending events
     */
    @Throws(ReportingException::class)
    fun publishStoredEvents()

    /**
     * Query stored events, not sent yet for diagnostic purposes
     *
     * @return     stored events
     */
    fun getStoredEvents(): List<ReportingEvent>
}
