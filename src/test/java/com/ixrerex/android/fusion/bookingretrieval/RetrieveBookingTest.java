/*
 * Drives RetrieveBookingFragment through its form inside a plain Robolectric host activity. setUp
 * adds a fresh fragment before each test, and the retrieve helper sets the booking reference and
 * surname fields, clicks continue, then waits for one of three outcomes. Each test then checks
 * which outcome it got: a queued activity start, the not-found text visible somewhere in the view
 * tree, or a dialog. The public static shows helper does the text search and can walk any view
 * tree.
 */
package com.ixrerex.android.fusion.bookingretrieval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * B1 retrieve booking: the check-in tab's RetrieveBookingFragment, as the app's CheckInInitializer set it up,
 * in a plain host activity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrieveBookingTest {

    /**
     * Rebuilt by setUp for every test, so no fragment or queued intent carries over from one test
     * to the next.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // Runs before the host activity is built, so whatever SeatSelectionTest.appGuest sets up
        // is already in place when the fragment is created.
        SeatSelectionTest.appGuest();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found through host as
        // soon as setUp returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RetrieveBookingFragment.newInstance(false)).commitNow();
    }

    /**
     * The result is cast to FormTextField by assignment, so an id that belongs to another view
     * type fails with ClassCastException at the caller.
     */
    private FormTextField field(int id) {
        return host.findViewById(id);
    }

    private void retrieve(String pnr, String surname) {
        field(R.id.bookingReference).setValue(pnr);
        field(R.id.surname).setValue(surname);
        host.findViewById(R.id.retrieve_booking_continue_button).performClick();
        // The condition is met by any one of three results; peekNextStartedActivity leaves the
        // intent queued so the test can still take it afterwards with getNextStartedActivity.
        SeatSelectionTest.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null || shows(host.getWindow().getDecorView(),
                host.getString(R.string.bookingRetrieval_error_pnr_not_found)) || ShadowDialog.getLatestDialog() != null);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; contentEquals
     * compares against any CharSequence, so styled text still matches.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A matching but hidden TextView returns false to its parent's loop, which then goes
            // on to search the remaining siblings.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            // Children are tried in order, and the first visible match ends the whole search with
            // true.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEmptyFormOpensWithContinueOff() {
        // Checked before anything is typed, on a 360 by 640 dp screen.
        assertFalse(host.findViewById(R.id.retrieve_booking_continue_button).isEnabled());
    }

    @Test
    public void theFormFromItsConfigRetrievesABookingByPnrAndSurnameAndOpensItsFlights() {
        // The hint is read from the EditText if it has one, else from the TextInputLayout with id
        // text_input_layout_container; String.valueOf turns a null layout hint into "null", so the
        // assertion fails rather than throwing.
        assertEquals("Booking reference", field(R.id.bookingReference).getEditText().getHint() == null
                ? String.valueOf(((com.google.android.material.textfield.TextInputLayout) field(R.id.bookingReference)
                .findViewById(R.id.text_input_layout_container)).getHint())
                : field(R.id.bookingReference).getEditText().getHint().toString());

        // the reference is typed as text, in capitals
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                field(R.id.bookingReference).getEditText().getInputType());
        retrieve("ABC123", "JANSEN");

        // Takes the intent that the peek in retrieve left queued.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FlightSummaryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownBookingShowsItsMessageAndAnEmptyFieldKeepsContinueOff() {
        // An empty reference with a surname must keep continue disabled; retrieve below then fills
        // both fields, so the button can be clicked.
        field(R.id.bookingReference).setValue("");
        field(R.id.surname).setValue("JANSEN");
        assertFalse(host.findViewById(R.id.retrieve_booking_continue_button).isEnabled());

        retrieve("ZZZ999", "NOBODY");

        assertTrue(shows(host.getWindow().getDecorView(), host.getString(R.string.bookingRetrieval_error_pnr_not_found)));
        // The not-found message alone answers the request, and no next screen is started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aStaffTravelBookingIsRefused() {
        retrieve("STF678", "SMIT");

        // The refusal arrives as a dialog, and its text is read from the standard
        // android.R.id.message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(host.getString(R.string.staff_travel_booking_restricted_text), message.getText().toString());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
