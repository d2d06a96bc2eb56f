/*
 * Converts Description values to and from JSON objects keyed locale and text, through two String
 * delegate adapters fetched once from the Gson instance. Write always emits both keys, using JSON
 * null for null values; read accepts them in any order, skips unknown keys and null values, and
 * builds the result with AutoValue_Description.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The Gson layer of Description: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_Description extends $$AutoValue_Description {

  $AutoValue_Description(
      String locale,
      String text) {
    super(locale, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Description> {
    private final TypeAdapter<String> localeAdapter;
    private final TypeAdapter<String> textAdapter;
    /**
     * Adapters are resolved once per GsonTypeAdapter and reused on every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.localeAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Description object) throws IOException {
      // A null Description becomes the JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("locale");
      // Key order on output is fixed as locale then text; a null value still writes its key.
      if (object.locale() == null) {
        jsonWriter.nullValue();
      } else {
        localeAdapter.write(jsonWriter, object.locale());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        textAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.endObject();
    }

    @Override
    public Description read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String locale = null;
      String text = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed and leave the local at null, the same as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "locale": {
            locale = localeAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Both locals are String, so the argument order locale, text must match the constructor's
      // parameter order.
      return new AutoValue_Description(locale, text);
    }
  }
}
