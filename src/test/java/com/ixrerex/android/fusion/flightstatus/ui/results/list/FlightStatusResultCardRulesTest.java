package com.ixrerex.android.fusion.flightstatus.ui.results.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ixrerex.android.flightinfo.model.Leg;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.helper.results.FlightStatusResultHelper;
import com.ixrerex.android.fusion.flightstatus.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules a result card rests on: statuses, day offsets and the fall-backs for missing times. */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusResultCardRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private FlightStatusResultCardViewModel card(String json) {
        return new FlightStatusResultCardViewModel(context, new Gson().fromJson(json, Leg.class));
    }

    @Test
    public void overnightDelayedLegCountsADayAndFallsBackToTheEstimate() {
        FlightStatusResultCardViewModel card = card("{status:'DELAYED', departureDateTime:'202601102330',"
                + " arrivalDateTime:'202601110110', estimatedDepartureDateTime:'202601102350',"
                + " estimatedArrivalDateTime:'202601110130'}");
        assertEquals("1", card.getScheduledTimeDifferenceInDays());
        assertEquals("1", card.getActualTimeDifferenceInDays());
        assertTrue(card.shouldShowDaysChip(card.getScheduledTimeDifferenceInDays()));
        assertEquals(DateUtils.getTime(context, "202601110130"), card.getActualArrivalTime());
        assertEquals("--", card.getArrivalGate());
        assertEquals(R.color.colorWarning, FlightStatusResultHelper.getColorIdentifier(card.getFlightStatus()));
        assertEquals("Delayed", FlightStatusResultHelper.getDisplayStatus(context, card.getFlightStatus()));
    }

    @Test
    public void cancelledLegShowsNoTimesAndNoDays() {
        FlightStatusResultCardViewModel card = card("{status:'Cancelled', departureDateTime:'202601102330',"
                + " arrivalDateTime:'202601110110', actualDepartureDateTime:'202601102330'}");
        assertEquals("--", card.getActualDepartureTime());
        assertEquals("0", card.getScheduledTimeDifferenceInDays());
        assertFalse(card.shouldShowDaysChip(card.getActualTimeDifferenceInDays()));
        assertTrue(FlightStatusResultHelper.isErrorStatus(card.getFlightStatus()));
        assertEquals(R.color.colorError, FlightStatusResultHelper.getColorIdentifier(card.getFlightStatus()));
        assertEquals(R.color.colorSuccess, FlightStatusResultHelper.getColorIdentifier("arrived"));
    }
}
