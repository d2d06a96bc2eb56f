/*
 * Converts NetworkSubscription values to and from a JSON object with a string "key" and a
 * "descriptions" array. GsonTypeAdapter fetches its adapters from the given Gson once at
 * construction, and the list adapter handles each array element as a NetworkDescription. write
 * emits both keys in a fixed order. read accepts them in any order, skips unknown keys and builds
 * the result through the AutoValue_NetworkSubscription constructor.
 */
package com.ixrerex.android.engage.internal.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The Gson layer of NetworkSubscription: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_NetworkSubscription extends $$AutoValue_NetworkSubscription {

  $AutoValue_NetworkSubscription(
      String key,
      List<NetworkDescription> descriptions) {
    super(key, descriptions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetworkSubscription> {
    private final TypeAdapter<String> keyAdapter;
    private final TypeAdapter<List<NetworkDescription>> descriptionsAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.keyAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to pick
      // the element adapter; List.class alone would not carry it.
      this.descriptionsAdapter = gson.getAdapter(new TypeToken<List<NetworkDescription>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, NetworkSubscription object) throws IOException {
      // A null subscription becomes a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      if (object.key() == null) {
        jsonWriter.nullValue();
      } else {
        keyAdapter.write(jsonWriter, object.key());
      }
      jsonWriter.name("descriptions");
      if (object.descriptions() == null) {
        jsonWriter.nullValue();
      } else {
        descriptionsAdapter.write(jsonWriter, object.descriptions());
      }
      jsonWriter.endObject();
    }

    @Override
    public NetworkSubscription read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String key = null;
      List<NetworkDescription> descriptions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for either key is skipped, so the local stays null exactly as if the key
        // were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "key": {
            key = keyAdapter.read(jsonReader);
            break;
          }
          case "descriptions": {
            // An empty array gives an empty list, while a missing or null "descriptions" gives
            // null, so the two cases stay distinguishable.
            descriptions = descriptionsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NetworkSubscription(key, descriptions);
    }
  }
}
