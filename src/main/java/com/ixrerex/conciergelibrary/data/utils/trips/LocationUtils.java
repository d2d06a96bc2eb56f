/*
 * Null-tolerant helpers that read coordinates, city and names from a trip Location, either as
 * presence checks or as text passed through ConciergeTextUtils.getValueOrEmpty.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.Location;

public final class LocationUtils {


    private LocationUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Callers should pass this check before locationToLatLng, which unboxes both coordinates and
     * would throw on a null one.
     */
    public static boolean isValidLocation(final Location location) {
        return location != null && location.getLatitude() != null && location.getLongitude() != null;
    }

    public static LatLng locationToLatLng(final Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * A city or full name counts as present only when it is non-null and non-empty.
     */
    static boolean locationHasCity(@Nullable Location location) {
        return location != null && location.getCity() != null && !location.getCity().isEmpty();
    }

    static boolean locationHasFullName(@Nullable Location location) {
        return location != null && location.getFullName() != null && !location.getFullName().isEmpty();
    }

    @NonNull
    static CharSequence getCityOrEmpty(@Nullable Location location) {
        // A null location becomes a null value before the helper runs, so the location is never
        // dereferenced.
        return ConciergeTextUtils.getValueOrEmpty(location != null ? location.getCity() : null);
    }

    @NonNull
    public static CharSequence getShortNameOrEmpty(@Nullable Location location) {
        return ConciergeTextUtils.getValueOrEmpty(location != null ? location.getShortName() : null);
    }

    @NonNull
    static CharSequence getFullNameOrEmpty(@Nullable Location location) {
        return ConciergeTextUtils.getValueOrEmpty(location != null ? location.getFullName() : null);
    }
}
