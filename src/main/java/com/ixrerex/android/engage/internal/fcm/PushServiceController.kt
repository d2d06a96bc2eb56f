/*
 * Routes incoming push bundles to the host app. handlePushAsync checks for the five Engage
 * identifier keys: other pushes go to EngagePushReceiver as generic pushes, and Engage pushes run
 * handlePush on a background task. handlePush drops the push unless the identity client reports a
 * logged-in user. It then classifies the bundle with type, parses it into a PushMessage or
 * SilentPushMessage, and broadcasts the result; text pushes are also reported as delivered. Both
 * parsers read metadata as a JSON object through the shared Gson instance and wrap any failure in
 * PushException. Companion functions turn notification action bundles into ActionType and Action
 * values.
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.EngagePushReceiver
import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageReceiverGsonAdapterFactory
import com.ixrerex.android.engage.internal.ext.toMap
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.ButtonsCategory
import com.ixrerex.android.engage.model.DataRefresh
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.SilentPushMessage
import com.ixrerex.android.engage.model.action.Action
import com.ixrerex.android.engage.model.action.ActionDeepLink
import com.ixrerex.android.engage.model.action.ActionExternalLink
import com.ixrerex.android.engage.model.action.ActionGeneric
import com.ixrerex.android.engage.model.action.ActionType
import com.ixrerex.android.engage.model.action.NoAction
import com.ixrerex.identity.auth.client.IdentityAuthClient
import java.lang.reflect.Type
import java.util.HashMap
import java.util.LinkedHashMap
import timber.log.Timber

/**
 * Shared by both parsers and the buttons-category parser, with Joda-Time converters and the
 * library's type adapter factories registered.
 */
private val gson: Gson = GsonBuilder()
  .apply {
    Converters.registerAll(this)
    registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
    registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
  }
  .create()

private const val KEY_SILENT = "silent"
private const val KEY_TEXT = "text"
private const val KEY_TITLE = "title"
private const val KEY_SUBTITLE = "subtitle"
private const val KEY_IMAGE_URL = "imageUrl"
private const val KEY_IMAGE_NAME = "imageName"
private const val KEY_METADATA = "metadata"
private const val KEY_MESSAGE_ID = "messageId"
private const val KEY_CORRELATION_ID = "correlationId"
private const val KEY_EXECUTION_ID = "executionId"
private const val KEY_CAMPAIGN_ID = "campaignId"
private const val KEY_DATA_REFRESH = "dataRefresh"

private const val KEY_CLS = "campaign_landing_screen"
private const val METADATA_KEY_PAGE_ID = "pageId"
private const val METADATA_KEY_WEB_LINK = "web_link"
private const val KEY_WEB_LINK = "web_link"
private const val KEY_BUTTONS_CATEGORY = "buttonsCategory"
const val PARAM_KEY_NO_ACTION = "NO_ACTION"

