/*
 * Converts PushMessage values to and from JSON objects with thirteen keys, from text through data,
 * using one delegate adapter per property fetched once from the Gson instance. Write emits every
 * key in a fixed order, using JSON null for null values. Read accepts the keys in any order,
 * treats missing or null keys as null, skips unknown keys, and passes the thirteen locals
 * positionally to AutoValue_PushMessage. The property list, the adapter fields, the write steps,
 * the read cases and both constructor calls must all stay in the same order when a property is
 * added or removed.
 */
package com.ixrerex.android.engage.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Map;

/**
 * The Gson layer of PushMessage: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_PushMessage extends $$AutoValue_PushMessage {

  $AutoValue_PushMessage(
      String text,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String imageUrl,
      @Nullable String imageName,
      @Nullable String messageID,
      @Nullable String correlationID,
      @Nullable String campaignID,
      @Nullable String executionID,
      String from,
      Map<String, String> metadata,
      @Nullable ButtonsCategory buttonsCategory,
      Map<String, String> data) {
    // Forwards all thirteen values in declaration order to the superclass; ten of them are String,
    // so the position of each argument, not its type, decides which property it becomes.
    super(text, title, subtitle, imageUrl, imageName, messageID, correlationID, campaignID, executionID, from, metadata, buttonsCategory, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushMessage> {
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> subtitleAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> imageNameAdapter;
    private final TypeAdapter<String> messageIDAdapter;
    private final TypeAdapter<String> correlationIDAdapter;
    private final TypeAdapter<String> campaignIDAdapter;
    private final TypeAdapter<String> executionIDAdapter;
    private final TypeAdapter<String> fromAdapter;
    private final TypeAdapter<Map<String, String>> metadataAdapter;
    private final TypeAdapter<ButtonsCategory> buttonsCategoryAdapter;
    private final TypeAdapter<Map<String, String>> dataAdapter;
    /**
     * Every delegate is resolved once here; the ten String properties each get their own String
     * adapter field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.subtitleAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.imageNameAdapter = gson.getAdapter(String.class);
      this.messageIDAdapter = gson.getAdapter(String.class);
      this.correlationIDAdapter = gson.getAdapter(String.class);
      this.campaignIDAdapter = gson.getAdapter(String.class);
      this.executionIDAdapter = gson.getAdapter(String.class);
      this.fromAdapter = gson.getAdapter(String.class);
      // metadata and data have the same Map<String, String> type but each gets its own TypeToken
      // lookup and field.
      this.metadataAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
      // The ButtonsCategory adapter is whatever the Gson instance provides for that type, so its
      // JSON form depends on how that Gson was configured.
      this.buttonsCategoryAdapter = gson.getAdapter(ButtonsCategory.class);
      this.dataAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, PushMessage object) throws IOException {
      // A null PushMessage is written as the JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the order text, title, subtitle, imageUrl, imageName, messageID,
      // correlationID, campaignID, executionID, from, metadata, buttonsCategory, data.
      jsonWriter.name("text");
      // Each property writes its key even when null, e.g. a message without a title still writes
      // "title":null.
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        textAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        titleAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("subtitle");
      if (object.subtitle() == null) {
        jsonWriter.nullValue();
      } else {
        subtitleAdapter.write(jsonWriter, object.subtitle());
      }
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("imageName");
      if (object.imageName() == null) {
        jsonWriter.nullValue();
      } else {
        imageNameAdapter.write(jsonWriter, object.imageName());
      }
      jsonWriter.name("messageID");
      if (object.messageID() == null) {
        jsonWriter.nullValue();
      } else {
        messageIDAdapter.write(jsonWriter, object.messageID());
      }
      jsonWriter.name("correlationID");
      if (object.correlationID() == null) {
        jsonWriter.nullValue();
      } else {
        correlationIDAdapter.write(jsonWriter, object.correlationID());
      }
      jsonWriter.name("campaignID");
      if (object.campaignID() == null) {
        jsonWriter.nullValue();
      } else {
        campaignIDAdapter.write(jsonWriter, object.campaignID());
      }
      jsonWriter.name("executionID");
      if (object.executionID() == null) {
        jsonWriter.nullValue();
      } else {
        executionIDAdapter.write(jsonWriter, object.executionID());
      }
      jsonWriter.name("from");
      if (object.from() == null) {
        jsonWriter.nullValue();
      } else {
        fromAdapter.write(jsonWriter, object.from());
      }
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        metadataAdapter.write(jsonWriter, object.metadata());
      }
      // buttonsCategory is delegated only when present; otherwise a plain JSON null is written.
      jsonWriter.name("buttonsCategory");
      if (object.buttonsCategory() == null) {
        jsonWriter.nullValue();
      } else {
        buttonsCategoryAdapter.write(jsonWriter, object.buttonsCategory());
      }
      jsonWriter.name("data");
      if (object.data() == null) {
        jsonWriter.nullValue();
      } else {
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }

    @Override
    public PushMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null PushMessage.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts at null, which is the value a property keeps when its key is absent.
      String text = null;
      String title = null;
      String subtitle = null;
      String imageUrl = null;
      String imageName = null;
      String messageID = null;
      String correlationID = null;
      String campaignID = null;
      String executionID = null;
      String from = null;
      Map<String, String> metadata = null;
      ButtonsCategory buttonsCategory = null;
      Map<String, String> data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a JSON null value is consumed here so no delegate adapter is asked to read
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive: "messageId" does not match "messageID" and
        // would be skipped by the default branch; a repeated key keeps its last value.
        switch (_name) {
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "subtitle": {
            subtitle = subtitleAdapter.read(jsonReader);
            break;
          }
          case "imageUrl": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "imageName": {
            imageName = imageNameAdapter.read(jsonReader);
            break;
          }
          case "messageID": {
            messageID = messageIDAdapter.read(jsonReader);
            break;
          }
          case "correlationID": {
            correlationID = correlationIDAdapter.read(jsonReader);
            break;
          }
          case "campaignID": {
            campaignID = campaignIDAdapter.read(jsonReader);
            break;
          }
          case "executionID": {
            executionID = executionIDAdapter.read(jsonReader);
            break;
          }
          case "from": {
            from = fromAdapter.read(jsonReader);
            break;
          }
          case "metadata": {
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          // Only a non-null buttonsCategory value reaches the delegate, because null values were
          // consumed above.
          case "buttonsCategory": {
            buttonsCategory = buttonsCategoryAdapter.read(jsonReader);
            break;
          }
          // data is read with its own Map<String, String> adapter, separate from the metadata
          // adapter.
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their entire value, nested or not.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must follow the constructor's parameter order exactly; swapping two String
      // locals here would compile and silently mix up the fields.
      return new AutoValue_PushMessage(text, title, subtitle, imageUrl, imageName, messageID, correlationID, campaignID, executionID, from, metadata, buttonsCategory, data);
    }
  }
}
