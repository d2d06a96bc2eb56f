/*
 * Converts DataRefresh values to and from JSON objects keyed service, type and metadata, using
 * delegate adapters fetched once from the Gson instance. Write emits the three keys in that order
 * with JSON null for null values. Read takes keys in any order, ignores unknown keys and JSON
 * nulls, and passes whatever it found, possibly null, to AutoValue_DataRefresh.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Map;

/**
 * The Gson layer of DataRefresh: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_DataRefresh extends $$AutoValue_DataRefresh {

  $AutoValue_DataRefresh(
      String service,
      String type,
      Map<String, String> metadata) {
    // Passes the three values unchanged to the superclass.
    super(service, type, metadata);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DataRefresh> {
    private final TypeAdapter<String> serviceAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Map<String, String>> metadataAdapter;
    /**
     * Both string properties get the same kind of String adapter; they are kept as separate
     * fields, one per property.
     */
    public GsonTypeAdapter(Gson gson) {
      this.serviceAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      // TypeToken preserves the Map<String, String> type argument so the delegate knows the values
      // are strings.
      this.metadataAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, DataRefresh object) throws IOException {
      // A null DataRefresh is written as the JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("service");
      // Each key is always written; a null value becomes "service":null rather than dropping the
      // key.
      if (object.service() == null) {
        jsonWriter.nullValue();
      } else {
        serviceAdapter.write(jsonWriter, object.service());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        typeAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("metadata");
      if (object.metadata() == null) {
        jsonWriter.nullValue();
      } else {
        metadataAdapter.write(jsonWriter, object.metadata());
      }
      jsonWriter.endObject();
    }

    @Override
    public DataRefresh read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns null instead of failing on
      // beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String service = null;
      String type = null;
      Map<String, String> metadata = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed here, so the switch only ever sees real values and the
        // locals keep null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "service": {
            service = serviceAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "metadata": {
            metadata = metadataAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their values skipped whole, so nested content is passed over
          // rather than parsed.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's order service, type, metadata; the first two are both
      // String, so swapping them would still compile.
      return new AutoValue_DataRefresh(service, type, metadata);
    }
  }
}
