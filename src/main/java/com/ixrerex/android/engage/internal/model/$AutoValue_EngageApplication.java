/*
 * Converts EngageApplication to and from JSON with Gson, mapping each property to a key of the
 * same name. The adapter takes one delegate adapter per property from the Gson instance it is
 * given. The nested subscription list and the language map are therefore encoded by whatever
 * adapters that Gson provides. write emits the four keys in a fixed order; read takes them in any
 * order, skips unknown ones and passes what it found straight to the constructor, not to the
 * Builder.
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
import java.util.Map;

/**
 * The Gson layer of EngageApplication: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_EngageApplication extends $$AutoValue_EngageApplication {

  $AutoValue_EngageApplication(
      String id,
      String name,
      List<NetworkSubscription> subscriptions,
      Map<String, String> languages) {
    super(id, name, subscriptions, languages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EngageApplication> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<NetworkSubscription>> subscriptionsAdapter;
    private final TypeAdapter<Map<String, String>> languagesAdapter;
    /**
     * Delegates are looked up once here and reused for every read and write. The list and map
     * types carry generic parameters, so they are requested through anonymous TypeToken subclasses
     * that keep those parameters.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.subscriptionsAdapter = gson.getAdapter(new TypeToken<List<NetworkSubscription>>() {});
      this.languagesAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, EngageApplication object) throws IOException {
      // A null application is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each property is tested for null before its delegate runs. A null value appears as an
      // explicit JSON null under its key, so the object always has all four keys.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        idAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        nameAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("subscriptions");
      if (object.getSubscriptions() == null) {
        jsonWriter.nullValue();
      } else {
        subscriptionsAdapter.write(jsonWriter, object.getSubscriptions());
      }
      jsonWriter.name("languages");
      if (object.getLanguages() == null) {
        jsonWriter.nullValue();
      } else {
        languagesAdapter.write(jsonWriter, object.getLanguages());
      }
      jsonWriter.endObject();
    }

    @Override
    public EngageApplication read(JsonReader jsonReader) throws IOException {
      // JSON null in place of the object reads back as a null application.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String name = null;
      List<NetworkSubscription> subscriptions = null;
      Map<String, String> languages = null;
      // Locals start at null and are filled only by the keys present. If a key appears twice, its
      // last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and left as null, so an explicit null reads the same as a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "subscriptions": {
            subscriptions = subscriptionsAdapter.read(jsonReader);
            break;
          }
          case "languages": {
            languages = languagesAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue, so extra fields in the payload do not stop
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // This call bypasses the Builder, so its missing-property check does not run. A key absent
      // from the JSON arrives here as null.
      return new AutoValue_EngageApplication(id, name, subscriptions, languages);
    }
  }
}
