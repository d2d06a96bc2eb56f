/*
 * Converts SubscriptionUpdate values to and from JSON objects with the keys "name" and "enabled"
 * through Gson. The nested GsonTypeAdapter fetches Gson's String and Boolean adapters once in its
 * constructor and hands each value to them. Reading fills two locals and builds one
 * AutoValue_SubscriptionUpdate after the closing brace. The abstract class itself only forwards
 * its constructor arguments upward.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The Gson layer of SubscriptionUpdate: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_SubscriptionUpdate extends $$AutoValue_SubscriptionUpdate {

  $AutoValue_SubscriptionUpdate(
      String name,
      boolean enabled) {
    super(name, enabled);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionUpdate> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Boolean> enabledAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.enabledAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SubscriptionUpdate object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is written as an explicit JSON null, so the "name" key appears in every
      // written object.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("enabled");
      // enabled is a primitive boolean, autoboxed for the Boolean adapter, so it cannot be null
      // here.
      enabledAdapter.write(jsonWriter, object.enabled());
      jsonWriter.endObject();
    }

    @Override
    public SubscriptionUpdate read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      // These are the values used when a key is missing or null. For example, {"name":"x"} reads
      // as ("x", false).
      boolean enabled = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so the property keeps its default. This
        // also keeps a null "enabled" from being unboxed into the boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "enabled": {
            enabled = enabledAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped instead of failing, so input with extra keys still reads.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubscriptionUpdate(name, enabled);
    }
  }
}
