/*
 * Loads passenger-details configuration from two raw JSON resources with Moshi.
 * getPassengerDetailsConfiguration parses the schema list fresh on each call, and
 * getPassengerDetailsSchema picks from such a list by the highest-priority route type among the
 * chosen segments. Field and section lookups share two static maps. One mapping pass fills both
 * maps from the client field resource the first time either lookup runs, and they are kept
 * afterwards. Read or parse failures become empty lists rather than exceptions.
 */
package com.ixrerex.android.fusion.bookingretrieval.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.SegmentSummary;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

/**
 * Covers the casts of the untyped parse result to typed lists.
 */
@SuppressWarnings("unchecked")
public final class BookingRetrievalConfigurationManager {

    // #################### PROPERTIES ####################

    private static HashMap<String, Field> passengerDetailsFieldConfiguration;
    /**
     * Stays null until the first field or section lookup; both maps are assigned in the same pass,
     * so one null check stands for both.
     */
    private static HashMap<String, Section> passengerDetailsSectionConfiguration;

    // #################### CONSTRUCTORS ####################

    private BookingRetrievalConfigurationManager() {
    }

    // #################### CONFIGURATION ####################

    public static List<PassengerDetailsSchema> getPassengerDetailsConfiguration(@NonNull Context context) {
        final List<PassengerDetailsSchema> configuration = (List<PassengerDetailsSchema>) parseConfigurationByNameType(
                context,
                PassengerDetailsSchema.class,
                R.raw.configuration_passenger_details,
                true
        );


        // A failed read arrives as null and becomes an immutable empty list, so callers cannot add
        // to the result.
        if (configuration == null) return Collections.emptyList();
        return configuration;
    }

    // #################### PRIVATE METHODS ####################

    private static void mapPassengerDetailsFieldConfiguration(@NonNull Context context) {
        final List<PassengerDetailsFieldConfiguration> configuration = getPassengerDetailsFieldConfiguration(context);
        // Both maps are assigned before the loop, so an empty or failed configuration leaves them
        // empty but non-null, and the build is not retried.
        passengerDetailsFieldConfiguration = new HashMap<>();
        passengerDetailsSectionConfiguration = new HashMap<>();
        // Keys are global across sections: a repeated section or field id overwrites the earlier
        // entry, so the last one in file order wins. A null id throws from buildConfigurationKey
        // and leaves the maps partly filled.
        for (PassengerDetailsFieldConfiguration c : configuration) {
            for (Section section : c.getSections()) {
                final String sectionKey = buildConfigurationKey(section.getSectionId());
                passengerDetailsSectionConfiguration.put(sectionKey, section);
                for (Field field : section.getFields()) {
                    final String fieldKey = buildConfigurationKey(field.getFieldId());
                    passengerDetailsFieldConfiguration.put(fieldKey, field);
                }
            }
        }
    }

    /**
     * Returns the id unchanged; its only effect is turning a null id into
     * IllegalArgumentException.
     */
    private static String buildConfigurationKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Arguments can't be null");
        }
        return key;
    }

    private static List<PassengerDetailsFieldConfiguration> getPassengerDetailsFieldConfiguration(@NonNull Context context) {
        final List<PassengerDetailsFieldConfiguration> configuration = (List<PassengerDetailsFieldConfiguration>) parseConfigurationByNameType(
                context,
                PassengerDetailsFieldConfiguration.class,
                R.raw.configuration_client_passenger_details_android,
                true
        );

        if (configuration == null) return Collections.emptyList();
        return configuration;
    }

    // #################### PUBLIC METHODS ####################

    public static PassengerDetailsSchema getPassengerDetailsSchema(Bookings bookingDetails, List<Integer> segmentsId, List<PassengerDetailsSchema> schemas) {
        // Rejected up front because the fallback at the end reads index 0.
        if (schemas == null || schemas.isEmpty()) {
            throw new IllegalArgumentException("No schemas available.");
        }
        // DOMESTIC has priority 0, the lowest, so it remains when no segment index appears in
        // segmentsId.
        PassengerDetailsSchemaHelper.SchemaRouteType routeType = PassengerDetailsSchemaHelper.SchemaRouteType.DOMESTIC;
        // Each selected segment can only raise the route. For example, selected routes DOMESTIC,
        // INTERNATIONAL and TSA_REQUIRED have priorities 0, 1 and 2, so the result is
        // TSA_REQUIRED. Any unrecognized route string counts as INTERNATIONAL (1).
        for (SegmentSummary segment : BookingsHelper.getSegments(bookingDetails)) {
            for (Integer segmentId : segmentsId) {
                if (segment.getIndex().equals(segmentId)) {
                    PassengerDetailsSchemaHelper.SchemaRouteType currentRoute = PassengerDetailsSchemaHelper.SchemaRouteType.getSchemaRouteType(
                            segment.getRouteType()
                    );
                    if (currentRoute.isPriorityGreater(routeType)) {
                        routeType = currentRoute;
                    }
                }
            }
        }
        for (PassengerDetailsSchema schema : schemas) {
            // Compared with the enum constant name, exact and case-sensitive.
            if (schema.getRouteType().equals(routeType.name())) {
                return schema;
            }
        }
        // No schema matches the route type: fall back to the first one
        return schemas.get(0);
    }

    /**
     * The first call of this or the section lookup builds both maps from context, and later calls
     * ignore context. An unknown id gives null.
     */
    public static Field getPassengerDetailsFieldConfiguration(@NonNull Context context, @NonNull String fieldId) {
        if (passengerDetailsFieldConfiguration == null) {
            mapPassengerDetailsFieldConfiguration(context);
        }
        final String key = buildConfigurationKey(fieldId);
        if (passengerDetailsFieldConfiguration.containsKey(key)) {
            return passengerDetailsFieldConfiguration.get(key);
        }

        return null;
    }

    public static Section getPassengerDetailsSectionConfiguration(@NonNull Context context, @NonNull String sectionId) {
        if (passengerDetailsSectionConfiguration == null) {
            mapPassengerDetailsFieldConfiguration(context);
        }
        final String key = buildConfigurationKey(sectionId);
        if (passengerDetailsSectionConfiguration.containsKey(key)) {
            return passengerDetailsSectionConfiguration.get(key);
        }
        return null;
    }

    /**
     * Opens the raw resource, buffers it through Okio and decodes it with a new Moshi instance. It
     * reads a List of typeOfJson when isList is set and a single value otherwise;
     * try-with-resources closes the stream.
     */
    private static Object parseConfigurationByNameType(
            @NonNull Context context,
            @NonNull Type typeOfJson,
            @RawRes int jsonConfigurationResource,
            boolean isList
    ) {
        try (InputStream inputStream = context.getResources().openRawResource(jsonConfigurationResource)) {

            BufferedSource bufferedSource = Okio.buffer(Okio.source(inputStream));

            final Moshi moshi = new Moshi.Builder().build();
            final Object configuration;
            if (isList) {
                final Type type = Types.newParameterizedType(List.class, typeOfJson);
                final JsonAdapter<List<Object>> jsonAdapter = moshi.adapter(type);

                configuration = jsonAdapter.fromJson(bufferedSource);

            } else {
                final JsonAdapter<Object> jsonAdapter = moshi.adapter(typeOfJson);
                configuration = jsonAdapter.fromJson(bufferedSource);
            }

            return configuration;
        } catch (Exception e) {
            return null;
        }
    }
}
