/*
 * Lets a subclass activity report that a push message was opened. onCreate registers a receiver
 * for a private action and keeps the PushMessage from the launch intent, if there is one.
 * sendCASEvent, which subclasses call after onCreate, puts that message into an intent and hands
 * it straight to the receiver, which turns it into a reporting PendingIntent and sends it.
 * onDestroy unregisters the receiver, matching the registration in onCreate.
 */
package com.ixrerex.android.fusion.messaging

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixrerex.android.engage.model.PushMessage

open class EventSendingActivity : AppCompatActivity() {

    private var pushMessage: PushMessage? = null
    private val casEventBroadcastReceiver: BroadcastReceiver = CasEventBroadcastReceiver()


    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextCompat.registerReceiver(this, casEventBroadcastReceiver, IntentFilter(ACTION_CAS_OPENED_EVENT), 4)
        if (intent != null && getIntent().hasExtra(PUSH_MESSAGE)) {
            // This stays null when the launch intent has no such extra, and then sendCASEvent ends
            // without sending anything.
            pushMessage = intent.getParcelableExtra(PUSH_MESSAGE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(casEventBroadcastReceiver)
    }

    protected fun sendCASEvent() {
        val intent = Intent()
        intent.action = ACTION_CAS_OPENED_EVENT
        if (pushMessage != null) {
            intent.putExtra(PUSH_MESSAGE, pushMessage)
        }
        // Only this instance's receiver handles the event, so it is reported once.
        casEventBroadcastReceiver.onReceive(this, intent)
    }

    private class CasEventBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == ACTION_CAS_OPENED_EVENT) {
                val pushMessage = intent.getParcelableExtra<PushMessage>(PUSH_MESSAGE)
                // Nothing is sent when the context is null or the intent carries no message,
                // because no PendingIntent is built in either case.
                context?.let {
                    val pendingIntent =
                            if (pushMessage != null) PendingIntentFactory.getBroadcastPendingIntent(it, pushMessage) else null
                    pendingIntent?.send()
                }
            }
        }
    }

    companion object {
        private const val ACTION_CAS_OPENED_EVENT = "com.ixrerex.android.fusion.messaging.CASEventOpened"
        private const val PUSH_MESSAGE = "pushMessage"
    }
}
