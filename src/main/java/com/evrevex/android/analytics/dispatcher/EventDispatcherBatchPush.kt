/*
 * Stores each event and schedules a job instead of sending it. flushEvents reads stored events
 * page by page, post-enriches each page, sends it and deletes it once the send succeeds. When a
 * send fails, events older than 15 days are deleted. For malformed data, events without a usable
 * user id are deleted too, and then the error is rethrown. A too-large payload halves the page
 * size for later flushes, and network errors are only printed.
 */
package com.evrevex.android.analytics.dispatcher

import com.evrevex.android.analytics.enricher.Enricher
import com.evrevex.android.analytics.exception.AnalyticsNetworkException
import com.evrevex.android.analytics.exception.LargePayloadException
import com.evrevex.android.analytics.exception.MalformedDataException
import com.evrevex.android.analytics.job.JobScheduler
import com.evrevex.android.analytics.model.EvreVexRichEvent
import com.evrevex.android.analytics.network.Sender
import com.evrevex.android.analytics.persistence.Persistence

class EventDispatcherBatchPush(
        private val persistence: Persistence, private val sender: Sender, private var batchSize: Int,
        private val jobScheduler: JobScheduler, private val postEnricher: Enricher) : EventDispatcher() {

    /**
     * Nothing is sent here; sending waits for flushEvents.
     */
    override fun dispatch(event: EvreVexRichEvent) {
        persistence.save(event)
        jobScheduler.scheduleJob()
    }

    /**
     * Throwables other than these two escape to the caller. Pages that failed stay stored, apart
     * from the ones cleaned up, and are retried on a later flush.
     */
    override fun flushEvents() {
        try {
            flushAllEvents()
        } catch (largePayloadException: LargePayloadException) {
            reduceBatchSize()
        } catch (analyticsNetworkException: AnalyticsNetworkException) {
            analyticsNetworkException.printStackTrace()
        }
    }

    private fun flushAllEvents() {
        var evreVexEvents: Array<EvreVexRichEvent>
        do {
            // The loop continues only while a page comes back exactly full. For example, with a
            // batch size of 500 and 1,200 events stored, the pages would be 500, 500 and 200.
            evreVexEvents = persistence.getFirstPage(batchSize)

            if (evreVexEvents.isEmpty()) {
                // Cancelling only on an empty read keeps the job scheduled for as long as events
                // remain.
                jobScheduler.cancel()
                return
            }

            try {
                for (event in evreVexEvents) {
                    // The enricher's return value is ignored. Only changes it makes to the event
                    // objects themselves reach the sender.
                    postEnricher.enrich(event)
                }
                sender.sendEvents(evreVexEvents)
                // Deleting only after sendEvents returns means a failed send leaves the page
                // stored.
                persistence.delete(evreVexEvents)
            } catch (throwable: Throwable) {
                // Cleanup happens before the rethrow, so flushEvents can still react to the
                // exception type.
                removeUnnecessaryEvents(evreVexEvents, throwable)
                throw throwable
            }

        } while (evreVexEvents.size == batchSize)
    }

    private fun reduceBatchSize() {
        if (batchSize > 1) {
            // Integer halving goes 500 → 250 → 125 → 62 → 31 → 15 → 7 → 3 → 1, then stays at 1.
            batchSize /= 2
        }
    }

    /**
     * Deletes events whose user is null, whose userId is null, or whose userId is the text "null"
     * in any letter case.
     */
    private fun removeMalformedEvents(events: Array<EvreVexRichEvent>) {
        val eventsToRemove = ArrayList<EvreVexRichEvent>()

        events.filterNot(this::hasUserId)
                .forEach { eventsToRemove.add(it) }

        if (eventsToRemove.isNotEmpty()) {
            persistence.delete(eventsToRemove.toTypedArray())
        }
    }

    private fun removeUnnecessaryEvents(events: Array<EvreVexRichEvent>, throwable: Throwable) {
        val eventsToRemove = ArrayList<EvreVexRichEvent>()
        events.filter { it.common.timestamp != null }
                .filter(this::isOld)
                .forEach { eventsToRemove.add(it) }

        // Events already deleted as old are excluded here, so the malformed check never deletes
        // them a second time.
        val remainingEvents = events.filterNot(eventsToRemove::contains).toTypedArray()

        if (eventsToRemove.isNotEmpty()) {
            persistence.delete(eventsToRemove.toTypedArray())
        }

        if (throwable is MalformedDataException) {
            removeMalformedEvents(remainingEvents)
        }
    }

    private fun hasUserId(element: EvreVexRichEvent): Boolean {
        val common = element.common
        val user = common.user
        return (null != user
                && null != user.userId
                && !user.userId!!.equals("null", ignoreCase = true))
    }

    /**
     * An event is old when its UTC timestamp plus 15 days lies before now. The !! relies on the
     * caller having already filtered out null timestamps.
     */
    private fun isOld(it: EvreVexRichEvent) =
            it.common.timestamp!!.utcTimestamp + TTL_MILLIS < System.currentTimeMillis()

    companion object {
        // 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms. The final Long factor makes the result a
        // Long.
        private const val TTL_MILLIS = 15 * 24 * 60 * 60 * 1000L
    }

}
