/*
 * Converts Subscription values to and from JSON objects keyed name, enabled and descriptions,
 * using a String, a Boolean and a List<Description> delegate fetched once from the Gson instance.
 * Write emits all three keys in that order. Read takes keys in any order, skips unknown keys and
 * null values, and starts enabled at false when the key is absent. The result is built with
 * AutoValue_Subscription; $$AutoValue_Subscription throws NullPointerException for a null name or
 * descriptions list.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The Gson layer of Subscription: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_Subscription extends $$AutoValue_Subscription {

  $AutoValue_Subscription(
      String name,
      boolean enabled,
      List<Description> descriptions) {
    // Passes the values unchanged to the superclass, which performs the null checks.
    super(name, enabled, descriptions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Subscription> {
    private final TypeAdapter<String> nameAdapter;
    /**
     * The boolean property uses the boxed Boolean adapter, so writing autoboxes the value and
     * reading unboxes it.
     */
    private final TypeAdapter<Boolean> enabledAdapter;
    private final TypeAdapter<List<Description>> descriptionsAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.enabledAdapter = gson.getAdapter(Boolean.class);
      // TypeToken keeps the element type, so each list entry is handled by the Gson instance's
      // Description adapter.
      this.descriptionsAdapter = gson.getAdapter(new TypeToken<List<Description>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Subscription object) throws IOException {
      // A null Subscription is written as the JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("enabled");
      // enabled is a primitive boolean, so it has no null branch and is always written as true or
      // false.
      enabledAdapter.write(jsonWriter, object.enabled());
      jsonWriter.name("descriptions");
      // A null descriptions list still writes its key with a JSON null value.
      if (object.descriptions() == null) {
        jsonWriter.nullValue();
      } else {
        descriptionsAdapter.write(jsonWriter, object.descriptions());
      }
      jsonWriter.endObject();
    }

    @Override
    public Subscription read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null Subscription.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      // enabled defaults to false, so a missing or null "enabled" key reads as not enabled.
      boolean enabled = false;
      List<Description> descriptions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, so the Boolean read below always sees a real value and
        // its unboxing gets a non-null result.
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
          case "descriptions": {
            descriptions = descriptionsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // name and descriptions stay null when their keys are absent or null.
      return new AutoValue_Subscription(name, enabled, descriptions);
    }
  }
}
