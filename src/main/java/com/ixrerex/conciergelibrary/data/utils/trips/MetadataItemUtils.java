/*
 * Reads string metadata entries by key from any MetadataItem, including the legs, passengers and
 * locations passed in from the other helpers. A null item or missing key gives the caller's
 * default, and entries can be parsed as long values.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.tripstore.client.MetadataItem;

import org.jetbrains.annotations.NotNull;

final class MetadataItemUtils {

    public static final String METADATA_BOOKING_REFERENCE = "bookingReference";

    private MetadataItemUtils() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    static String entryOrNull(@Nullable MetadataItem metadataItem, final String key) {
        return entryOrDefault(metadataItem, key, null);
    }

    static String entryOrMissing(@Nullable MetadataItem metadataItem, final String key) {
        return entryOrDefault(metadataItem, key, "--");
    }

    /**
     * A key that exists returns its stored value unchanged, even when empty; entryNonEmptyOrNull
     * additionally maps an empty value to null.
     */
    static String entryOrDefault(@Nullable MetadataItem metadataItem, final String key, String defaultValue) {
        return metadataItem == null || !metadataItem.hasMetadataEntry(key) ?
                defaultValue : metadataItem.getMetadataEntry(key);
    }

    /**
     * Gives 0 for a null item or a value that does not parse as a long, so through this method
     * alone zero and unusable values look the same.
     */
    static long entryAsLong(@Nullable MetadataItem metadataItem, final String key) {
        return (metadataItem == null || !entryIsLong(metadataItem, key)) ? 0L : Long.parseLong(metadataItem.getMetadataEntry(key));
    }

    static String entryNonEmptyOrNull(@NotNull MetadataItem metadataItem, final String key) {
        String value = entryOrNull(metadataItem, key);

        return (value == null || value.isEmpty()) ? null : value;
    }

    /**
     * Any parse failure is reported as false instead of being thrown.
     */
    static boolean entryIsLong(@NonNull MetadataItem metadataItem, final String key) {
        try {
            Long.parseLong(metadataItem.getMetadataEntry(key));
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }
}
