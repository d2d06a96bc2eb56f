/*
 * Drives the seat-map screen against StandInServer. The screen is opened either through
 * SeatMapLibrary.startSeatMapFlow or from the home's Seats card. A test taps seats in the map's
 * RecyclerView, confirms each pick in an overlay fragment and presses Next, then reads the booking
 * back to see what the server stored. Helpers find a seat by reading SelectSeatsAdapter's private
 * seatMapData list through reflection, and they force a layout so that a view holder exists to
 * click. The main looper is idled by hand throughout, so that answers from background threads,
 * overlays and layouts are processed. appGuest, retrieve, waitFor, tap and pickSeat are public
 * static for other test classes.
 */
package com.evrevex.android.seatmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.bookingretrieval.CheckInFlowTest;
import com.ixrerex.android.fusion.bookingretrieval.RetrieveBookingTest;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.evrevex.android.seatmaps.model.SeatItem;
import com.evrevex.android.seatmaps.seatmaps.R;
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity;
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** D3: the seat map of a leg, reached through SeatMapLibrary.startSeatMapFlow with FusionApp's settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SeatSelectionTest {

    /**
     * identity comes from appGuest in setUp. finished is set only by the seat-map callback, and
     * home only by seatMapFromHome.
     */
    private IdentityAuthClient identity;
    private Bookings finished;
    private LandingActivity home;

    @Before
    public void setUp() {
        identity = appGuest();
    }

    /** On a fresh stand-in, the app's guest signed in as the splash signs it in: FusionApp's parts act for it. */
    public static IdentityAuthClient appGuest() {
        // The server is started before it is reset, and both happen before the guest is created,
        // so the guest exists in the fresh state.
        StandInServer.start();
        StandInServer.reset();
        // The guest is created and logged in through the app's own component, blocking until the
        // first result.
        FusionComponent app = FusionApp.component(RuntimeEnvironment.getApplication());
        app.authenticationService().createAndLoginGuestUser().toBlocking().first();
        return app.identityAuthClient();
    }

    public static Bookings retrieve(IdentityAuthClient identity, String pnr, String surname) {
        Map<String, List<String>> query = new HashMap<>();
        query.put("pnr", Collections.singletonList(pnr));
        query.put("surname", Collections.singletonList(surname));
        // A new booking client per call. This findBookings returns Bookings directly, so no Rx
        // blocking is needed.
        return new AndroidBooOperations(StandInServer.url("booking"), "xr", new OkHttpClient(), Gsons.allAdapters(), identity)
                .findBookings(query);
    }

    /**
     * Up to 200 rounds with a 25 ms sleep, so at most about 5 seconds. On timeout it returns
     * quietly and leaves the failure to the caller's assertion. The final idle always runs.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<SeatItem> items(RecyclerView list) throws ReflectiveOperationException {
        // The list is read from a private field by name, so renaming seatMapData makes every seat
        // lookup throw NoSuchFieldException.
        Field data = SelectSeatsAdapter.class.getDeclaredField("seatMapData");
        data.setAccessible(true);
        return (List<SeatItem>) data.get(list.getAdapter());
    }

    private static int position(RecyclerView list, String seat) throws ReflectiveOperationException {
        List<SeatItem> items = items(list);
        for (int i = 0; i < items.size(); i++) {
            // Items with a null seat number are row-number cells (see rowNumber). A match needs
            // the same number and a non-null seat.
            if (items.get(i).getSeatNumber() != null && seat.equals(items.get(i).getSeatNumber().getSeatNumber())
                    && items.get(i).getSeat() != null) {
                return i;
            }
        }
        throw new AssertionError("no seat " + seat);
    }

    public static void tap(RecyclerView list, String seat) throws ReflectiveOperationException {
        int position = position(list, seat);
        // After scrolling, an explicit 1080×4000 measure and layout binds the holder at that
        // position; without it findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(seat, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a seat on the open seat map and confirms it in the seat's overlay. */
    public static void pickSeat(SeatSelectionActivity screen, String seat) throws ReflectiveOperationException {
        RecyclerView list = screen.findViewById(R.id.seatMapRecyclerView);
        tap(list, seat);
        // the overlay comes and goes as the clock moves, also where the choreographer is paused
        overlayShown(screen, true);
        // The overlay is the screen's only fragment while shown, and its select button confirms
        // the tapped seat.
        screen.getSupportFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.info_overlay_select).performClick();
        overlayShown(screen, false);
    }

    private static void overlayShown(SeatSelectionActivity screen, boolean shown) {
        // At most 40 steps of 50 ms on Robolectric's clock, so 2 seconds. The loop stops once the
        // fragment list is non-empty for shown=true, or empty for shown=false. On timeout it
        // returns without failing.
        for (int i = 0; i < 40 && screen.getSupportFragmentManager().getFragments().isEmpty() == shown; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The row number cell of a cabin row, as laid out. */
    private static View rowNumber(RecyclerView list, String row) throws ReflectiveOperationException {
        List<SeatItem> items = items(list);
        for (int i = 0; i < items.size(); i++) {
            // A cell with no seat number whose row number matches is that row's number cell.
            if (items.get(i).getSeatNumber() == null && row.equals(items.get(i).getRowNumber())) {
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.aisleTextView);
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** Opens the seat map of ABC123's first leg as the flow starts it; the stand-in's answer comes before the screen's first layout. */
    private SeatSelectionActivity open() {
        return open(Collections.singletonList(0));
    }

    /** The same, for the given passengers. */
    private SeatSelectionActivity open(List<Integer> passengers) {
        // The flow is opened on the first leg of the first segment of booking ABC123, for the
        // given passenger indexes.
        Bookings bookings = retrieve(identity, "ABC123", "JANSEN");
        Booking booking = bookings.getResults().get(0);
        LegSummary leg = booking.getBookingSummary().getSegments().get(0).getLegs().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SeatMapLibrary.INSTANCE.startSeatMapFlow(host, new SeatMapLibrary.InitParams(bookings,
                Collections.singletonList(leg.getId()), passengers, true, false, false, false,
                new HashMap<>(), 0, false, false), new SeatMapProvider.Callback() {
            @Override
            public void onFinishSeatSelectionEvent(Activity activity, Bookings result, List<String> legIds,
                                                   List<Integer> paxIndexes, List<String> ssrCodes) {
                // The result of Next lands here, and the tests wait on this field to know the
                // screen finished.
                finished = result;
            }

            @Override
            public void onBackPressed(Activity activity, Bookings result) {
            }
        });
        // Only create() runs before the wait for the adapter, which the server's answer sets. The
        // remaining lifecycle steps, and so the first layout, come after it.
        ActivityController<SeatSelectionActivity> screen =
                Robolectric.buildActivity(SeatSelectionActivity.class, shadowOf(host).getNextStartedActivity()).create();
        RecyclerView list = screen.get().findViewById(R.id.seatMapRecyclerView);
        waitFor(() -> list.getAdapter() != null);
        screen.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @Test
    public void freeSeatPickedForThePassengerIsStoredOnTheBookingAndATakenSeatIsNot() throws Exception {
        SeatSelectionActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.seatMapRecyclerView);

        // the seats of one cabin row lie on one line of the grid
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // All six seats of row 5 must share one span group index, the grid line of 5A.
        int line = grid.getSpanSizeLookup().getSpanGroupIndex(position(list, "5A"), grid.getSpanCount());
        for (String seat : new String[] {"5B", "5C", "5D", "5E", "5F"}) {
            assertEquals(seat, line, grid.getSpanSizeLookup().getSpanGroupIndex(position(list, seat), grid.getSpanCount()));
        }

        // 2A is taken, so tapping it opens no overlay fragment.
        tap(list, "2A");
        assertEquals(0, screen.getSupportFragmentManager().getFragments().size());

        pickSeat(screen, "5A");
        // Next sends the selection to the server, and the callback sets finished when it is done.
        screen.findViewById(R.id.nextFlightButton).performClick();
        waitFor(() -> finished != null);

        assertNotNull(finished);
        LegSummary stored = retrieve(identity, "ABC123", "JANSEN").getResults().get(0).getBookingSummary()
                .getSegments().get(0).getLegs().get(0);
        // Read back from the server: passenger 0's first seat on this leg is the picked 5A.
        assertEquals("5A", stored.getPassengerSeatSelections().get(0).getSeats().get(0).getNumber());
    }

    @Test
    public void seatsOfARowHaveASizeAndLieSideBySideWhenTheMapComesBeforeTheFirstLayout() throws Exception {
        RecyclerView list = open().findViewById(R.id.seatMapRecyclerView);
        int[] previous = null;
        for (String seat : new String[] {"5A", "5B", "5C", "5D", "5E", "5F"}) {
            // Each seat's image must have a size, the same window y as the previous seat, and an x
            // at least one image width to its right, so the seats do not overlap.
            View image = list.findViewHolderForAdapterPosition(position(list, seat)).itemView.findViewById(R.id.seatImageView);
            int[] at = new int[2];
            image.getLocationInWindow(at);
            assertTrue(seat, image.getWidth() > 0 && image.getHeight() > 0);
            if (previous != null) {
                assertEquals(seat, previous[1], at[1]);
                assertTrue(seat, at[0] >= previous[0] + image.getWidth());
            }
            previous = at;
        }
    }

    @Test
    public void aRowNumberKeepsTheWidthOfItsColumnAfterAPick() throws Exception {
        SeatSelectionActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.seatMapRecyclerView);
        // The width before the pick must survive the re-layout after it and match the first column
        // header's width.
        int width = rowNumber(list, "5").getWidth();
        pickSeat(screen, "5A");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(width, rowNumber(list, "5").getWidth());
        ViewGroup columns = screen.findViewById(R.id.cabinHeader);
        assertEquals(columns.getChildAt(0).findViewById(R.id.header_column_tv).getWidth(), width);
    }

    /** The seat map of the booking's next flight, opened from the home's Seats card, its seats laid out. */
    private SeatSelectionActivity seatMapFromHome(String pnr, String surname) {
        // The home screen's Seats card starts the seat map, and nextStarted returns that intent to
        // build the screen from.
        home = HomeWidgetsSupport.openHome(pnr, surname);
        home.findViewById(com.ixrerex.android.fusion.R.id.seatsImageCard).performClick();
        Intent toSeatMap = HomeWidgetsSupport.nextStarted(home);
        SeatSelectionActivity screen = Robolectric.buildActivity(SeatSelectionActivity.class, toSeatMap).setup().get();
        RecyclerView list = screen.findViewById(R.id.seatMapRecyclerView);
        // the screen's frames come as the clock moves
        for (int i = 0; i < 10 && list.getChildCount() == 0; i++) {
            HomeWidgetsSupport.settle();
        }
        return screen;
    }

    private String storedSeat(String pnr, String surname, int pax) {
        List<Seat> seats = retrieve(identity, pnr, surname).getResults().get(0).getBookingSummary()
                .getSegments().get(0).getLegs().get(0).getPassengerSeatSelections().get(pax).getSeats();
        // Returns null when the passenger holds no seat on the first leg of the first segment.
        return seats.isEmpty() ? null : seats.get(0).getNumber();
    }

    private static String initials(RecyclerView list, String seat) throws ReflectiveOperationException {
        return items(list).get(position(list, seat)).getPassengerInitials();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void aSeatTakenByAnotherBookingBeforeNextRefusesThatPassengerAloneAndBothSeatsReachTheHub() throws Exception {
        // BROWN's two passengers
        SeatSelectionActivity screen = seatMapFromHome("GHI789", "BROWN");
        RecyclerView list = screen.findViewById(R.id.seatMapRecyclerView);
        // the map drops a tap that comes within 800 ms of the last one: a pause after each pick
        pickSeat(screen, "3A");
        HomeWidgetsSupport.settle();
        pickSeat(screen, "3B");
        HomeWidgetsSupport.settle();
        // meanwhile another booking takes the second passenger's seat
        StandInServer.takeSeat("3001", "3B");
        screen.findViewById(R.id.nextFlightButton).performClick();
        String refused = screen.getString(R.string.seatMap_seatAssignmentError_message);
        HomeWidgetsSupport.settle();
        assertTrue(RetrieveBookingTest.shows(screen.getWindow().getDecorView(), refused));
        // the first passenger's seat stays, at the stand-in and on the map
        assertEquals("3A", storedSeat("GHI789", "BROWN", 0));
        // Only the refused passenger loses the seat: passenger 0 keeps 3A on the server and on the
        // map, while 3B shows no initials.
        assertEquals(null, storedSeat("GHI789", "BROWN", 1));
        assertNotNull(initials(list, "3A"));
        assertEquals(null, initials(list, "3B"));

        // the second passenger's tab, then another seat
        ViewGroup tabs = tabs(screen);
        CheckInFlowTest.tap(tabs.getChildAt(1));
        HomeWidgetsSupport.settle();
        pickSeat(screen, "3C");
        HomeWidgetsSupport.settle();
        screen.findViewById(R.id.nextFlightButton).performClick();
        // The second Next leaves the seat map for the hub, started from the home activity.
        Intent toHub = HomeWidgetsSupport.nextStarted(home);
        assertEquals(ManageAncillariesActivity.class.getName(), toHub.getComponent().getClassName());
        assertEquals("3A", storedSeat("GHI789", "BROWN", 0));
        assertEquals("3C", storedSeat("GHI789", "BROWN", 1));
        // the hub offers both seats to pay
        ActivityController<ManageAncillariesActivity> controller =
                Robolectric.buildActivity(ManageAncillariesActivity.class, toHub).setup();
        ManageAncillariesActivity hub = controller.get();
        waitFor(() -> hub.findViewById(R.id.anc_payment_btn).getVisibility() == View.VISIBLE);
        // The hub counts the two stored seats and shows their total of 24.00 EUR.
        assertEquals("2 seats selected", ((TextView) hub.findViewById(R.id.anc_seat_description)).getText().toString());
        assertEquals("24.00 EUR", ((TextView) hub.findViewById(R.id.anc_price_value)).getText().toString());
        // closed, so that its wait for the payment options does not outlive the test
        controller.pause().stop().destroy();
    }

    /** The passengers' tabs, one per passenger, in the tab row under the bar. */
    private static ViewGroup tabs(SeatSelectionActivity screen) {
        // The tab layout's first child is the container holding one view per passenger tab.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.passengersTabLayout)).getChildAt(0);
    }

    /** The strip at the bottom of a passenger's tab, shown when that passenger's seat is being chosen. */
    private static View strip(ViewGroup tabs, int pax) {
        ViewGroup tab = (ViewGroup) tabs.getChildAt(pax);
        // The strip is taken as the tab's last child view.
        return tab.getChildAt(tab.getChildCount() - 1);
    }

    /** Only the given passenger's tab shows its strip, with a height and in a colour that stands out from the tab row. */
    private static void marked(ViewGroup tabs, int pax) {
        // The tab row's colour is read from the container's parent, which must have a
        // ColorDrawable background, or the cast throws.
        int row = ((ColorDrawable) ((View) tabs.getParent()).getBackground()).getColor();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // For each tab, the strip is shown exactly when that tab belongs to pax.
            assertEquals("tab " + i, i == pax, strip(tabs, i).isShown());
        }
        assertTrue(strip(tabs, pax).getHeight() > 0);
        assertNotEquals(row, ((ColorDrawable) strip(tabs, pax).getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void theTabOfThePassengerWhoseSeatIsChosenIsMarked() {
        // Two passengers, indexes 0 and 1, so that two tabs exist and the mark can move from one
        // to the other.
        SeatSelectionActivity screen = open(Arrays.asList(0, 1));
        ViewGroup tabs = tabs(screen);
        marked(tabs, 0);
        CheckInFlowTest.tap(tabs.getChildAt(1));
        HomeWidgetsSupport.settle();
        marked(tabs, 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void afterTheWholeUpdateIsRefusedOneTapOnOnesRefusedSeatSelectsItAgain() throws Exception {
        // JANSEN's two passengers, on the flight whose check-in is open
        SeatSelectionActivity screen = open(Arrays.asList(0, 1));
        RecyclerView list = screen.findViewById(R.id.seatMapRecyclerView);
        pickSeat(screen, "3A");
        HomeWidgetsSupport.settle();
        pickSeat(screen, "3B");
        HomeWidgetsSupport.settle();
        // meanwhile the second passenger checks in elsewhere: the stand-in refuses the whole update
        RxBooService boo = FusionApp.component(RuntimeEnvironment.getApplication()).provideBooService();
        // The check-in is built from the same booking. Segment 1 is removed, and passenger 0 is
        // removed so that only the second passenger remains. The server therefore sees the second
        // passenger checked in on the first segment only.
        Bookings checkIn = boo.findBookings("pnr", "ABC123", "JANSEN", false).toBlocking().first();
        checkIn.getResults().get(0).getBookingSummary().getSegments().remove(1);
        checkIn.getResults().get(0).getBookingSummary().getPassengers().remove(0);
        boo.checkIn(checkIn).toBlocking().first();
        screen.findViewById(R.id.nextFlightButton).performClick();
        HomeWidgetsSupport.settle();
        assertTrue(RetrieveBookingTest.shows(screen.getWindow().getDecorView(),
                screen.getString(R.string.seatMap_seatAssignmentError_message)));
        // nothing of it is written, not even the first passenger's seat
        assertEquals(null, storedSeat("ABC123", "JANSEN", 0));

        // one finger's tap on the second passenger's refused seat opens it to be chosen again
        CheckInFlowTest.tap(list.findViewHolderForAdapterPosition(position(list, "3B")).itemView);
        overlayShown(screen, true);
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }
}
