/*
 * Derives car rental display text from itinerary legs and segments. Dates and times go through
 * resource-backed formatters, titles and descriptions are chosen by the pick-up or drop-off type
 * stored under the "carRentalType" metadata entry, and vendor, vehicle and duration values are
 * read from leg metadata. It also reads the paired pick-up or drop-off segment's provided id from
 * segment metadata and checks whether that segment exists in the trip. Type-dependent branches
 * treat any type other than PICK_UP as drop-off, except where a null type is handled on its own.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.data.model.CarRentalType;
import com.ixrerex.conciergelibrary.data.model.status.types.duration.DayRenderer;
import com.ixrerex.conciergelibrary.data.utils.DateUtils;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.ItineraryItem;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;

public final class CarRentalUtils {

    /**
     * When present, this metadata value is parsed as an integer day count for the pick-up
     * description.
     */
    private static final String METADATA_DAYS_DURATION = "durationInDays";
    private static final DateFormatter dateFormatter =
            new ResourceDateFormatter(R.string.con_segment_date_format_car_rental);
    private static final DateFormatter timeFormatter =
            new ResourceDateFormatter(R.string.con_segment_time_format_car_rental);

    private CarRentalUtils() {

        throw new UnsupportedOperationException();
    }

    public static CharSequence getFormattedStartDate(@NonNull ItineraryItem itineraryItem, @NonNull Context context) {

        return dateFormatter.format(context, itineraryItem.getStartTime());
    }

    /**
     * Lowercasing the whole formatted string turns a marker such as "PM" into "pm" and lowercases
     * any other letters too.
     */
    public static CharSequence getFormattedStartTime(@NonNull ItineraryItem itineraryItem, @NonNull Context context) {

        return timeFormatter.format(context, itineraryItem.getStartTime()).toString().toLowerCase();
    }

    /**
     * The location falls back from the start point's full name to its city. When both are empty,
     * the type's fallback string without a location is used; otherwise the location fills the
     * pick-up or drop-off format. A null type takes the drop-off strings.
     */
    public static CharSequence getFormattedTitle(@NonNull Segment segment, @NonNull Context context) {

        String endTitle;
        CarRentalType type = getCarRentalType(segment);
        String title = segment.getStartPoint().getFullName();
        if (TextUtils.isEmpty(title)) {
            title = segment.getStartPoint().getCity();
        }
        //Verify if primary title is present.
        if (TextUtils.isEmpty(title)) {
            if (CarRentalType.PICK_UP.equals(type)) {
                endTitle = context.getString(R.string.tripHome_segmentTitle_titleFormat_carPickUp_fallback);
            } else {
                endTitle = context.getString(R.string.tripHome_segmentTitle_titleFormat_carDropOff_fallback);
            }
        } else {
            if (CarRentalType.PICK_UP.equals(type)) {
                endTitle = context.getString(R.string.tripHome_segmentTitle_titleFormat_carPickUp, title);
            } else {
                endTitle = context.getString(R.string.tripHome_segmentTitle_titleFormat_carDropOff, title);
            }
        }

        return endTitle;
    }

    /**
     * hasLinkedSegments reads this id for a pick-up leg to find its paired segment;
     * getPickUpProvidedId serves the drop-off case.
     */
    public static String getDropOffProvidedId(Segment segment) {

        return MetadataItemUtils.entryOrMissing(segment, "carDropOffSegmentProvidedId");
    }

    public static String getPickUpProvidedId(Segment segment) {

        return MetadataItemUtils.entryOrMissing(segment, "carPickUpSegmentProvidedId");
    }

    /**
     * Returns null when no type is found, unlike getCarTypeProvider, which returns an empty string
     * in that case.
     */
    public static CharSequence getCarRentalType(@NonNull Leg segment, @NonNull Context context) {

        String result;
        CarRentalType carRentalType = getCarRentalType(segment);

        if (carRentalType != null) {
            if (carRentalType.equals(CarRentalType.PICK_UP)) {
                result = context.getString(R.string.tripHome_title_carPickUp);
            } else {
                result = context.getString(R.string.tripHome_title_carDropOff);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Both a non-empty vendor and a type are required; otherwise the result is empty. For example,
     * vendor "X" on a pick-up leg gives "X", a space, then the pick-up title.
     */
    public static CharSequence getCarTypeProvider(@NonNull Leg leg,
                                                  @NonNull Context context) {

        CharSequence result;
        String vendor = leg.getVendor();
        CarRentalType carRentalType = getCarRentalType(leg);

        if (!TextUtils.isEmpty(vendor) && carRentalType != null) {
            if (carRentalType.equals(CarRentalType.PICK_UP)) {
                result = vendor + " " + context.getString(R.string.tripHome_title_carPickUp);
            } else {
                result = vendor + " " + context.getString(R.string.tripHome_title_carDropOff);
            }
        } else {
            result = "";
        }
        return result;
    }

    public static CharSequence getCarDescription(@NonNull Context context, @NonNull Leg leg) {

        String description;
        // A duration value that is not numeric makes Integer.parseInt below throw a
        // NumberFormatException.
        String duration = leg.getMetadata().get(METADATA_DAYS_DURATION);
        String time = DateUtils.getFormattedAmPmStartTime(leg, context).toString().toLowerCase();
        CarRentalType type = getCarRentalType(leg);

        // A pick-up leg with a day count gets the start time plus the capitalized duration text.
        // Otherwise a pick-up uses its start time, and any other type, including none, uses the
        // end time, lowercased the same way.
        if (duration != null && type == CarRentalType.PICK_UP) {

            description = String.format(context.getString(R.string.legInfo_carRental_minicard_pickUpWithDays),
                    time,
                    ConciergeTextUtils.capitalize(new DayRenderer().getDurationText(context, Integer.parseInt(duration))));
        } else {

            description = type == CarRentalType.PICK_UP ? String.format(context.getString(R.string.legInfo_carRental_minicard_pickUp), DateUtils.getFormattedAmPmStartTime(leg, context).toString().toLowerCase()) :
                    String.format(context.getString(R.string.legInfo_carRental_minicard_dropOff), DateUtils.getFormattedAmPmEndTime(leg, context).toString().toLowerCase());

        }

        return description;
    }

    /**
     * Public Leg overload; the private Segment overload below reads the same metadata key.
     */
    public static CarRentalType getCarRentalType(@NonNull Leg segment) {

        String carRentalType = segment.getMetadataEntry("carRentalType");

        return CarRentalType.getCarRentalType(carRentalType);
    }

    public static CharSequence getVehicleType(Leg leg) {

        return MetadataItemUtils.entryOrMissing(leg, "vehicleType");
    }

    /**
     * For a pick-up leg this looks up the drop-off id on the triple's segment, otherwise the
     * pick-up id, and reports whether TripUtils finds that segment in the trip. A null leg or a
     * null type returns false before any lookup.
     */
    public static boolean hasLinkedSegments(@NonNull TripTriple triple) {

        Leg leg = triple.leg;
        if (leg == null) {
            return false;
        }

        CarRentalType type = CarRentalUtils.getCarRentalType(leg);
        if (type == null) {
            return false;
        }

        String segmentId = type == CarRentalType.PICK_UP ? CarRentalUtils.getDropOffProvidedId(triple.segment) : CarRentalUtils.getPickUpProvidedId(triple.segment);
        return TripUtils.findSegmentInTrip(triple.trip, segmentId) != null;

    }
    /**
     * Used by getFormattedTitle so the title's type comes from the segment's own metadata rather
     * than a leg's.
     */
    private static CarRentalType getCarRentalType(@NonNull Segment segment) {

        String carRentalType = segment.getMetadataEntry("carRentalType");

        return CarRentalType.getCarRentalType(carRentalType);
    }

    /**
     * Passes the vendor and a type-specific fallback title to
     * ConciergeTextUtils.getValueOrDefault. The fallback string is resolved on every call, and any
     * non-pick-up type selects the drop-off fallback.
     */
    public static CharSequence getMiniCardTitle(Context context, Leg leg) {

        return ConciergeTextUtils.getValueOrDefault(leg.getVendor(),context.getString(getCarRentalType(leg) == CarRentalType.PICK_UP ? R.string.legInfo_carRental_pickUp_title_fallback : R.string.legInfo_carRental_dropOff_title_fallback));
    }

}