internal class PushServiceController(
  val context: Context,
  val engage: Engage,
  val config: EngageConfig,
  val identityAuthClient: IdentityAuthClient
) {

  /**
   * Silent wins over text: silent "true" (any letter case, per toBoolean) gives SILENT even when
   * text is present. Silent "false" with text "Hi" gives TEXT. A missing silent value with blank
   * text gives INVALID.
   */
  fun type(bundle: Bundle): PushType {
    val isSilent = bundle.getString(KEY_SILENT, null)
    return when {
      isSilent?.toBoolean() == true -> PushType.SILENT
      !bundle.getString(KEY_TEXT, null).isNullOrBlank() -> PushType.TEXT
      else -> PushType.INVALID
    }
  }

  /**
   * Returns true if the push came from Engage and is handled asynchronously;
   * otherwise the bundle is broadcast as a generic push and false is returned.
   */
  fun handlePushAsync(from: String, data: Bundle): Boolean {
    return if (isFromEngage(data)) {
      AsyncTask.execute { handlePush(from, data) }
      true
    } else {
      EngagePushReceiver.broadcastPush(context, from, data)
      false
    }
  }

  /**
   * Only the presence of the keys is checked, not their values. An Engage bundle whose silent
   * value is not "true" and whose text is blank still goes to handlePush, which only logs it as
   * invalid.
   */
  private fun isFromEngage(data: Bundle): Boolean {
    return data.containsKey(KEY_CORRELATION_ID) && data.containsKey(KEY_EXECUTION_ID) && data.containsKey(KEY_MESSAGE_ID) &&
      data.containsKey(KEY_CAMPAIGN_ID) && data.containsKey(KEY_SILENT)
  }

  fun parse(from: String, bundle: Bundle): PushMessage {
    try {
      // parse is public, so it repeats the type check and rejects silent and invalid bundles
      // itself.
      if (type(bundle) != PushType.TEXT) throw PushException("cant parse non text push into PushMessage")

      val text = bundle.getString(KEY_TEXT, null) ?: throw PushException("Push bundle missing ")

      val title = bundle.getString(KEY_TITLE, null)
      val subtitle = bundle.getString(KEY_SUBTITLE, null)
      val imageUrl = bundle.getString(KEY_IMAGE_URL, null)
      val imageName = bundle.getString(KEY_IMAGE_NAME, null)
      // A missing metadata key defaults to an empty JSON object, which gives an empty map below.
      val metadata = bundle.getString(KEY_METADATA, "{}")
      val messageId = bundle.getString(KEY_MESSAGE_ID, null)
      val correlationId = bundle.getString(KEY_CORRELATION_ID, null)
      val executionId = bundle.getString(KEY_EXECUTION_ID, null)
      val campaignId = bundle.getString(KEY_CAMPAIGN_ID, null)
      // Malformed buttons-category JSON gives null instead of failing the whole parse.
      val buttonsCategory = getButtonsCategoryData(bundle.getString(KEY_BUTTONS_CATEGORY, null))

      val linkedTypeToken = object : TypeToken<HashMap<String, JsonElement>>() {}.type
      val linkedMetadata: Map<String, JsonElement> = gson.fromJson(metadata, linkedTypeToken)

      // With the landing-screen key present, each value keeps its JSON text, so {"a":"x"} maps a
      // to "x" with its quotes. Otherwise asString unquotes strings, but it throws for a JSON
      // object value, which ends up as a PushException.
      val meta = if (linkedMetadata.containsKey(KEY_CLS)) {
        val linkedHashMap = LinkedHashMap<String, String>(linkedMetadata.size)
        for (entry in linkedMetadata.entries) {
          linkedHashMap[entry.key] = entry.value.toString()
        }
        linkedHashMap
      } else {
        val linkedHashMap = LinkedHashMap<String, String>(linkedMetadata.size)
        for (entry in linkedMetadata.entries) {
          linkedHashMap[entry.key] = entry.value.asString
        }
        linkedHashMap
      }

      return PushMessage.create(
        text,
        title,
        subtitle,
        imageUrl,
        imageName,
        messageId,
        correlationId,
        campaignId,
        executionId,
        from,
        meta,
        bundle.toMap(),
        buttonsCategory
      )
    } catch (e: Exception) {
      // A PushException passes through as is, so it is not wrapped twice; any other error, such as
      // bad JSON, is wrapped with its cause.
      throw when (e) {
        is PushException -> e
        else -> PushException("Error parsing bundle and converting to PushMessage", e)
      }
    }
  }

  /**
   * Returns null for null input or on any deserialization error, logging the error. The return
   * inside let exits the function directly.
   */
  private fun getButtonsCategoryData(buttonsCategory: String?): ButtonsCategory? {
    return try {
      buttonsCategory?.let {
        val buttonsCategoryType: Type = object : TypeToken<ButtonsCategory>(){}.type
        return gson.fromJson<ButtonsCategory>(it, buttonsCategoryType)
      }
    } catch (e: Exception) {
      Timber.e(e)
      null
    }
  }

  fun parseSilentPush(bundle: Bundle): SilentPushMessage {
    try {
      if (type(bundle) != PushType.SILENT) throw PushException("cant parse non silent push into SilentPushMessage")

      val metadata = bundle.getString(KEY_METADATA, "{}")
      val correlationId = bundle.getString(KEY_CORRELATION_ID, null)
      val messageId = bundle.getString(KEY_MESSAGE_ID, null)
      val executionId = bundle.getString(KEY_EXECUTION_ID, null)
      val campaignId = bundle.getString(KEY_CAMPAIGN_ID, null)
      val buttonsCategory = getButtonsCategoryData(bundle.getString(KEY_BUTTONS_CATEGORY, null))

      // Drops a quote directly before { or directly after }, so an object value sent as a quoted
      // string parses as a nested object.
      val sanitizedMetadata = metadata?.replace("\"{", "{")?.replace("}\"", "}")

      val linkedTypeToken = object : TypeToken<HashMap<String, JsonElement>>() {}.type
      val linkedMetadata: Map<String, JsonElement> = gson.fromJson(sanitizedMetadata, linkedTypeToken)

      // A missing dataRefresh key gives an empty list. A value that is not a JSON array makes
      // fromJson throw, which becomes a PushException.
      val dataRefresh = if (linkedMetadata.containsKey(KEY_DATA_REFRESH)) {
        val dataRefreshType: Type = object : TypeToken<List<DataRefresh?>?>(){}.type
        gson.fromJson<List<DataRefresh>>(linkedMetadata[KEY_DATA_REFRESH], dataRefreshType)
      } else {
        emptyList()
      }

      val meta = if (linkedMetadata.containsKey(METADATA_KEY_WEB_LINK)) {
        val linkedHashMap = LinkedHashMap<String, String>(linkedMetadata.size)
        for (entry in linkedMetadata.entries) {
          linkedHashMap[entry.key] = entry.value.toString().replace("\"", "")
        }
        linkedHashMap
      } else {
        val linkedHashMap = LinkedHashMap<String, String>(linkedMetadata.size)
        for (entry in linkedMetadata.entries) {
          linkedHashMap[entry.key] = entry.value.toString()

        }
        linkedHashMap
      }

      return SilentPushMessage.create(
        dataRefresh,
        meta,
        bundle.toMap(),
        messageId,
        correlationId,
        executionId,
        campaignId,
        buttonsCategory
      )
    } catch (e: Exception) {
      throw when (e) {
        is PushException -> e
        else -> PushException("Error parsing bundle and converting to SilentPushMessage", e)
      }
    }
  }

  /**
   * Runs on the AsyncTask thread. The login check comes before any parsing, and an exception from
   * isLoggedIn counts as logged out.
   */
  private fun handlePush(from: String, data: Bundle) {
    try {
      // only feed push messages to host app , if user is still logged in
      if (!identityAuthClient.isLoggedIn()) return
    } catch (e: Exception) {
      Timber.e(e, "user is not logged in, ignore push", data)
      return
    }

    try {
      Timber.i("Parsing push message for bundle  %s", data)
      // Parse errors are logged rather than rethrown, because nothing on this background task
      // would catch them.
      when (type(data)) {
        PushType.TEXT -> {
          val pushMessage = parse(from, data)
          // Only text pushes are reported as delivered, and the report is sent before the
          // broadcast.
          engage.reportEvent(ReportingEventCode.DELIVERED, pushMessage, null, null)
          EngagePushReceiver.broadcastEngagePush(context, pushMessage)
          Timber.i("Text push message broadcast", data)
        }
        PushType.SILENT -> {
          val silentPushMessage = parseSilentPush(data)
          EngagePushReceiver.broadcastSilentPush(context, silentPushMessage)
          Timber.i("Silent push message broadcast", data)
        }
        else -> {
          Timber.w("Invalid push message %s", data)
        }
      }
    } catch (e: Exception) {
      Timber.e(e, "Unable to parse push message for bundle  %s", data)
    }
  }

  companion object {
    @JvmStatic
    fun getActionType(actionType: String, actionData: Bundle): ActionType {
      // An empty bundle or the NO_ACTION type wins over any keys. Otherwise pageId is checked
      // before web_link, so a bundle with both becomes a deep link. The actionType string is only
      // compared with NO_ACTION.
      return if (actionData.isEmpty || actionType == PARAM_KEY_NO_ACTION) {
        ActionType.NO_ACTION
      } else
        when {
          actionData.containsKey(METADATA_KEY_PAGE_ID) -> ActionType.DEEP_LINK
          actionData.containsKey(METADATA_KEY_WEB_LINK) -> ActionType.EXTERNAL_LINK
          else -> ActionType.UNKNOWN
        }
    }

    @JvmStatic
    fun getAction(actionType: ActionType, actionData: Bundle): Action? {
      return when (actionType) {
        ActionType.NO_ACTION -> NoAction(actionData)
        ActionType.DEEP_LINK -> ActionDeepLink(actionData, actionData.getString(METADATA_KEY_PAGE_ID))
        ActionType.EXTERNAL_LINK ->
          actionData.getString(METADATA_KEY_WEB_LINK)?.let { link ->
            ActionExternalLink(actionData, link)
          }
        else -> {
          ActionGeneric(actionData, actionType)
        }
      }
    }
  }
}
