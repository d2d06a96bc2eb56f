/*
 * Builds requests for the booking client and turns its replies into result objects. updateBooking
 * wraps a Booking in an update request and marks manage-booking flows through a property map.
 * getAncillaryConfiguration builds a bag-type configuration request whose properties are flattened
 * into one pipe-and-comma string. Both map each emission into a success result and turn an
 * upstream error into a failure result, so subscribers receive errors as items instead of through
 * onError.
 */
package com.evrevex.android.ancillaries.bags.network.fbs;

import androidx.annotation.NonNull;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.configurations.ancillary.AncillaryConfigurationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public class DefaultRxBooRepository implements RxBooRepository {

    /**
     * Each map entry is formatted as key|value followed by a comma; createPropertyList then drops
     * the final comma.
     */
    public static final String PROPERTY_STRING_FORMAT = "%s|%s,";
    public static final String ANCILLARY_REQUEST_PNR_PARAM = "pnr";
    public static final String ANCILLARY_REQUEST_MMB_PARAM = "mmb";
    public static final String ANCILLARY_REQUEST_TYPE_BAG_PARAM = "bag";

    public static final String MMB_FLOW_PROPRIETY = "mmb";

    private final RxAndroidBooClient rxBooClient;

    public DefaultRxBooRepository(RxAndroidBooClient rxBooClient) {
        this.rxBooClient = rxBooClient;
    }

    @Override
    public Observable<BookingResult> updateBooking(boolean isManageBookingFlow, Booking booking) {

        BookingUpdateRequest updateBookingRequest = buildBookingRequest(booking);
        // Properties are set only for manage-booking flows; otherwise the request keeps whatever
        // properties a new BookingUpdateRequest starts with.
        if (isManageBookingFlow) {
            Map<String, String> mmbPropertyMap = new HashMap<>();
            mmbPropertyMap.put(MMB_FLOW_PROPRIETY, Boolean.toString(true));
            updateBookingRequest.setProperties(mmbPropertyMap);
        }

        // onErrorReturn replaces an upstream error with one failure BookingResult, after which the
        // stream completes normally.
        return this.rxBooClient.updateBooking(updateBookingRequest)
                .map(BookingResult::fromResult)
                .onErrorReturn(BookingResult::fromError);
    }

    @Override
    public Observable<AncillaryConfigurationResult> getAncillaryConfiguration(List<String> legIds, String pnr, String fareClass, String cabinClass, boolean manageBookingFlowEnabled) {
        AncillaryConfigurationRequest ancillaryConfigurationRequest = new AncillaryConfigurationRequest();
        ancillaryConfigurationRequest.setType(ANCILLARY_REQUEST_TYPE_BAG_PARAM);

        Map<String, String> propertyMap = new HashMap<>();
        propertyMap.put(ANCILLARY_REQUEST_PNR_PARAM, pnr);
        // String.valueOf gives "true" or "false"; a null pnr stays null in the map and is later
        // formatted by %s as the text null.
        propertyMap.put(ANCILLARY_REQUEST_MMB_PARAM, String.valueOf(manageBookingFlowEnabled));

        ancillaryConfigurationRequest.setAncillaryLegIds(legIds);
        ancillaryConfigurationRequest.setCabinClass(cabinClass);
        ancillaryConfigurationRequest.setFareClass(fareClass);
        // The properties are passed as a one-element list holding every key|value pair, not as one
        // element per pair.
        ancillaryConfigurationRequest.setProperties(createPropertyList(propertyMap));

        // The result type exposes its factories through a Companion object, so the method
        // references below are bound to that instance.
        AncillaryConfigurationResult.Companion companion = AncillaryConfigurationResult.Companion;
        return rxBooClient.getAncillaryConfiguration(ancillaryConfigurationRequest)
                .map(companion::fromResult)
                .onErrorReturn(companion::fromError);
    }

    @NonNull
    private BookingUpdateRequest buildBookingRequest(Booking booking) {
        BookingUpdateRequest updateRequest = new BookingUpdateRequest();
        updateRequest.setBooking(booking);
        return updateRequest;
    }

    /**
     * Joins every entry of the map into one string and returns it as a single-element list, or an
     * empty list when there is nothing to join.
     */
    private List<String> createPropertyList(Map<String, String> propertyMap) {
        List<String> propertyList = new ArrayList<>();
        StringBuilder concatenatedValues = new StringBuilder();
        // A null or empty map yields an empty list; without this check the substring below would
        // get an end index of -1 on an empty builder.
        if (propertyMap != null && !propertyMap.isEmpty()) {
            for (Map.Entry<String, String> entry : propertyMap.entrySet()) {
                concatenatedValues.append(String.format(Locale.ENGLISH, PROPERTY_STRING_FORMAT, entry.getKey(), entry.getValue()));
            }
            // Example: {pnr=AB12, mmb=false} builds "pnr|AB12,mmb|false," and adds
            // "pnr|AB12,mmb|false"; the order of the pairs follows HashMap iteration and is not
            // fixed.
            propertyList.add(concatenatedValues.substring(0, concatenatedValues.length() - 1));
        }

        return propertyList;
    }
}
