/*
 * Gson adapter that writes Joda DateTime values as ISO-8601 strings and reads them back.
 */
package com.ixrerex.registration.internal.utils;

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

public class DateTimeTypeConverter
        implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * withOffsetParsed keeps the offset written in the text instead of converting to the default
     * zone, so a value that is read back keeps its original offset.
     */
    private final DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withOffsetParsed();

    @Override
    public JsonElement serialize(DateTime src, Type srcType, JsonSerializationContext context) {
        // DateTime.toString already prints ISO-8601 with millis and offset, which matches what the
        // formatter parses.
        return new JsonPrimitive(src.toString());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return formatter.parseDateTime(json.getAsString());
    }
}
