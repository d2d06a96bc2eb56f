/*
 * Merges each trip's stored metadata into that trip's own metadata map, changing the trips in
 * place. The TripResult overload enriches the wrapped list and, because copy drops the import
 * model, sets that model on the new result again.
 */
package com.ixrerex.conciergelibrary.network.trip;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;
import java.util.Map;

public class MetaDataEnricher {
    private final MetadataStorage metadataStorage;

    public MetaDataEnricher(final MetadataStorage metadataStorage) {
        this.metadataStorage = metadataStorage;
    }

    public List<Trip> enrichTripMetaData(final List<Trip> trips) {
        for (Trip trip : trips) {
            // Trips are matched by provided ID; a null or empty stored map leaves the trip
            // unchanged, otherwise stored entries overwrite keys of the same name.
            final Map<String, String> metadata = metadataStorage.metadataForID(trip.getProvidedId());

            if (metadata != null && !metadata.isEmpty()) {
                trip.getMetadata().putAll(metadata);
            }
        }

        return trips;
    }

    public TripResult<List<Trip>> enrichTripMetaData(final TripResult<List<Trip>> result) {
        // The copy keeps the original time, source and error but carries the enriched list.
        final TripResult<List<Trip>> listTripResult = result.copy(enrichTripMetaData(result.data));
        final ImportBookingModel importBookingModel = result.getImportBookingModel();
        if (importBookingModel != null) {
            listTripResult.setImportBookingModel(importBookingModel);
        }
        return listTripResult;
    }
}
