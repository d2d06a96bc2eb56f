/*
 * Reads and writes Inbox as a JSON object with one key per property, using Gson. The adapter takes
 * a delegate for each property from the Gson it is built with. The channel enum, the DateTime
 * fields and the collections are therefore encoded however that Gson is set up. write emits all
 * twelve keys in a fixed order, nulls included. read accepts any key order, missing keys and
 * unknown keys, and passes what it collected to the AutoValue_Inbox constructor.
 */
package com.ixrerex.android.engage.internal.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.engage.model.ChannelType;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import org.joda.time.DateTime;

/**
 * The Gson layer of Inbox: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_Inbox extends $$AutoValue_Inbox {

  /**
   * Passes all twelve properties up unchanged, in the same order; this layer adds only the JSON
   * adapter.
   */
  $AutoValue_Inbox(
      @Nullable String id,
      String address,
      String application,
      ChannelType channel,
      String locale,
      Map<String, String> metadata,
      @Nullable DateTime dateModified,
      @Nullable DateTime dateCreated,
      @Nullable Set<String> disabledSubscriptions,
      @Nullable String appVersion,
      @Nullable String osVersion,
      @Nullable String additionalInfo) {
    super(id, address, application, channel, locale, metadata, dateModified, dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Inbox> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<String> applicationAdapter;
    private final TypeAdapter<ChannelType> channelAdapter;
    private final TypeAdapter<String> localeAdapter;
    private final TypeAdapter<Map<String, String>> metadataAdapter;
    private final TypeAdapter<DateTime> dateModifiedAdapter;
    private final TypeAdapter<DateTime> dateCreatedAdapter;
    private final TypeAdapter<Set<String>> disabledSubscriptionsAdapter;
    private final TypeAdapter<String> appVersionAdapter;
    private final TypeAdapter<String> osVersionAdapter;
    private final TypeAdapter<String> additionalInfoAdapter;
    /**
     * Each delegate is looked up once per adapter instance and reused for every record. The
     * several String properties each get the String adapter from this Gson.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.applicationAdapter = gson.getAdapter(String.class);
      // ChannelType goes through the adapter Gson supplies for it. Unless a custom one is
      // registered, Gson's default enum handling writes constant names or their @SerializedName
      // values.
      this.channelAdapter = gson.getAdapter(ChannelType.class);
      this.localeAdapter = gson.getAdapter(String.class);
      this.metadataAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
      // Both date fields use the DateTime adapter from this Gson. How a date appears in JSON
      // depends on the adapter that Gson provides for Joda types.
      this.dateModifiedAdapter = gson.getAdapter(DateTime.class);
      this.dateCreatedAdapter = gson.getAdapter(DateTime.class);
      // The TypeToken keeps the String element type of the Set, so the delegate reads the elements
      // as strings.
      this.disabledSubscriptionsAdapter = gson.getAdapter(new TypeToken<Set<String>>() {});
      this.appVersionAdapter = gson.getAdapter(String.class);
      this.osVersionAdapter = gson.getAdapter(String.class);
      this.additionalInfoAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Inbox object) throws IOException {
      // A null inbox is written as a JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Required and optional properties are written the same way. A null becomes an explicit JSON
      // null under its key, so the output always holds all twelve keys in this order.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        idAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("address");
      if (object.getAddress() == null) {
        jsonWriter.nullValue();
      } else {
        addressAdapter.write(jsonWriter, object.getAddress());
      }
      jsonWriter.name("application");
      if (object.getApplication() == null) {
        jsonWriter.nullValue();
      } else {
        applicationAdapter.write(jsonWriter, object.getApplication());
      }
      jsonWriter.name("channel");
      if (object.getChannel() == null) {
        jsonWriter.nullValue();
      } else {
        channelAdapter.write(jsonWriter, object.getChannel());
      }
      jsonWriter.name("locale");
      if (object.getLocale() == null) {
        jsonWriter.nullValue();
      } else {
        localeAdapter.write(jsonWriter, object.getLocale());
      }
      jsonWriter.name("metadata");
      if (object.getMetadata() == null) {
        jsonWriter.nullValue();
      } else {
        metadataAdapter.write(jsonWriter, object.getMetadata());
      }
      jsonWriter.name("dateModified");
      if (object.getDateModified() == null) {
        jsonWriter.nullValue();
      } else {
        dateModifiedAdapter.write(jsonWriter, object.getDateModified());
      }
      jsonWriter.name("dateCreated");
      if (object.getDateCreated() == null) {
        jsonWriter.nullValue();
      } else {
        dateCreatedAdapter.write(jsonWriter, object.getDateCreated());
      }
      jsonWriter.name("disabledSubscriptions");
      if (object.getDisabledSubscriptions() == null) {
        jsonWriter.nullValue();
      } else {
        disabledSubscriptionsAdapter.write(jsonWriter, object.getDisabledSubscriptions());
      }
      jsonWriter.name("appVersion");
      if (object.getAppVersion() == null) {
        jsonWriter.nullValue();
      } else {
        appVersionAdapter.write(jsonWriter, object.getAppVersion());
      }
      jsonWriter.name("osVersion");
      if (object.getOsVersion() == null) {
        jsonWriter.nullValue();
      } else {
        osVersionAdapter.write(jsonWriter, object.getOsVersion());
      }
      jsonWriter.name("additionalInfo");
      if (object.getAdditionalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        additionalInfoAdapter.write(jsonWriter, object.getAdditionalInfo());
      }
      jsonWriter.endObject();
    }

    @Override
    public Inbox read(JsonReader jsonReader) throws IOException {
      // JSON null in place of the object reads back as a null inbox.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String address = null;
      String application = null;
      ChannelType channel = null;
      String locale = null;
      Map<String, String> metadata = null;
      DateTime dateModified = null;
      DateTime dateCreated = null;
      Set<String> disabledSubscriptions = null;
      String appVersion = null;
      String osVersion = null;
      String additionalInfo = null;
      // The loop runs until the object's closing brace. If a key appears more than once, its last
      // value replaces the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving the local at null. This matches a key that
        // never appears at all.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so "AppVersion" falls to the default
        // branch and is skipped.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "application": {
            application = applicationAdapter.read(jsonReader);
            break;
          }
          case "channel": {
            channel = channelAdapter.read(jsonReader);
            break;
          }
          case "locale": {
            locale = localeAdapter.read(jsonReader);
            break;
          }
          case "metadata": {
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          case "dateModified": {
            dateModified = dateModifiedAdapter.read(jsonReader);
            break;
          }
          case "dateCreated": {
            dateCreated = dateCreatedAdapter.read(jsonReader);
            break;
          }
          case "disabledSubscriptions": {
            disabledSubscriptions = disabledSubscriptionsAdapter.read(jsonReader);
            break;
          }
          case "appVersion": {
            appVersion = appVersionAdapter.read(jsonReader);
            break;
          }
          case "osVersion": {
            osVersion = osVersionAdapter.read(jsonReader);
            break;
          }
          case "additionalInfo": {
            additionalInfo = additionalInfoAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, nested objects or arrays included, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must follow the constructor's parameter order, since several neighbours
      // share the String type and a swap would still compile. This call skips the Builder, so its
      // missing-property check does not run on parsed records.
      return new AutoValue_Inbox(id, address, application, channel, locale, metadata, dateModified, dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo);
    }
  }
}
