/*
 * Stand-in for the outside library gson-jodatime (com.fatboyindustrial.gsonjodatime), which no
 * registry serves: Gson type adapters for the Joda-Time types the app's models carry, written and
 * read as ISO-8601 text (a date-time keeps the offset it was sent with).
 */
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.util.function.Function;

public final class Converters {

    private static final DateTimeFormatter DATE_TIME_PRINTER = ISODateTimeFormat.dateTime();
    private static final DateTimeFormatter DATE_TIME_PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    private Converters() {
    }

    /** Registers the adapters on the builder and hands the builder back. */
    public static GsonBuilder registerAll(GsonBuilder builder) {
        register(builder, DateTime.class, DATE_TIME_PRINTER::print, DATE_TIME_PARSER::parseDateTime);
        register(builder, LocalDateTime.class, LocalDateTime::toString, LocalDateTime::parse);
        register(builder, LocalDate.class, LocalDate::toString, LocalDate::parse);
        register(builder, Duration.class, Duration::toString, Duration::parse);
        return builder;
    }

    /** Null and empty text read as null. */
    private static <T> void register(GsonBuilder builder, Class<T> type,
                                     Function<T, String> print, Function<String, T> parse) {
        builder.registerTypeAdapter(type, (JsonSerializer<T>) (src, typeOfSrc, context) ->
                new JsonPrimitive(print.apply(src)));
        builder.registerTypeAdapter(type, (JsonDeserializer<T>) (json, typeOfT, context) -> {
            String text = json.getAsString();
            return text == null || text.isEmpty() ? null : parse.apply(text);
        });
    }
}
