/*
 * Converts Joda DateTime values to and from ISO-8601 JSON strings for Gson through one shared
 * formatter. registerJodaTimeAdapter installs an instance of this converter on a GsonBuilder for
 * the DateTime type.
 */
package com.ixrerex.android.retrofit.client.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

@Deprecated
public class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * withOffsetParsed keeps the offset written in the input string instead of shifting parsed
     * values into the default zone. Joda formatters are immutable, so a single static instance is
     * shared.
     */
    private static final DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withOffsetParsed();

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(formatter.print(src));
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Text that does not match the ISO format makes parseDateTime throw
        // IllegalArgumentException, which propagates out of Gson.
        return formatter.parseDateTime(json.getAsString());
    }

    public static void registerJodaTimeAdapter(GsonBuilder builder) {
        builder.registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
    }

}
