/*
 * Converts Channel values to and from JSON objects keyed address, metadata, additionalInfo and
 * channelType. The adapter asks the Gson instance once for a delegate adapter per property, then
 * write emits all four keys in a fixed order, with JSON null for a null property. Read accepts the
 * keys in any order, leaves a property null when its key is missing or null, skips unknown keys,
 * and builds the result through AutoValue_Channel.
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
 * The Gson layer of Channel: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_Channel extends $$AutoValue_Channel {

  $AutoValue_Channel(
      String address,
      Map<String, String> metadata,
      @Nullable String additionalInfo,
      ChannelType channelType) {
    // Hands all four values straight to the superclass, which holds them.
    super(address, metadata, additionalInfo, channelType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Channel> {
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<Map<String, String>> metadataAdapter;
    private final TypeAdapter<String> additionalInfoAdapter;
    private final TypeAdapter<ChannelType> channelTypeAdapter;
    /**
     * Delegate adapters are looked up once here and reused for every read and write, so building
     * one GsonTypeAdapter per Gson is enough.
     */
    public GsonTypeAdapter(Gson gson) {
      this.addressAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken keeps the generic Map<String, String> type, which Map.class alone
      // would lose, so map values are handled as strings.
      this.metadataAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
      this.additionalInfoAdapter = gson.getAdapter(String.class);
      this.channelTypeAdapter = gson.getAdapter(ChannelType.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Channel object) throws IOException {
      // A null Channel becomes the JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("address");
      // A null property still writes its key, e.g. a Channel without additionalInfo produces
      // "additionalInfo":null.
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        addressAdapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        metadataAdapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.name("additionalInfo");
      if (object.additionalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        additionalInfoAdapter.write(jsonWriter, object.additionalInfo());
      }
      jsonWriter.name("channelType");
      if (object.channelType() == null) {
        jsonWriter.nullValue();
      } else {
        channelTypeAdapter.write(jsonWriter, object.channelType());
      }
      jsonWriter.endObject();
    }

    @Override
    public Channel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed, so the reader stays positioned for the caller, and
      // yields a null Channel.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String address = null;
      Map<String, String> metadata = null;
      String additionalInfo = null;
      ChannelType channelType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and treated like a missing key, leaving the
        // local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive; if a key appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "metadata": {
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          case "additionalInfo": {
            additionalInfo = additionalInfoAdapter.read(jsonReader);
            break;
          }
          case "channelType": {
            channelType = channelTypeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Channel(address, metadata, additionalInfo, channelType);
    }
  }
}
