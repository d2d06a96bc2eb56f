/*
 * Converts a ReportingNetworkEvent to and from JSON through the nested GsonTypeAdapter. Unlike the
 * ReportingEvent adapter, several keys differ from the accessor names: the ID keys end in "Id" and
 * the address list travels as "recipientIds". Read and write use the same key set, so a written
 * event reads back under the same keys. The timestamp here is a plain String, and the address and
 * user identifiers are lists of strings, so no date formatting happens in this class.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;
import java.io.IOException;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * The Gson layer of ReportingNetworkEvent: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_ReportingNetworkEvent extends $$AutoValue_ReportingNetworkEvent {

  /**
   * Hands the sixteen values unchanged to the superclass in this order; address and userUuids are
   * lists, timestamp is a String, and only itemClickedId and itemClickedName are marked nullable.
   */
  $AutoValue_ReportingNetworkEvent(
      String messageID,
      String correlationID,
      String campaignID,
      String executionID,
      String applicationID,
      String tenantID,
      ReportingEventCode eventCode,
      String locale,
      String source,
      List<String> address,
      String timestamp,
      ChannelType channel,
      TriggerType triggerType,
      List<String> userUuids,
      @Nullable Integer itemClickedId,
      @Nullable String itemClickedName) {
    super(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source, address, timestamp, channel, triggerType, userUuids, itemClickedId, itemClickedName);
  }

  /**
   * Keeps one final delegate per property, set once in the constructor, and holds no other state.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ReportingNetworkEvent> {
    private final TypeAdapter<String> messageIDAdapter;
    private final TypeAdapter<String> correlationIDAdapter;
    private final TypeAdapter<String> campaignIDAdapter;
    private final TypeAdapter<String> executionIDAdapter;
    private final TypeAdapter<String> applicationIDAdapter;
    private final TypeAdapter<String> tenantIDAdapter;
    private final TypeAdapter<ReportingEventCode> eventCodeAdapter;
    private final TypeAdapter<String> localeAdapter;
    private final TypeAdapter<String> sourceAdapter;
    private final TypeAdapter<List<String>> addressAdapter;
    private final TypeAdapter<String> timestampAdapter;
    private final TypeAdapter<ChannelType> channelAdapter;
    private final TypeAdapter<TriggerType> triggerTypeAdapter;
    private final TypeAdapter<List<String>> userUuidsAdapter;
    private final TypeAdapter<Integer> itemClickedIdAdapter;
    private final TypeAdapter<String> itemClickedNameAdapter;
    /**
     * address and userUuids get a List<String> adapter through anonymous TypeToken subclasses that
     * keep the element type, while timestamp uses the plain String adapter, so whatever text the
     * timestamp holds is copied to the JSON unchanged.
     */
    public GsonTypeAdapter(Gson gson) {
      this.messageIDAdapter = gson.getAdapter(String.class);
      this.correlationIDAdapter = gson.getAdapter(String.class);
      this.campaignIDAdapter = gson.getAdapter(String.class);
      this.executionIDAdapter = gson.getAdapter(String.class);
      this.applicationIDAdapter = gson.getAdapter(String.class);
      this.tenantIDAdapter = gson.getAdapter(String.class);
      this.eventCodeAdapter = gson.getAdapter(ReportingEventCode.class);
      this.localeAdapter = gson.getAdapter(String.class);
      this.sourceAdapter = gson.getAdapter(String.class);
      this.addressAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.timestampAdapter = gson.getAdapter(String.class);
      this.channelAdapter = gson.getAdapter(ChannelType.class);
      this.triggerTypeAdapter = gson.getAdapter(TriggerType.class);
      this.userUuidsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.itemClickedIdAdapter = gson.getAdapter(Integer.class);
      this.itemClickedNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ReportingNetworkEvent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is "messageId" even though the accessor is messageID; the same lowercase "Id"
      // spelling holds for the correlation, campaign, execution, application and tenant keys
      // below.
      jsonWriter.name("messageId");
      if (object.messageID() == null) {
        jsonWriter.nullValue();
      } else {
        messageIDAdapter.write(jsonWriter, object.messageID());
      }
      jsonWriter.name("correlationId");
      if (object.correlationID() == null) {
        jsonWriter.nullValue();
      } else {
        correlationIDAdapter.write(jsonWriter, object.correlationID());
      }
      jsonWriter.name("campaignId");
      if (object.campaignID() == null) {
        jsonWriter.nullValue();
      } else {
        campaignIDAdapter.write(jsonWriter, object.campaignID());
      }
      jsonWriter.name("executionId");
      if (object.executionID() == null) {
        jsonWriter.nullValue();
      } else {
        executionIDAdapter.write(jsonWriter, object.executionID());
      }
      jsonWriter.name("applicationId");
      if (object.applicationID() == null) {
        jsonWriter.nullValue();
      } else {
        applicationIDAdapter.write(jsonWriter, object.applicationID());
      }
      jsonWriter.name("tenantId");
      if (object.tenantID() == null) {
        jsonWriter.nullValue();
      } else {
        tenantIDAdapter.write(jsonWriter, object.tenantID());
      }
      jsonWriter.name("eventCode");
      if (object.eventCode() == null) {
        jsonWriter.nullValue();
      } else {
        eventCodeAdapter.write(jsonWriter, object.eventCode());
      }
      jsonWriter.name("locale");
      if (object.locale() == null) {
        jsonWriter.nullValue();
      } else {
        localeAdapter.write(jsonWriter, object.locale());
      }
      jsonWriter.name("source");
      if (object.source() == null) {
        jsonWriter.nullValue();
      } else {
        sourceAdapter.write(jsonWriter, object.source());
      }
      // The address() list is sent under the key "recipientIds", so addresses ["a","b"] are
      // written as "recipientIds":["a","b"].
      jsonWriter.name("recipientIds");
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        addressAdapter.write(jsonWriter, object.address());
      }
      // timestamp is already a String, so it is written as given with no parsing or formatting.
      jsonWriter.name("timestamp");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        timestampAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("channel");
      if (object.channel() == null) {
        jsonWriter.nullValue();
      } else {
        channelAdapter.write(jsonWriter, object.channel());
      }
      jsonWriter.name("triggerType");
      if (object.triggerType() == null) {
        jsonWriter.nullValue();
      } else {
        triggerTypeAdapter.write(jsonWriter, object.triggerType());
      }
      // userUuids is a list, so an event with one user still writes a JSON array such as ["u1"].
      jsonWriter.name("userUuids");
      if (object.userUuids() == null) {
        jsonWriter.nullValue();
      } else {
        userUuidsAdapter.write(jsonWriter, object.userUuids());
      }
      jsonWriter.name("itemClickedId");
      if (object.itemClickedId() == null) {
        jsonWriter.nullValue();
      } else {
        itemClickedIdAdapter.write(jsonWriter, object.itemClickedId());
      }
      jsonWriter.name("itemClickedName");
      if (object.itemClickedName() == null) {
        jsonWriter.nullValue();
      } else {
        itemClickedNameAdapter.write(jsonWriter, object.itemClickedName());
      }
      jsonWriter.endObject();
    }

    @Override
    public ReportingNetworkEvent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String messageID = null;
      String correlationID = null;
      String campaignID = null;
      String executionID = null;
      String applicationID = null;
      String tenantID = null;
      ReportingEventCode eventCode = null;
      String locale = null;
      String source = null;
      List<String> address = null;
      String timestamp = null;
      ChannelType channel = null;
      TriggerType triggerType = null;
      List<String> userUuids = null;
      Integer itemClickedId = null;
      String itemClickedName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null token is consumed before the switch, so delegates never read a null and the
        // matching local keeps its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly: a "messageID" key, as the ReportingEvent adapter writes it,
        // falls to the default branch and is discarded.
        switch (_name) {
          case "messageId": {
            messageID = messageIDAdapter.read(jsonReader);
            break;
          }
          case "correlationId": {
            correlationID = correlationIDAdapter.read(jsonReader);
            break;
          }
          case "campaignId": {
            campaignID = campaignIDAdapter.read(jsonReader);
            break;
          }
          case "executionId": {
            executionID = executionIDAdapter.read(jsonReader);
            break;
          }
          case "applicationId": {
            applicationID = applicationIDAdapter.read(jsonReader);
            break;
          }
          case "tenantId": {
            tenantID = tenantIDAdapter.read(jsonReader);
            break;
          }
          case "eventCode": {
            eventCode = eventCodeAdapter.read(jsonReader);
            break;
          }
          case "locale": {
            locale = localeAdapter.read(jsonReader);
            break;
          }
          case "source": {
            source = sourceAdapter.read(jsonReader);
            break;
          }
          // The "recipientIds" key fills the address local, mirroring the key that write uses for
          // address().
          case "recipientIds": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "timestamp": {
            timestamp = timestampAdapter.read(jsonReader);
            break;
          }
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          case "triggerType": {
            triggerType = triggerTypeAdapter.read(jsonReader);
            break;
          }
          case "userUuids": {
            userUuids = userUuidsAdapter.read(jsonReader);
            break;
          }
          case "itemClickedId": {
            itemClickedId = itemClickedIdAdapter.read(jsonReader);
            break;
          }
          case "itemClickedName": {
            itemClickedName = itemClickedNameAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue discards the entire value of an unknown key, nested structures included,
            // leaving the reader at the next key or the closing brace.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must follow the AutoValue_ReportingNetworkEvent parameter order; many
      // neighbours are Strings, so a swap would still compile but mix up fields.
      return new AutoValue_ReportingNetworkEvent(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source, address, timestamp, channel, triggerType, userUuids, itemClickedId, itemClickedName);
    }
  }
}
