package com.ixrerex.android.fusion.bookingretrieval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.ancillaries.AncillariesHubTest;
import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrerex.android.fusion.bookingretrieval.app.DefaultCheckInInjector;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.CheckInAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.LegSummaryViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.PassengerViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.adapter.CheckInCompleteAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.ui.HazMatActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableUSStateListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerToFieldMediator;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter.SpinnerViewHolder;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.bookingretrieval.utils.BoardingPassesIndicatorView;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.navigation.ui.FusionNavigationView;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;
import com.ixrerex.flight.booking.SeatStatus;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.tripstore.client.Segment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.StandInServer;

/**
 * B1–B10 through FusionApp's wiring, with the app's settings and CMS documents, against the stand-in server: each
 * check-in screen opened as the screen before it opens it, and one booking through the whole flow from the landing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInFlowTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private IdentityAuthClient identity;

    @Before
    public void setUp() {
        identity = SeatSelectionTest.appGuest();
        // as on a device, a spinner tells its listener of a selection after its layout, not at once
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The intent of the screen that the given one started last. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        SeatSelectionTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen that the given one started last, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        T screen = Robolectric.buildActivity(type, started(from, type)).setup().get();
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
    private static PassengerListActivity passengersContinue(FlightSummaryActivity summary) {
        FlightSummaryTest.firstSegmentRow(summary).findViewById(R.id.checkin_button).performClick();
        PassengerListActivity passengers = next(summary, PassengerListActivity.class);
        RecyclerView list = laidOut(passengers, R.id.passenger_list);
        // Continue is off until a passenger is ticked
        assertFalse(passengers.findViewById(R.id.button_continue).isEnabled());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.selection_checkbox) != null) {
                list.getChildAt(i).performClick();
            }
        }
        assertTrue(passengers.findViewById(R.id.button_continue).isEnabled());
        passengers.findViewById(R.id.button_continue).performClick();
        return passengers;
    }

    /** B4 the app's simplified acknowledgements: their conditions shown, accept only once agreed to. */
    private static AcknowledgementsActivity acknowledged(Activity passengers) {
        // started for a result, as the health check is, so that the selections they hand back reach the list
        assertEquals(177, shadowOf(passengers).peekNextStartedActivityForResult().requestCode);
        AcknowledgementsActivity acknowledgements = next(passengers, AcknowledgementsActivity.class);
        assertTrue(RetrieveBookingTest.shows(acknowledgements.getWindow().getDecorView(),
                acknowledgements.getString(R.string.acknowledgements_conditions)));
        View accept = acknowledgements.findViewById(R.id.button_accept);
        assertFalse(accept.isEnabled());
        acknowledgements.findViewById(R.id.checkbox).performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
        return acknowledgements;
    }

    /** B2 to B4 for the booking, as retrieved in the check-in tab. */
    private static AcknowledgementsActivity acknowledged(String pnr, String surname) {
        return acknowledged(passengersContinue(FlightSummaryTest.summary(pnr, surname)));
    }

    private static View field(Activity details, String fieldId) {
        return row(laidOut(details, R.id.passenger_details_recycler_view), fieldId);
    }

    /** The field's row as the screen lays the form out once the list asks for a layout: the window at the display's size. */
    private static View shown(Activity details, String fieldId) {
        RecyclerView form = details.findViewById(R.id.passenger_details_recycler_view);
        form.requestLayout();
        onScreen(details);
        return row(form, fieldId);
    }

    /** The screen's window laid out at the display's size. */
    private static void onScreen(Activity screen) {
        View window = screen.getWindow().getDecorView();
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        window.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, display.widthPixels, display.heightPixels);
    }

    private static View row(RecyclerView form, String fieldId) {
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
        pickExpiry(details, 2032);
        details.findViewById(R.id.button_continue).performClick();
    }

    /** The document's expiry date, 15 January of the year, as its date dialog sets it. */
    private static void pickExpiry(Activity details, int year) {
        field(details, "FIELD_DOCUMENT_EXPIRY_DATE").findViewById(R.id.click_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        laidOut(details, R.id.passenger_details_recycler_view);
    }

    /** B5 for each passenger, in the given destination states, each form kept in forms: the ancillaries hub (D1) that the last one starts. */
    private static Intent throughDetails(Activity acknowledgements, List<Activity> forms, String... states) {
        Activity from = acknowledgements;
        for (int pax = 0; ; pax++) {
            PassengerDetailsActivity details = next(from, PassengerDetailsActivity.class);
            forms.add(details);
            pick(details, "FIELD_DESTINATION_STATE", SearchableUSStateListActivity.class, states[pax]);
            completeDetails(details);
            from = details;
            SeatSelectionTest.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
            if (!PassengerDetailsActivity.class.getName().equals(
                    shadowOf(details).peekNextStartedActivity().getComponent().getClassName())) {
                return started(from, ManageAncillariesActivity.class);
            }
        }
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

    /** A finger's tap on the view's middle, as the window hands it on: what lies over the view sees it first. */
    public static void tap(View view) {
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap at the point of the view, as the window hands it on. */
    private static void tap(View view, float inX, float inY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + inX;
        float y = at[1] + inY;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The passengers of the last check-in request, as the app sent them. */
    private static JsonArray sentPassengers() {
        return JsonParser.parseString(StandInServer.lastCheckIn()).getAsJsonObject().getAsJsonObject("booking")
                .getAsJsonObject("bookingSummary").getAsJsonArray("passengers");
    }

    private static Passenger infant(int index, String firstName, String lastName) {
        Passenger baby = new Passenger();
        baby.setIndex(index);
        baby.setType(PassengerType.INFANT);
        baby.setFirstName(firstName);
        baby.setLastName(lastName);
        baby.setAccompanyingPassengerIndex(0);
        return baby;
    }

    private static boolean checkedIn(Bookings bookings, int pax) {
        return "CHECKED_IN".equals(bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0)
                .getPassengerCheckInStatus().get(pax).getStatus());
    }

    @Test
    public void aRefusedHealthQuestionEndsTheCheckIn() throws Exception {
        // the app's check-in with the detailed acknowledgements (its health check) in place of its simplified ones
        Field type = DefaultCheckInInjector.class.getDeclaredField("acknowledgementType");
        type.setAccessible(true);
        type.set(CheckInProvider.get(), "detailed");
        PassengerListActivity passengers = passengersContinue(FlightSummaryTest.summary("DEF456", "PUIG"));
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
    public void passengerDetailsFormChecksRequiredFieldsAndStoresWhatItsPickersFill() {
        PassengerDetailsActivity details = next(acknowledged("DEF456", "PUIG"), PassengerDetailsActivity.class);
        assertEquals("JORDI", value(details, "FIELD_FIRST_NAME"));
        assertEquals("Spain", value(details, "FIELD_COUNTRY_OF_NATIONALITY"));

        details.findViewById(R.id.button_continue).performClick();
        laidOut(details, R.id.passenger_details_recycler_view);
        assertNull(shadowOf(details).peekNextStartedActivity());
        assertTrue(RetrieveBookingTest.shows(details.getWindow().getDecorView(),
                details.getString(R.string.passengerDetails_error_documentNumber_invalid)));
        // a passport that expires before the flight: its row says so and Continue does not go on
        pickExpiry(details, 2020);
        details.findViewById(R.id.button_continue).performClick();
        laidOut(details, R.id.passenger_details_recycler_view);
        assertNull(shadowOf(details).peekNextStartedActivity());
        assertTrue(RetrieveBookingTest.shows(details.getWindow().getDecorView(),
                details.getString(R.string.passengerDetails_error_documentExpiryDate)));

        // from the full country and state lists
        pick(details, "FIELD_COUNTRY_OF_NATIONALITY", SearchableCountryListActivity.class, "Sweden");
        pick(details, "FIELD_DESTINATION_STATE", SearchableUSStateListActivity.class, "Wyoming");
        assertEquals("Wyoming", value(details, "FIELD_DESTINATION_STATE"));
        pick(details, "FIELD_FFP_NAME", SearchableLoyaltyProgramListActivity.class, "Skyline Partner Miles");
        assertEquals("Skyline Partner Miles", value(details, "FIELD_FFP_NAME"));
        // the number's row below the programme, as the screen lays the form out; the number reaches the check-in
        ((FormTextField) shown(details, "FIELD_FFP_NUMBER").findViewById(R.id.text_input)).setValue("SK1234567");
        completeDetails(details);

        // the passenger as the form hands it on to the ancillaries
        Intent toHub = started(details, ManageAncillariesActivity.class);
        Bookings handedOn = (Bookings) toHub.getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS");
        Passenger passenger = handedOn.getResults().get(0).getBookingSummary().getPassengers().get(0);
        assertEquals("NX1234567", passenger.getDocumentNumber());
        assertEquals("XS", passenger.getFrequentFlyerAirline());
        assertEquals("SE", passenger.getNationality());
        assertEquals("WY", PassengerToFieldMediator.getDestinationAddress(passenger).getState());

        // checked in without extras: the next retrieval holds what the form filled
        checkedInWithoutExtras(toHub);
        assertEquals("SK1234567", sentPassengers().get(0).getAsJsonObject().get("frequentFlyerNumber").getAsString());
        Passenger stored = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG").getResults().get(0).getBookingSummary()
                .getPassengers().get(0);
        assertEquals("NX1234567", stored.getDocumentNumber());
        assertEquals("XS", stored.getFrequentFlyerAirline());
        assertEquals("WY", PassengerToFieldMediator.getDestinationAddress(stored).getState());
    }

    /** A programme that the booking holds, removed by a finger on its field's delete icon: no list opens, none is sent. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void aProgrammeFromTheBookingIsRemovedByItsDeleteIcon() {
        PassengerDetailsActivity anna = next(acknowledged("ABC123", "JANSEN"), PassengerDetailsActivity.class);
        pick(anna, "FIELD_DESTINATION_STATE", SearchableUSStateListActivity.class, "California");
        completeDetails(anna);
        PassengerDetailsActivity pieter = next(anna, PassengerDetailsActivity.class);
        // Pieter's programme, scrolled into view and removed by finger on the centre of the delete icon beside it
        View row = shown(pieter, "FIELD_FFP_NAME");
        pieter.findViewById(R.id.scrollView).scrollTo(0, row.getTop());
        EditText programme = ((FormTextField) row.findViewById(R.id.text_input)).getEditText();
        tap(programme, programme.getWidth() - programme.getPaddingRight() - programme.getCompoundDrawables()[2].getBounds().width() / 2f,
                (programme.getCompoundPaddingTop() + programme.getHeight() - programme.getCompoundPaddingBottom()) / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(pieter).peekNextStartedActivity());
        assertEquals("", value(pieter, "FIELD_FFP_NAME"));
        pick(pieter, "FIELD_DESTINATION_STATE", SearchableUSStateListActivity.class, "Texas");
        completeDetails(pieter);

        // checked in without extras: Pieter's request carries no programme
        checkedInWithoutExtras(started(pieter, ManageAncillariesActivity.class));
        JsonObject sent = sentPassengers().get(1).getAsJsonObject();
        assertFalse(sent.toString(), sent.has("frequentFlyerAirline"));
    }

    /** B6 to B9 without extras: the hub that the last form started skipped, the check-in done. */
    private static void checkedInWithoutExtras(Intent toHub) {
        ManageAncillariesActivity hub = Robolectric.buildActivity(ManageAncillariesActivity.class, toHub).setup().get();
        hub.findViewById(R.id.anc_skip_btn).performClick();
        HazMatActivity hazmat = next(hub, HazMatActivity.class);
        hazmat.findViewById(R.id.button_submit).performClick();
        CheckInSummaryActivity checkIn = answered(next(hazmat, SecurityQuestionsActivity.class));
        checkIn.findViewById(R.id.button_checkIn).performClick();
        completed(checkIn);
    }

    @Test
    public void wrongSecurityAnswersAreRefused() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG");
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        UserBookingSelections selections = selections(bookings, legId, Collections.singletonList(0), false);
        // as hazmat opens them, the app's security questions being on
        Activity hazmat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SecurityQuestionsActivity.init(hazmat, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()));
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
    }

    /** B7 answered as the questions expect: the check-in summary (B8) opens. */
    private static CheckInSummaryActivity answered(SecurityQuestionsActivity questions) {
        RecyclerView list = laidOut(questions, R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.optionNegative).performClick();
        list.getChildAt(1).findViewById(R.id.optionNegative).performClick();
        list.getChildAt(2).findViewById(R.id.optionPositive).performClick();
        SeatSelectionTest.waitFor(() -> false);  // past the continue button's 600 ms tap throttle
        questions.findViewById(R.id.button_accept).performClick();
        return next(questions, CheckInSummaryActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void boardingPassesFromTripsShowTheirBarcodesAndSaveToTheWallet() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG");
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        checkIn(bookings, legId);

        // the trips' boarding-pass event: reference, surname, the leg and the trip's segment
        Segment segment = new Segment();
        segment.setProvidedId(bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getId());
        Activity trips = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInCompleteActivity.init(trips, "DEF456", "PUIG", legId, segment, "TripDetails");
        CheckInCompleteActivity complete = completed(trips);
        BoardingPassActivity passes = boardingPasses(complete);

        assertEquals(1, pager(passes).getAdapter().getCount());
        assertNotNull(((ImageView) pager(passes).getChildAt(0).findViewById(R.id.qr_code)).getDrawable());
        // the whole card on a phone, down to its last line
        onScreen(passes);
        assertTrue(pager(passes).getChildAt(0).findViewById(R.id.sequence_number_pnr).getHeight() > 0);
        View save = passes.findViewById(R.id.add_to_wallet_btn);
        assertEquals(View.VISIBLE, save.getVisibility());

        // without the wallet app: the app's own dialog in place of the hand-over
        tap(save);
        SeatSelectionTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog notFound = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(passes.getString(R.string.boarding_pass_google_wallet_not_found_title),
                ((TextView) notFound.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        notFound.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // with it, the pass goes to the wallet app
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(context.getPackageManager()).installPackage(wallet);
        tap(save);
        SeatSelectionTest.waitFor(() -> shadowOf(passes).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toWallet = shadowOf(passes).getNextStartedActivityForResult();
        String jwt = toWallet.intent.getStringExtra("jwt");
        String claims = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
        assertTrue(claims, claims.contains("M1PUIG/JORDI"));
        shadowOf(passes).receiveResult(toWallet.intent, Activity.RESULT_OK, null);
        SeatSelectionTest.waitFor(passes::isFinishing);
        assertTrue(passes.isFinishing());

        // check-in complete's up arrow, by finger, leaves it
        onScreen(complete);
        tap(BagsFlowTest.upArrow(complete.findViewById(R.id.toolbar)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(complete.isFinishing());
    }

    /**
     * Check-in complete's "Go to my trips" and "Go to home" and the extras' return to My trips call finishAffinity() on a
     * check-in screen: the screens below it down to the landing share its affinity, the landing keeps the app's and stays.
     */
    @Test
    public void theCheckInScreensHaveAnAffinityOfTheirOwnThatTheLandingBelowThemLacks() throws Exception {
        Map<String, String> affinities = new HashMap<>();
        for (ActivityInfo screen : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            affinities.put(screen.name, screen.taskAffinity);
        }
        String checkIn = affinities.get(CheckInCompleteActivity.class.getName());
        assertNotEquals(affinities.get(LandingActivity.class.getName()), checkIn);
        for (Class<?> screen : Arrays.asList(FlightSummaryActivity.class, PassengerListActivity.class,
                AcknowledgementsActivity.class, HealthCheckActivity.class, PassengerDetailsActivity.class,
                ManageAncillariesActivity.class, HazMatActivity.class, SecurityQuestionsActivity.class,
                CheckInSummaryActivity.class)) {
            assertEquals(screen.getName(), checkIn, affinities.get(screen.getName()));
        }
    }

    /**
     * A check-in that a trip's screen started: check-in complete's "Go to my trips" finishes it and the screens below it
     * with its affinity in the manifest, as a device does (Robolectric finishes none by affinity), the trip's with them;
     * the landing is back on top on My trips, the trip checked in.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void aCheckInFromATripGoesBackToMyTripsWithoutTheTrip() throws Exception {
        SeatSelectionTest.retrieve(identity, "DEF456", "PUIG");
        ActivityController<LandingActivity> landing = LandingTest.start(LandingActivity.getIntent(context));
        ((FusionNavigationView) landing.get().findViewById(R.id.bottom_navigation_view)).setSelectedItem(2);
        LandingTest.waitFor(() -> firstTrip(landing.get()) != null);
        firstTrip(landing.get()).performClick();
        LandingTest.waitFor(() -> shadowOf(landing.get()).peekNextStartedActivity() != null);
        // covered, the landing stops (its home's endless shimmer with it), the rest draws its frames at once
        landing.pause().stop();
        ShadowChoreographer.setPaused(false);
        TripSegmentsActivity trip = next(landing.get(), TripSegmentsActivity.class);
        laidOut(trip, R.id.con_trip_segment_listView).findViewById(R.id.con_flight_check_in_card_button).performClick();
        FlightSummaryActivity summary = next(trip, FlightSummaryActivity.class);
        LandingTest.waitFor(() -> ((ListView) summary.findViewById(R.id.flight_summary_list)).getCount() > 0);
        PassengerListActivity passengers = passengersContinue(summary);
        AcknowledgementsActivity acknowledgements = acknowledged(passengers);
        ManageAncillariesActivity hub = Robolectric.buildActivity(ManageAncillariesActivity.class,
                throughDetails(acknowledgements, new ArrayList<>(), "Texas")).setup().get();
        hub.findViewById(R.id.anc_skip_btn).performClick();
        HazMatActivity hazmat = next(hub, HazMatActivity.class);
        hazmat.findViewById(R.id.button_submit).performClick();
        SecurityQuestionsActivity questions = next(hazmat, SecurityQuestionsActivity.class);
        CheckInSummaryActivity checkIn = answered(questions);
        checkIn.findViewById(R.id.button_checkIn).performClick();
        CheckInCompleteActivity complete = completed(checkIn);

        complete.findViewById(R.id.button_goToMyTrips).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(landing.get(), onTopAfterFinishAffinity(Arrays.asList(landing.get(), trip, summary, passengers,
                acknowledgements, hub, hazmat, questions, checkIn, complete)));
        ShadowChoreographer.setPaused(true);
        landing.restart().start().resume();
        LandingTest.waitFor(() -> firstTrip(landing.get()) != null);
        assertEquals(2, ((ViewPager) landing.get().findViewById(R.id.landing_content_pager)).getCurrentItem());
        assertNotNull(firstTrip(landing.get()));
        assertTrue(checkedIn(SeatSelectionTest.retrieve(identity, "DEF456", "PUIG"), 0));
    }

    private static View firstTrip(LandingActivity landing) {
        RecyclerView trips = landing.findViewById(R.id.con_trips_list_recycle_view);
        RecyclerView.ViewHolder first = trips == null ? null : trips.findViewHolderForAdapterPosition(0);
        return first == null ? null : first.itemView;
    }

    /** The screen on top once the top one's finishAffinity() has finished it and those right below it of its affinity. */
    private Activity onTopAfterFinishAffinity(List<Activity> stack) throws Exception {
        PackageManager packages = context.getPackageManager();
        int top = stack.size() - 1;
        String affinity = packages.getActivityInfo(stack.get(top).getComponentName(), 0).taskAffinity;
        while (Objects.equals(affinity, packages.getActivityInfo(stack.get(top).getComponentName(), 0).taskAffinity)) {
            stack.get(top--).finish();
        }
        return stack.get(top);
    }

    /** B8 to B9 through the app's summary: the leg checked in for its first passenger, on the check-in complete screen. */
    private CheckInCompleteActivity checkIn(Bookings bookings, String legId) {
        UserBookingSelections selections = selections(bookings, legId, Collections.singletonList(0), false);
        Activity hazmat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInSummaryActivity.init(hazmat, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()));
        CheckInSummaryActivity summary = next(hazmat, CheckInSummaryActivity.class);
        summary.findViewById(R.id.button_checkIn).performClick();
        return completed(summary);
    }

    /** A connection, one segment of two flights, checked in on both: a boarding pass for each flight. */
    @Test
    public void aConnectionCheckedInOnBothFlightsHasABoardingPassForEach() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "JKL012", "MARTIN");
        List<String> legIds = new ArrayList<>();
        bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().forEach(leg -> legIds.add(leg.getId()));
        UserBookingSelections selections = new UserBookingSelections(bookings, null, legIds,
                new ArrayList<>(Collections.singletonList(0)), new HashMap<>(), false);
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInSummaryActivity.init(from, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, legIds));
        CheckInSummaryActivity summary = next(from, CheckInSummaryActivity.class);
        summary.findViewById(R.id.button_checkIn).performClick();
        assertEquals(2, pager(boardingPasses(completed(summary))).getAdapter().getCount());
    }

    /** The passes' dots: drawn with none they hide, and show again once there are passes to tell apart. */
    @Test
    public void thePassIndicatorHiddenWithOneDotShowsAgainWithMore() {
        BoardingPassesIndicatorView dots = new BoardingPassesIndicatorView(context);
        dots.setDotsAmount(1);
        dots.draw(new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(View.GONE, dots.getVisibility());
        dots.setDotsAmount(2);
        assertEquals(View.VISIBLE, dots.getVisibility());
    }

    /** B8's header rows: an adult's infant shows under her, and no longer once her row is recycled for the next passenger. */
    @Test
    public void aSummaryHeaderRecycledForAPassengerWithoutAnInfantShowsNoInfant() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN");
        Passenger baby = infant(2, "SEM", "JANSEN");
        bookings.getResults().get(0).getBookingSummary().getPassengers().add(baby);
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        UserBookingSelections selections = selections(bookings, legId, Arrays.asList(0, 1, 2), false);
        Activity hazmat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInSummaryActivity.init(hazmat, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()));
        RecyclerView rows = laidOut(next(hazmat, CheckInSummaryActivity.class), R.id.checkInSummary);
        // Anna and her infant, her flight, Pieter, his flight
        RecyclerView.ViewHolder header = rows.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, header.itemView.findViewById(R.id.paxInfantName).getVisibility());
        ((CheckInAdapter) rows.getAdapter()).bindViewHolder(header, 2);
        assertEquals(View.GONE, header.itemView.findViewById(R.id.paxInfantName).getVisibility());
        assertEquals(View.GONE, header.itemView.findViewById(R.id.passengerInfantType).getVisibility());
    }

    /** B9's passenger rows: an adult's infant shows under her, and no longer once her row is recycled for a passenger without one. */
    @Test
    public void aCompletedPassengerRowRecycledForAPassengerWithoutAnInfantShowsNoInfant() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG");
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        RecyclerView rows = checkIn(bookings, legId).findViewById(R.id.checkInResult);
        // the stand-in's bookings hold no infant: Jordi's leg as the screen shows it with one on his lap, then without
        Passenger jordi = bookings.getResults().get(0).getBookingSummary().getPassengers().get(0);
        Passenger baby = infant(1, "PAU", "PUIG");
        PassengerCheckInStatusLabel checkedIn = new PassengerCheckInStatusLabel(PassengerCheckInStatusLabel.CheckInStatus.CHECKED_IN,
                R.string.checkInComplete_checkInStatus_checkedIn, R.color.success);
        CheckInCompleteAdapter adapter = (CheckInCompleteAdapter) rows.getAdapter();
        adapter.setData(Collections.singletonList(new LegSummaryViewModel("AMS", "BCN", Arrays.asList(
                new PassengerViewModel(jordi, checkedIn, baby), new PassengerViewModel(jordi, checkedIn)))));
        // header, Jordi with his infant, Jordi alone
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.paxInfantName).getVisibility());
        adapter.bindViewHolder(row, 2);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.paxInfantName).getVisibility());
    }

    /** B5's gender row, bound again to a value that is not among its options: it shows and gives the first, as a new row does. */
    @Test
    public void aSpinnerRowGivenAValueNotAmongItsOptionsShowsTheFirst() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN");
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        UserBookingSelections selections = new UserBookingSelections(bookings, Collections.singletonList(0),
                Collections.singletonList(legId), new ArrayList<>(Collections.singletonList(0)), new HashMap<>(), false);
        Activity acknowledgements = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PassengerDetailsActivity.init(acknowledgements, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()));
        PassengerDetailsActivity anna = next(acknowledgements, PassengerDetailsActivity.class);
        RecyclerView form = laidOut(anna, R.id.passenger_details_recycler_view);
        SpinnerViewHolder gender = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildViewHolder(form.getChildAt(i)) instanceof SpinnerViewHolder) {
                gender = (SpinnerViewHolder) form.getChildViewHolder(form.getChildAt(i));
            }
        }
        assertEquals("FEMALE", gender.getSelectedOption());
        gender.selectOption("UNKNOWN");
        laidOut(anna, R.id.passenger_details_recycler_view);
        assertEquals("MALE", gender.getSelectedOption());
    }

    @Test
    public void fromTheCheckInTabABookingWithAPaidSeatAndBagsIsCheckedInWithItsDetailsAndBoardingPasses() throws Exception {
        // B1: the landing's check-in tab (frames drawn as the clock moves, as LandingTest opens it)
        ActivityController<LandingActivity> landing = LandingTest.start(LandingActivity.getIntent(context));
        LandingActivity tab = landing.get();
        ((FusionNavigationView) tab.findViewById(R.id.bottom_navigation_view)).setSelectedItem(3);
        LandingTest.waitFor(() -> false);
        ((FormTextField) tab.findViewById(R.id.bookingReference)).setValue("ABC123");
        ((FormTextField) tab.findViewById(R.id.surname)).setValue("JANSEN");
        tab.findViewById(R.id.retrieve_booking_continue_button).performClick();
        LandingTest.waitFor(() -> shadowOf(tab).peekNextStartedActivity() != null);
        // the landing closed (its home's endless shimmer with it), the rest draws its frames at once
        landing.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FlightSummaryActivity summary = next(tab, FlightSummaryActivity.class);
        SeatSelectionTest.waitFor(() -> ((ListView) summary.findViewById(R.id.flight_summary_list)).getCount() > 0);

        // B3 to B5, then the hub: a preferred seat (12 EUR) and two checked bags (70 EUR)
        List<Activity> forms = new ArrayList<>();
        ActivityController<ManageAncillariesActivity> controller = Robolectric.buildActivity(ManageAncillariesActivity.class,
                throughDetails(acknowledged(passengersContinue(summary)), forms, "California", "Texas")).setup();
        // Pieter's programme from the booking shows as the programme's name, as the picker would show it
        assertEquals("Ixrerex Air Flying Club", value(forms.get(1), "FIELD_FFP_NAME"));
        // and his form hands it on as its code
        Bookings handedOn = (Bookings) controller.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS");
        assertEquals("XR", handedOn.getResults().get(0).getBookingSummary().getPassengers().get(1).getFrequentFlyerAirline());
        ManageAncillariesActivity hub = controller.get();
        AncillariesHubTest.pickSeat(controller, "3C");
        hub.findViewById(R.id.anc_select_baggage).performClick();
        started(BagsFlowTest.addBagsAndContinue(started(hub, BagsSummaryActivity.class), 2), ManageAncillariesActivity.class);
        controller.pause().stop().restart().start().resume();
        assertEquals("82.00 EUR", ((TextView) hub.findViewById(R.id.anc_price_value)).getText().toString());

        // the card form: a supported card is accepted; billing declines, then pays once the test's switch says so
        hub.findViewById(R.id.anc_payment_btn).performClick();
        Intent card = started(hub, PaymentFormActivity.class);
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, card).setup().get();
        ((EditText) form.findViewById(R.id.number)).setText("5555 5555 5555 4444");
        ((EditText) form.findViewById(R.id.cardholderName)).setText("ANNA JANSEN");
        ((EditText) form.findViewById(R.id.expiryDate)).setText("12/45");
        ((EditText) form.findViewById(R.id.cvv)).setText("123");
        TextView pay = form.findViewById(R.id.payButton);
        assertTrue(pay.isEnabled());
        assertEquals(form.getString(R.string.creditCardPayment_paymentResult_failure_title), paid(form, pay));
        StandInServer.setPurchasesPaid(true);
        assertEquals(form.getString(R.string.creditCardPayment_paymentResult_success_title), paid(form, pay));
        SeatSelectionTest.waitFor(form::isFinishing);
        shadowOf(hub).receiveResult(card, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // B6 to B10
        HazMatActivity hazmat = next(hub, HazMatActivity.class);
        hazmat.findViewById(R.id.button_submit).performClick();
        CheckInSummaryActivity checkIn = answered(next(hazmat, SecurityQuestionsActivity.class));
        RecyclerView rows = laidOut(checkIn, R.id.checkInSummary);
        assertEquals(2 * 2, rows.getAdapter().getItemCount());
        checkIn.findViewById(R.id.button_checkIn).performClick();
        ViewPager passes = pager(boardingPasses(completed(checkIn)));
        // the details typed before the purchases reach the check-in: documents and destination states
        JsonArray sent = sentPassengers();
        for (int pax = 0; pax < 2; pax++) {
            JsonObject passenger = sent.get(pax).getAsJsonObject();
            assertEquals("NX1234567", passenger.get("documentNumber").getAsString());
            assertEquals("NL", passenger.get("documentIssueCountry").getAsString());
            assertEquals(pax == 0 ? "CA" : "TX", passenger.getAsJsonObject("apisDetails").getAsJsonArray("addresses").get(0)
                    .getAsJsonObject().get("state").getAsString());
        }
        // Pieter's programme, read back into his form, is sent as its code with the number that the booking holds for it
        assertEquals("XR", sent.get(1).getAsJsonObject().get("frequentFlyerAirline").getAsString());
        assertEquals("XR100200300", sent.get(1).getAsJsonObject().get("frequentFlyerNumber").getAsString());
        assertEquals(2, passes.getAdapter().getCount());
        assertEquals("3C", ((TextView) passes.getChildAt(0).findViewById(R.id.seat_number)).getText().toString());
        assertEquals("2 checked bags", ((TextView) passes.getChildAt(0).findViewById(R.id.hold_baggage)).getText().toString());
        // the next retrieval: both checked in, the paid seat confirmed
        Bookings again = SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN");
        assertTrue(checkedIn(again, 0) && checkedIn(again, 1));
        assertEquals(SeatStatus.CONFIRMED, again.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0)
                .getPassengerSeatSelections().get(0).getSeats().get(0).getStatus());
    }

    /** Pay tapped: the title of the result that billing's answer shows, its dialog closed with its button. */
    private static String paid(PaymentFormActivity form, TextView pay) {
        pay.performClick();
        SeatSelectionTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog result = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String title = ((TextView) result.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }
}
