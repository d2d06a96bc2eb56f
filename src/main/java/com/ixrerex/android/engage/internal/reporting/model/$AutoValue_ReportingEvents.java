/*
 * Converts a ReportingEvents wrapper, which holds only a list of ReportingNetworkEvent, to and
 * from a JSON object with a single "events" key. Each list element is handled by whatever adapter
 * the supplied Gson returns for ReportingNetworkEvent, and a missing or null "events" key reaches
 * the constructor as a null list.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The Gson layer of ReportingEvents: its GsonTypeAdapter reads and writes the JSON names of the
 * properties, as auto-value-gson generates it.
 */
abstract class $AutoValue_ReportingEvents extends $$AutoValue_ReportingEvents {

  $AutoValue_ReportingEvents(
      List<ReportingNetworkEvent> events) {
    super(events);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReportingEvents> {
    private final TypeAdapter<List<ReportingNetworkEvent>> eventsAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type, so Gson returns a list
      // adapter that delegates every element instead of treating the items as untyped objects.
      this.eventsAdapter = gson.getAdapter(new TypeToken<List<ReportingNetworkEvent>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, ReportingEvents object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("events");
      if (object.events() == null) {
        jsonWriter.nullValue();
      } else {
        eventsAdapter.write(jsonWriter, object.events());
      }
      jsonWriter.endObject();
    }

    @Override
    public ReportingEvents read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<ReportingNetworkEvent> events = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null "events" value is consumed here and leaves events null rather than giving an
        // empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "events": {
            events = eventsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ReportingEvents(events);
    }
  }
}
