package com.ixrerex.android.fusion.bookingretrieval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.DefaultAncillariesInjector;
import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.utils.PaymentOptionsDetails;
import com.evrevex.android.ancillaries.utils.PaymentOptionsPublisher;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyPrograms;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableUSStateListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.CountryHelper;
import com.ixrerex.android.fusion.cms.helper.HealthCheckHelper;
import com.ixrerex.android.fusion.cms.helper.HealthCheckParser;
import com.ixrerex.android.fusion.cms.helper.LoyaltyProgramHelper;
import com.ixrerex.android.fusion.cms.helper.SecurityQuestionsHelper;
import com.ixrerex.android.fusion.cms.parser.CountriesParser;
import com.ixrerex.android.fusion.cms.parser.LoyaltyProgramsParser;
import com.ixrerex.android.fusion.core.model.Countries;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PurchaseRequest;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.tripstore.client.Segment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/**
 * B4–B10: each check-in screen opened as the screen before it opens it, with the app's settings and
 * CMS documents, against the stand-in server; and one booking through the whole flow.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInFlowTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private AndroidIdentityAuthClient identity;
    private CmsWrapper cms;

    @Before
    public void setUp() throws Exception {
        StandInServer.reset();
        identity = SeatSelectionTest.guest("device-flow");
        dropCms();
        // as on a device, a spinner tells its listener of a selection after its layout, not at once
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        File cache = new File(context.getCacheDir(), "checkin");
        cache.mkdirs();
        // the documents as the app's CmsHelper registers them
        cms = CmsWrapper.newBuilder().withCmsUrl(StandInServer.url("cms") + "public/").withTenantId("xr")
                .withCacheDir(cache).withOkHttpClient(new OkHttpClient())
                .withType(context, Countries.class, "nationality.json", R.raw.nationality, new CountriesParser())
                .withType(context, LoyaltyPrograms.class, "loyalty_programs.json", R.raw.loyalty_programs, new LoyaltyProgramsParser())
                .withType(context, HealthCheckList.class, "health_check.json", R.raw.health_check, new HealthCheckParser())
                .build();
        settings(null, false);
        AncillariesProvider.init(new DefaultAncillariesInjector(context,
                new AncillariesConfig.Builder().withFbsUrl(StandInServer.url("booking")).withTenantId("xr").build(),
                identity, new OkHttpClient(), Gsons.allAdapters(), SeatSelectionTest.seatMapInjector(identity),
                BagsFlowTest.bagsInjector(identity), MttAnalyticsClient.noop(),
                source -> PaymentOptionsPublisher.publish(new PaymentOptionsDetails(
                        new ArrayList<>(Collections.singletonList("card")), source)),
                () -> "https://contact.example/"));
    }

    /** Cms is one per process: drop it so that the next setup registers its own documents. */
    @After
    public void dropCms() throws Exception {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        java.lang.reflect.Field instance = Cms.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The app's check-in settings: the acknowledgement type (null: none) and the security questions. */
    private void settings(String acknowledgementType, boolean securityQuestions) {
        CheckInProvider.init(RetrieveBookingTest.injector(identity, new CountryHelper(new StringLoader(context), cms),
                new LoyaltyProgramHelper(cms), securityQuestions ? new SecurityQuestionsHelper(context) : null,
                acknowledgementType, new HealthCheckHelper(cms)));
    }

    /** The screen that the given one started last, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        SeatSelectionTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView laidOut(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        SeatSelectionTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** B2 to B3: the open flight's check-in, every passenger selected, continue. */
    private PassengerListActivity passengersContinue(String pnr, String surname) {
        FlightSummaryActivity summary = FlightSummaryTest.summary(pnr, surname);
        FlightSummaryTest.firstSegmentRow(summary).findViewById(R.id.checkin_button).performClick();
        PassengerListActivity passengers = next(summary, PassengerListActivity.class);
        RecyclerView list = laidOut(passengers, R.id.passenger_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.selection_checkbox) != null) {
                list.getChildAt(i).performClick();
            }
        }
        passengers.findViewById(R.id.button_continue).performClick();
        return passengers;
    }

    private static View field(Activity details, String fieldId) {
        RecyclerView form = laidOut(details, R.id.passenger_details_recycler_view);
        for (int i = 0; i < form.getChildCount(); i++) {
            FormTextField text = form.getChildAt(i).findViewById(R.id.text_input);
            if (text != null && fieldId.contentEquals(text.getContentDescription())) {
                return form.getChildAt(i);
            }
        }
        throw new AssertionError("no field " + fieldId);
    }

    private static String value(Activity details, String fieldId) {
        return ((FormTextField) field(details, fieldId).findViewById(R.id.text_input)).getValue();
    }

    /** A picker field: its list opens for a result, the row with the title is tapped, the pick comes back. */
    private static void pick(Activity details, String fieldId, Class<? extends Activity> listType, String title) {
        field(details, fieldId).findViewById(R.id.click_area).performClick();
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        shadowOf(details).getNextStartedActivity();
        assertEquals(listType.getName(), started.intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(listType, started.intent).setup().get();
        RecyclerView rows = laidOut(list, R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.title);
            if (row != null && title.contentEquals(row.getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        assertTrue(list.isFinishing());
        shadowOf(details).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** B5: what the form requires and the booking lacks (document number, issuing country, expiry), then continue. */
    private static void completeDetails(PassengerDetailsActivity details) {
        ((FormTextField) field(details, "FIELD_DOCUMENT_NUMBER").findViewById(R.id.text_input)).setValue("NX1234567");
        pick(details, "FIELD_DOCUMENT_ISSUING_COUNTRY", SearchableCountryListActivity.class, "Netherlands");
        field(details, "FIELD_DOCUMENT_EXPIRY_DATE").findViewById(R.id.click_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2032, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        laidOut(details, R.id.passenger_details_recycler_view);
        details.findViewById(R.id.button_continue).performClick();
    }

    /** B5 for each passenger, then the ancillaries hub, skipped: hazmat (B6) opens. */
    private static HazMatActivity throughDetails(Activity passengers) {
        Activity from = passengers;
        while (true) {
            PassengerDetailsActivity details = next(from, PassengerDetailsActivity.class);
            completeDetails(details);
            from = details;
            SeatSelectionTest.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
            if (!PassengerDetailsActivity.class.getName().equals(
                    shadowOf(details).peekNextStartedActivity().getComponent().getClassName())) {
                break;
            }
        }
        ManageAncillariesActivity hub = next(from, ManageAncillariesActivity.class);
        hub.findViewById(R.id.anc_skip_btn).performClick();
        return next(hub, HazMatActivity.class);
    }

    private static UserBookingSelections selections(Bookings bookings, String legId, List<Integer> pax, boolean commit) {
        return new UserBookingSelections(bookings, null, Collections.singletonList(legId), new ArrayList<>(pax),
                new HashMap<>(), commit);
    }

    /** B9: the check-in complete screen the given one opened, once it lists the passengers. */
    private static CheckInCompleteActivity completed(Activity from) {
        CheckInCompleteActivity complete = next(from, CheckInCompleteActivity.class);
        laidOut(complete, R.id.checkInResult);
        return complete;
    }

    /** B10: its boarding passes, as the view-all button opens them. */
    private static BoardingPassActivity boardingPasses(CheckInCompleteActivity complete) {
        complete.findViewById(R.id.viewAllBoardingPasses).performClick();
        return next(complete, BoardingPassActivity.class);
    }

    private static ViewPager pager(BoardingPassActivity passes) {
        return passes.findViewById(R.id.boarding_pass_view_pager);
    }

    private static boolean checkedIn(Bookings bookings, int pax) {
        return "CHECKED_IN".equals(bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0)
                .getPassengerCheckInStatus().get(pax).getStatus());
    }

    @Test
    public void acknowledgementsAreAgreedToBeforePassengerDetails() {
        settings("simplified", false);
        AcknowledgementsActivity acknowledgements = next(passengersContinue("DEF456", "PUIG"), AcknowledgementsActivity.class);
        View accept = acknowledgements.findViewById(R.id.button_accept);
        assertFalse(accept.isEnabled());

        acknowledgements.findViewById(R.id.checkbox).performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
        next(acknowledgements, PassengerDetailsActivity.class);
    }

    @Test
    public void aRefusedHealthQuestionEndsTheCheckIn() {
        settings("detailed", false);
        PassengerListActivity passengers = passengersContinue("DEF456", "PUIG");
        ShadowActivity.IntentForResult started = shadowOf(passengers).peekNextStartedActivityForResult();
        HealthCheckActivity healthCheck = next(passengers, HealthCheckActivity.class);
        // the landing page of the CMS's health check document
        assertTrue(shadowOf((WebView) healthCheck.findViewById(R.id.landing_web_view)).getLastLoadDataWithBaseURL().data
                .contains("Health declaration"));

        healthCheck.findViewById(R.id.button_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        healthCheck.findViewById(R.id.button_refuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        healthCheck.findViewById(R.id.button_Ok).performClick();

        assertTrue(healthCheck.isFinishing());
        shadowOf(passengers).receiveResult(started.intent, shadowOf(healthCheck).getResultCode(), null);
        assertTrue(passengers.isFinishing());
        assertEquals(153, shadowOf(passengers).getResultCode());
    }

    @Test
    public void passengerDetailsFormChecksRequiredFieldsAndFillsFromItsPickers() {
        PassengerDetailsActivity details = next(passengersContinue("DEF456", "PUIG"), PassengerDetailsActivity.class);
        assertEquals("JORDI", value(details, "FIELD_FIRST_NAME"));
        assertEquals("Spain", value(details, "FIELD_COUNTRY_OF_NATIONALITY"));

        details.findViewById(R.id.button_continue).performClick();
        laidOut(details, R.id.passenger_details_recycler_view);
        assertNull(shadowOf(details).peekNextStartedActivity());
        assertTrue(RetrieveBookingTest.shows(details.getWindow().getDecorView(),
                details.getString(R.string.passengerDetails_error_documentNumber_invalid)));

        pick(details, "FIELD_DOCUMENT_ISSUING_COUNTRY", SearchableCountryListActivity.class, "Netherlands");
        assertEquals("Netherlands", value(details, "FIELD_DOCUMENT_ISSUING_COUNTRY"));
        pick(details, "FIELD_DESTINATION_ADDRESS_STATE", SearchableUSStateListActivity.class, "New York");
        assertEquals("New York", value(details, "FIELD_DESTINATION_ADDRESS_STATE"));
        pick(details, "FIELD_FFP_NAME", SearchableLoyaltyProgramListActivity.class, "Skyline Partner Miles");
        assertEquals("Skyline Partner Miles", value(details, "FIELD_FFP_NAME"));
    }

    @Test
    public void hazmatLeadsToTheSecurityQuestionsWhenEnabledWhoseWrongAnswersAreRefused() {
        settings(null, true);
        HazMatActivity hazmat = throughDetails(passengersContinue("DEF456", "PUIG"));
        hazmat.findViewById(R.id.button_submit).performClick();
        SecurityQuestionsActivity questions = next(hazmat, SecurityQuestionsActivity.class);

        RecyclerView list = laidOut(questions, R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.optionPositive).performClick();
        }
        questions.findViewById(R.id.button_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(questions).peekNextStartedActivity());

        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(questions.findViewById(R.id.button_accept).isEnabled());
        list = laidOut(questions, R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.optionNegative).performClick();
        list.getChildAt(1).findViewById(R.id.optionNegative).performClick();
        list.getChildAt(2).findViewById(R.id.optionPositive).performClick();
        SeatSelectionTest.waitFor(() -> false);  // past the continue button's 600 ms tap throttle
        questions.findViewById(R.id.button_accept).performClick();
        next(questions, CheckInSummaryActivity.class);
    }

    @Test
    public void paidExtrasAreCommittedWithTheCheckInAndTheBoardingPassesFetched() {
        // a preferred seat chosen in the ancillaries flow and paid for there
        StandInServer.setPurchasesPaid(true);
        RxAndroidBooClient client = new RxAndroidBooClient(new AndroidBooOperations(StandInServer.url("booking"), "xr",
                new OkHttpClient(), Gsons.allAdapters(), identity));
        Bookings bookings = SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN");
        Booking booking = bookings.getResults().get(0);
        Seat seat = new Seat();
        seat.setNumber("3C");
        booking.getBookingSummary().getSegments().get(0).getLegs().get(0).getPassengerSeatSelections().get(0)
                .setSeats(Collections.singletonList(seat));
        BookingUpdateRequest update = new BookingUpdateRequest();
        update.setBooking(booking);
        client.updateBooking(update).toBlocking().single();
        PurchaseRequest purchase = new PurchaseRequest();
        purchase.setPnr("ABC123");
        purchase.setSurname("JANSEN");
        bookings.getResults().set(0, client.purchaseBooking(purchase).toBlocking().single());
        String legId = booking.getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        UserBookingSelections selections = selections(bookings, legId, Collections.singletonList(0), true);

        // as the check-in summary opens it
        Activity summary = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInCompleteActivity.init(summary, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()),
                "SuccessfulCheckIn");
        ViewPager pager = pager(boardingPasses(completed(summary)));
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("3C", ((TextView) pager.getChildAt(0).findViewById(R.id.boarding_pass_seat_number)).getText().toString());
        assertTrue(checkedIn(SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN"), 0));
    }

    @Test
    public void boardingPassesFromTripsShowTheirBarcodesAndSaveToTheWallet() {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(context.getPackageManager()).installPackage(wallet);
        Bookings bookings = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG");
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        checkIn(bookings, legId);

        // the trips' boarding-pass event: reference, surname, the leg and the trip's segment
        Segment segment = new Segment();
        segment.setProvidedId(bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getId());
        Activity trips = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInCompleteActivity.init(trips, "DEF456", "PUIG", legId, segment, "TripDetails");
        BoardingPassActivity passes = boardingPasses(completed(trips));

        assertEquals(1, pager(passes).getAdapter().getCount());
        assertNotNull(((ImageView) pager(passes).getChildAt(0).findViewById(R.id.boarding_pass_qr_code)).getDrawable());
        View save = passes.findViewById(R.id.add_to_wallet_btn);
        assertEquals(View.VISIBLE, save.getVisibility());

        save.performClick();
        SeatSelectionTest.waitFor(() -> shadowOf(passes).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toWallet = shadowOf(passes).getNextStartedActivityForResult();
        String jwt = toWallet.intent.getStringExtra("jwt");
        String claims = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
        assertTrue(claims, claims.contains("M1PUIG/JORDI"));
        shadowOf(passes).receiveResult(toWallet.intent, Activity.RESULT_OK, null);
        SeatSelectionTest.waitFor(passes::isFinishing);
        assertTrue(passes.isFinishing());
    }

    /** B8 to B9 through the app's summary: the leg checked in for its first passenger. */
    private void checkIn(Bookings bookings, String legId) {
        UserBookingSelections selections = selections(bookings, legId, Collections.singletonList(0), false);
        Activity hazmat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInSummaryActivity.init(hazmat, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()));
        CheckInSummaryActivity summary = next(hazmat, CheckInSummaryActivity.class);
        summary.findViewById(R.id.button_checkIn).performClick();
        completed(summary);
    }

    @Test
    public void aBookingGoesThroughTheWholeCheckInAndIsCheckedInOnItsNextRetrieval() {
        HazMatActivity hazmat = throughDetails(passengersContinue("ABC123", "JANSEN"));
        hazmat.findViewById(R.id.button_submit).performClick();
        CheckInSummaryActivity summary = next(hazmat, CheckInSummaryActivity.class);
        // each passenger with the flight
        RecyclerView rows = laidOut(summary, R.id.checkInSummary);
        assertEquals(2 * 2, rows.getAdapter().getItemCount());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.paxName)).getText().toString()
                .equalsIgnoreCase("ANNA JANSEN"));

        summary.findViewById(R.id.button_checkIn).performClick();
        assertEquals(2, pager(boardingPasses(completed(summary))).getAdapter().getCount());

        // the next retrieval lists both passengers as checked in
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlightSummaryActivity.init(host, SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN"));
        FlightSummaryActivity again = next(host, FlightSummaryActivity.class);
        SeatSelectionTest.waitFor(() -> ((ListView) again.findViewById(R.id.flight_summary_list)).getCount() > 0);
        FlightSummaryTest.firstSegmentRow(again).findViewById(R.id.checkin_button).performClick();
        PassengerListActivity passengers = next(again, PassengerListActivity.class);
        RecyclerView list = laidOut(passengers, R.id.passenger_list);
        View decor = passengers.getWindow().getDecorView();
        assertTrue(RetrieveBookingTest.shows(decor, passengers.getString(R.string.passengerList_sectionHeader_checkedIn)));
        assertFalse(RetrieveBookingTest.shows(decor, passengers.getString(R.string.passengerList_sectionHeader_notCheckedIn)));
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
