/*
 * Checks FlightStatusResultCardViewModel and FlightStatusResultHelper on legs parsed by Gson from
 * loose JSON, and checks the result list adapter for state left behind on recycled views. Times
 * are strings of year, month, day, hour and minute digits, so a leg leaving at 23:30 and arriving
 * at 01:10 crosses midnight. The first two tests read values straight off a card, while the last
 * builds the results screen through FlightSearchResultsActivity.init and binds holders by hand
 * through its adapter.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.flightinfo.model.Leg;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.helper.results.FlightStatusResultHelper;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The rules a result card rests on: statuses, day offsets and the fall-backs for missing times. */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusResultCardRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private FlightStatusResultCardViewModel card(String json) {
        // Gson's fromJson(String) reads leniently, which is why the tests can use single quotes
        // and unquoted keys.
        return new FlightStatusResultCardViewModel(context, new Gson().fromJson(json, Leg.class));
    }

    @Test
    public void overnightDelayedLegCountsADayAndFallsBackToTheEstimate() {
        // Scheduled 23:30 to 01:10 the next day gives a one-day offset; the estimated 23:50 to
        // 01:30 also crosses midnight.
        FlightStatusResultCardViewModel card = card("{status:'DELAYED', departureDateTime:'202601102330',"
                + " arrivalDateTime:'202601110110', estimatedDepartureDateTime:'202601102350',"
                + " estimatedArrivalDateTime:'202601110130'}");
        assertEquals("1", card.getScheduledTimeDifferenceInDays());
        assertEquals("1", card.getActualTimeDifferenceInDays());
        assertTrue(card.shouldShowDaysChip(card.getScheduledTimeDifferenceInDays()));
        // The leg has no actual arrival, so the actual arrival shown is the estimated arrival,
        // formatted by DateUtils.getTime.
        assertEquals(DateUtils.getTime(context, "202601110130"), card.getActualArrivalTime());
        // A missing arrival gate is shown as "--".
        assertEquals("--", card.getArrivalGate());
        assertEquals(R.color.colorWarning, FlightStatusResultHelper.getColorIdentifier(card.getFlightStatus()));
        // The status is given in capitals here, yet it still maps to the warning colour and to
        // "Delayed".
        assertEquals("Delayed", FlightStatusResultHelper.getDisplayStatus(context, card.getFlightStatus()));
    }

    @Test
    public void cancelledLegShowsNoTimesAndNoDays() {
        FlightStatusResultCardViewModel card = card("{status:'Cancelled', departureDateTime:'202601102330',"
                + " arrivalDateTime:'202601110110', actualDepartureDateTime:'202601102330'}");
        // Even with an actual departure in the data, a cancelled leg shows "--" for its time.
        assertEquals("--", card.getActualDepartureTime());
        // These are the same scheduled times that gave "1" for the delayed leg, so cancellation
        // suppresses the day count.
        assertEquals("0", card.getScheduledTimeDifferenceInDays());
        assertFalse(card.shouldShowDaysChip(card.getActualTimeDifferenceInDays()));
        assertTrue(FlightStatusResultHelper.isErrorStatus(card.getFlightStatus()));
        assertEquals(R.color.colorError, FlightStatusResultHelper.getColorIdentifier(card.getFlightStatus()));
        // Statuses are given across these tests in capitals, title case and lower case, and each
        // one maps to a colour.
        assertEquals(R.color.colorSuccess, FlightStatusResultHelper.getColorIdentifier("arrived"));
    }

    @Test
    public void recycledCardOfACancelledThenADivertedLegShowsAnOnTimeLegAsAFreshCardDoes() {
        // Shared tail of each leg object, ending in its closing brace, so all three legs have the
        // same route and times and differ only in status.
        String times = " origin:'AMS', destination:'LHR', departureDateTime:'202601101000', arrivalDateTime:'202601101100'}";
        Activity searchScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // One flight with three legs in order: Cancelled, Diverted to CDG, then Scheduled.
        FlightSearchResultsActivity.init(searchScreen, new Gson().fromJson("{flights:[{legs:[{status:'Cancelled'," + times
                + ", {status:'Diverted', divertedAirport:'CDG'," + times + ", {status:'Scheduled'," + times + "]}]}",
                Flights.class));
        FlightSearchResultsActivity screen = Robolectric.buildActivity(FlightSearchResultsActivity.class,
                shadowOf(searchScreen).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();

        RecyclerView.ViewHolder recycled = adapter.onCreateViewHolder(list, 0);
        // The same holder is bound in turn to the cancelled, the diverted and then the scheduled
        // leg, so any view state that one bind sets and a later bind does not reset would remain.
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 1);
        adapter.onBindViewHolder(recycled, 2);
        // A fresh holder of the same view type, bound only to the scheduled leg, gives the
        // reference look.
        RecyclerView.ViewHolder fresh = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(fresh, 2);
        // The lists are compared element by element, so any single colour, visibility or
        // background that differs fails the test.
        assertEquals(look(fresh.itemView), look(recycled.itemView));
    }

    /** Time colours, which blocks show, and the route's colour and strike-through. */
    private static List<Object> look(View card) {
        View departure = card.findViewById(R.id.departureColumn);
        View arrival = card.findViewById(R.id.arrivalColumn);
        TextView route = card.findViewById(R.id.originDestinationView).findViewById(R.id.originTv);
        // Eight values: two time colours, four visibilities, the route colour, and whether the
        // route's background is a GradientDrawable.
        return Arrays.asList(((TextView) departure.findViewById(R.id.time)).getCurrentTextColor(),
                ((TextView) arrival.findViewById(R.id.time)).getCurrentTextColor(),
                card.findViewById(R.id.information).getVisibility(),
                departure.findViewById(R.id.scheduleContainer).getVisibility(),
                arrival.findViewById(R.id.scheduleContainer).getVisibility(),
                card.findViewById(R.id.originDestinationDivertedView).getVisibility(),
                route.getCurrentTextColor(), route.getBackground() instanceof GradientDrawable);
    }
}
