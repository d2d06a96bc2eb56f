/*
 * Wraps the outcome of a trip load: data, a timestamp, its source (network, cache or none), an
 * optional error and an import model that some factories attach after construction. Network, none
 * and error results are stamped with the current time, while cache results take the time stored
 * with the cache entry. copy swaps the data and keeps time, source and error, but not the import
 * model.
 */
package com.ixrerex.conciergelibrary.network.trip;

import androidx.annotation.IntDef;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.joda.time.DateTime;

@SuppressWarnings("WeakerAccess")
public class TripResult<T> implements Serializable {

    /**
     * NONE marks both empty and error results; isError tells them apart.
     */
    public static final int NONE = -1;
    public static final int NETWORK = 1;
    public static final int CACHE = 2;

    /**
     * Retained only in source, so only lint checks that source holds one of the three constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, NETWORK, CACHE})
    private @interface SourceIntDef {
    }

    /**
     * Mutable and left out of copy; it is set by the WithTripImportDetails factories and by
     * MetaDataEnricher.
     */
    private ImportBookingModel importBookingModel;

    public final T data;
    public final DateTime updatedTime;

    @SourceIntDef
    public final int source;

    public final Throwable error;

    public static <T> TripResult<T> none() {
        return new TripResult<>(null, DateTime.now(), NONE, null);
    }

    public static <T> TripResult<T> noneWithTripImportDetails(final ImportBookingModel importBookingModel) {
        final TripResult tripResult = new TripResult<>(null, DateTime.now(), NONE, null);
        tripResult.setImportBookingModel(importBookingModel);
        return tripResult;
    }

    public static <T> TripResult<T> network(T data) {
        return new TripResult<>(data, DateTime.now(), NETWORK, null);
    }

    public static <T> TripResult<T> cache(T data, long cachedAtTime) {
        // cachedAtTime is read as epoch milliseconds by the DateTime long constructor.
        return new TripResult<>(data, new DateTime(cachedAtTime), CACHE, null);
    }

    public static <T> TripResult<T> cacheWithTripImportDetails(T data, long cachedAtTime, final ImportBookingModel importBookingModel) {
        final TripResult tripResult = new TripResult<>(data, new DateTime(cachedAtTime), CACHE, null);
        tripResult.setImportBookingModel(importBookingModel);
        return tripResult;
    }

    public static <T> TripResult<T> error(Throwable e) {
        return new TripResult<>(null, DateTime.now(), NONE, e);
    }

    public static <T> TripResult<T> errorWithTripImportDetails(Throwable e, final ImportBookingModel importBookingModel) {
        final TripResult tripResult = new TripResult<>(null, DateTime.now(), NONE, e);
        tripResult.setImportBookingModel(importBookingModel);
        return tripResult;
    }

    private TripResult(T data, DateTime updatedTime, int source, Throwable error) {
        this.data = data;
        this.updatedTime = updatedTime;
        this.source = source;
        this.error = error;
    }

    public boolean isError() {
        return error != null;
    }

    public boolean isSuccess() {
        // Null data is never a success, so a none() result is neither a success nor an error.
        return !isError() && data != null;
    }

    public boolean isCache() {
        return source == CACHE;
    }

    public ImportBookingModel getImportBookingModel() {
        return importBookingModel;
    }

    public void setImportBookingModel(final ImportBookingModel importBookingModel) {
        this.importBookingModel = importBookingModel;
    }

    public <E> TripResult<E> copy(E data) {
        return new TripResult<>(data, updatedTime, source, error);
    }
}
