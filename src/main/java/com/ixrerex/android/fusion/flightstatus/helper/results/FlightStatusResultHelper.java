/*
 * Maps a flight status string to a colour resource and to a localized label. Matching ignores case
 * and compares against Status enum values. Ok statuses map to the success colour, and warning or
 * diverted statuses to the warning colour. Anything else, including null, unrecognised text,
 * CANCELLED and UNKNOWN, falls through to the error colour. getDisplayStatus builds a string
 * resource name from the status and resolves it at run time.
 */
package com.ixrerex.android.fusion.flightstatus.helper.results;

import android.content.Context;
import android.content.res.Resources;

import com.ixrerex.android.fusion.flightstatus.R;

import java.util.Locale;

public class FlightStatusResultHelper {

    public static final String STATUS_DISPLAY_TEXT_KEY = "flightStatus_results_status_";

    /**
     * Example: null matches nothing, because equalsIgnoreCase(null) is false in every check, so
     * the result is R.color.colorError.
     */
    public static int getColorIdentifier(String status) {
        if (isOkStatus(status)) {
            return R.color.colorSuccess;
        } else if (isWarningStatus(status) || isDivertedStatus(status)) {
            return R.color.colorWarning;
        }
        return R.color.colorError;
    }

    public static boolean isOkStatus(String status) {
        return Status.ARRIVED.getValue().equalsIgnoreCase(status)
                || Status.SCHEDULED.getValue().equalsIgnoreCase(status)
                || Status.ACTIVE.getValue().equalsIgnoreCase(status);
    }

    public static boolean isWarningStatus(String status) {
        return Status.REDIRECTED.getValue().equalsIgnoreCase(status)
                || Status.UPDATED.getValue().equalsIgnoreCase(status)
                || Status.DELAYED.getValue().equalsIgnoreCase(status);
    }

    public static boolean isDivertedStatus(String status) {
        return Status.DIVERTED.getValue().equalsIgnoreCase(status);
    }

    /**
     * getColorIdentifier does not call this; it reaches colorError for these statuses through its
     * final fallback.
     */
    public static boolean isErrorStatus(String status) {
        return Status.CANCELLED.getValue().equalsIgnoreCase(status)
                || Status.UNKNOWN.getValue().equalsIgnoreCase(status);
    }

    public static boolean isCancelledStatus(String status) {
        return Status.CANCELLED.getValue().equalsIgnoreCase(status);
    }

    public static String getDisplayStatus(Context context, String status) {
        // For status "Delayed" the resource name becomes flightStatus_results_status_delayed; a
        // null status throws NullPointerException at toLowerCase.
        Resources resources = context.getResources();
        // Resource keys are ASCII, so lower-case independently of the device locale
        final int identifier = resources.getIdentifier(
                STATUS_DISPLAY_TEXT_KEY + status.toLowerCase(Locale.ROOT), "string", context.getPackageName());

        // getIdentifier returns 0 when no string resource has the built name, and getString(0)
        // then throws Resources.NotFoundException, so every status passed in needs a matching
        // string resource.
        return context.getString(identifier);
    }

}
