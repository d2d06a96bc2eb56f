package com.ixrerex.android.engage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.SilentPushMessage
import com.ixrerex.android.engage.receiver.R

/**
 * Broadcast receiver that lets an application handle Engage pushes, silent pushes and non-Engage pushes.
 */
abstract class EngagePushReceiver : BroadcastReceiver() {

  /**
   * The type values are compared by exact equality in onReceive, so each broadcast carries exactly
   * one type.
   */
  companion object {
    /**
     * Default used when the type extra is absent; it matches no branch, so the broadcast is
     * ignored.
     */
    private val PUSH_TYPE_NONE = -1
    private val PUSH_TYPE_SILENT = 1
    private val PUSH_TYPE_TEXT = 2
    private val PUSH_TYPE_NON_ENGAGE = 4

    /**
     * These keys are written by the broadcast helpers and read back in onReceive, so both sides
     * must use the same names.
     */
    private val PUSH_TYPE_KEY = "PushType"
    private val BUNDLE_KEY = "PushBundle"
    private val FROM_KEY = "FromSenderID"

    /**
     * Registers the receiver on the application context for push broadcasts,
     * guarded by the package's push receive permission.
     *
     * @param context Top level context.
     * @return Returns a non null reference to [BroadcastReceiver] to unregister later.
     */
    @JvmStatic
    fun register(context: Context, inboxPushReceiver: EngagePushReceiver): EngagePushReceiver {
      val applicationContext = context.applicationContext
      val permission = EngagePushReceiver.getPermission(applicationContext)

      val filter = IntentFilter()
      filter.addAction(applicationContext.getString(R.string.message_inbox_on_push_received_action))

      // The permission limits delivery to broadcasters holding it. The null handler means
      // onReceive runs on the main thread.
      applicationContext.registerReceiver(inboxPushReceiver, filter, permission, null)

      return inboxPushReceiver
    }

    /**
     * Unregister the receiver from the context.
     * @param context - application or activity context - we recommend application context
     * @param inboxPushReceiver = triggered receiver
     */
    @JvmStatic
    fun unregister(context: Context, inboxPushReceiver: EngagePushReceiver) {
      // Uses the application context because register() registered the receiver there.
      // Unregistering a receiver that isn't registered throws IllegalArgumentException.
      context.applicationContext.unregisterReceiver(inboxPushReceiver)
    }

    /**
     * Broadcasts an Engage push message to the registered receivers.
     */
    @JvmStatic
    fun broadcastEngagePush(context: Context, pushMessage: PushMessage) {
      sendBroadcast(context) { intent ->
        PushMessage.packIntoIntent(pushMessage, intent)
        intent.putExtra(PUSH_TYPE_KEY, PUSH_TYPE_TEXT)
      }
    }

    /**
     * Broadcasts a silent push message to the registered receivers.
     */
    @JvmStatic
    fun broadcastSilentPush(context: Context, pushMessage: SilentPushMessage) {
      sendBroadcast(context) { intent ->
        SilentPushMessage.packIntoIntent(pushMessage, intent)
        intent.putExtra(PUSH_TYPE_KEY, PUSH_TYPE_SILENT)
      }
    }

    @JvmStatic
    fun broadcastPush(context: Context, from: String, bundle: Bundle) {
      sendBroadcast(context) { intent ->
        intent.putExtra(PUSH_TYPE_KEY, PUSH_TYPE_NON_ENGAGE)
        intent.putExtra(BUNDLE_KEY, bundle)
        intent.putExtra(FROM_KEY, from)
      }
    }

    private fun sendBroadcast(context: Context, block: (Intent) -> Unit) {
      val intent = Intent(context.getString(R.string.message_inbox_on_push_received_action))
      // Restricts delivery to receivers in this app's own package.
      intent.setPackage(context.getPackageName())
      block(intent)
      // Receivers must hold the same permission that register() requires.
      context.sendBroadcast(intent, getPermission(context))
    }

    private fun getPermission(context: Context): String {
      // For package "com.example.app" this gives "com.example.app.message.inbox.push.RECEIVE".
      return context.getPackageName() + ".message.inbox.push.RECEIVE"
    }
  }


  /**
   * Override this method to be notified of a push other than Engage.
   *
   * @param context can be used for e.g. showing a notification, if the application is closed.
   * @param from - push sender ID
   * @param bundle - push message bundle
   */
  open fun onPushReceived(context: Context, from: String?, bundle: Bundle?) {}

  /**
   * Override this method to be notified of an Engage push while using your app.
   *
   * @param context can be used for e.g. showing a notification, if the application is closed.
   * @param pushMessage has all the data you will need
   */
  open fun onEngagePushReceived(context: Context, pushMessage: PushMessage) {

  }

  /**
   * Override this method to be notified of a silent push.
   *
   * @param context can be used for e.g. showing a notification, if the application is closed.
   * @param pushMessage has all the data you will need
   */
  open fun onSilentPushReceived(context: Context, pushMessage: SilentPushMessage) {}

  /**
   * This BroadcastReceiver implementation is final, to change
   * the behaviour override onEngagePushReceived/onSilentPushReceived/onPushReceived methods
   *
   * @param context can be used for e.g. showing a notification, if the application is closed.
   * @param intent
   */
  final override fun onReceive(context: Context, intent: Intent) {
    val pushType = intent.getIntExtra(PUSH_TYPE_KEY, PUSH_TYPE_NONE)
    when (pushType) {
      PUSH_TYPE_SILENT -> {
        val silentPushMessage = SilentPushMessage.unpackFromIntent(intent)
        onSilentPushReceived(context, silentPushMessage)
      }
      PUSH_TYPE_TEXT -> {
        val pushMessage = PushMessage.unpackFromIntent(intent)
        onEngagePushReceived(context, pushMessage)
      }
      PUSH_TYPE_NON_ENGAGE -> {
        // Both extras may be missing, so the values passed to onPushReceived can be null.
        val bundle = intent.getBundleExtra(BUNDLE_KEY)
        val from = intent.getStringExtra(FROM_KEY)
        onPushReceived(context, from, bundle)
      }
    }
  }

}
