/*
 * Stand-in for the gson-jodatime library (com.fatboyindustrial.gson-jodatime), which no registry here
 * serves. Only the member the app calls: registerAll, which teaches Gson the Joda date types as ISO 8601 text.
 */
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

public final class Converters {

    private Converters() {
    }

    public static GsonBuilder registerAll(GsonBuilder builder) {
        final DateTimeFormatter dateTime = ISODateTimeFormat.dateTime().withOffsetParsed();
        final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser().withOffsetParsed();
        builder.registerTypeAdapter(DateTime.class, new IsoAdapter<DateTime>() {
            @Override String print(DateTime value) { return dateTime.print(value); }
            @Override DateTime parse(String text) { return parser.parseDateTime(text); }
        }.nullSafe());
        builder.registerTypeAdapter(LocalDate.class, new IsoAdapter<LocalDate>() {
            @Override String print(LocalDate value) { return value.toString(); }
            @Override LocalDate parse(String text) { return LocalDate.parse(text); }
        }.nullSafe());
        builder.registerTypeAdapter(LocalDateTime.class, new IsoAdapter<LocalDateTime>() {
            @Override String print(LocalDateTime value) { return value.toString(); }
            @Override LocalDateTime parse(String text) { return LocalDateTime.parse(text); }
        }.nullSafe());
        builder.registerTypeAdapter(LocalTime.class, new IsoAdapter<LocalTime>() {
            @Override String print(LocalTime value) { return value.toString(); }
            @Override LocalTime parse(String text) { return LocalTime.parse(text); }
        }.nullSafe());
        return builder;
    }

    private abstract static class IsoAdapter<T> extends TypeAdapter<T> {
        abstract String print(T value);

        abstract T parse(String text);

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.value(print(value));
        }

        @Override
        public T read(JsonReader in) throws IOException {
            return parse(in.nextString());
        }
    }
}
