/*
 * Starts PaymentLibrary's payment flow from a bare activity with different option lists and checks
 * which screen starts and with which request code. With several options, PaymentSelectActivity
 * starts under the caller's code 1001. A lone "ideal" starts IdealPaymentActivity under 102, but
 * only when the browser package is installed. A lone "CARD" starts PaymentFormActivity under 101.
 * The first test also walks a pick on the selection screen and the card screen's result back to
 * the caller.
 */
package com.evrevex.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

/** D5: the payment options of the CMS feature toggle, as the ancillaries hub starts the payment flow. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSelectTest {

    /**
     * The calling activity and the booking are shared by the helpers and rebuilt in setUp for each
     * test.
     */
    private Activity hub;
    private Bookings bookings;

    @Before
    public void setUp() {
        PaymentTestSetup.initPayment(ApplicationProvider.getApplicationContext());
        hub = Robolectric.setupActivity(ComponentActivity.class);
        bookings = PaymentTestSetup.booking("ABC123", "JANSEN");
    }

    /**
     * Asserts the request code of the next started-for-result intent. It throws a
     * NullPointerException if nothing was started.
     */
    private Intent startPaymentFlow(ArrayList<String> options, int expectedRequestCode) {
        PaymentLibrary.startPaymentFlow(hub, 1001, bookings, false, false, new ArrayList<>(), options, false);
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(expectedRequestCode, started.requestCode);
        return started.intent;
    }

    @Test
    public void optionsFromTheFeatureToggleAreListedAndAPickOpensItsFlow() {
        PaymentTestSetup.installChrome(hub);
        ArrayList<String> options = new ArrayList<>();
        // The options are the strings of the paymentOptions array in the CMS feature_toggle
        // document, kept in the same order.
        for (JsonElement option : PaymentTestSetup.cms("feature_toggle.json").getAsJsonArray("paymentOptions")) {
            options.add(option.getAsString());
        }
        Intent intent = startPaymentFlow(options, 1001);
        assertEquals(PaymentSelectActivity.class.getName(), intent.getComponent().getClassName());

        PaymentSelectActivity select = Robolectric.buildActivity(PaymentSelectActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Two options are listed; the one at index 1 is iDEAL, and index 0, clicked below, opens
        // the card form.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView ideal = list.getChildAt(1).findViewById(R.id.payment_option_item_title);
        assertEquals("iDEAL", ideal.getText().toString());

        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult card = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(PaymentSelectActivity.CARD_PAYMENT_REQUEST_CODE, card.requestCode);
        assertEquals(PaymentFormActivity.class.getName(), card.intent.getComponent().getClassName());
        // The booking is handed to the card screen under this extra key, and the PNR shows it is
        // the same booking.
        Bookings handedOn = (Bookings) card.intent.getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
        assertEquals("ABC123", handedOn.getResults().get(0).getPnr());

        // the card screen's paid result goes back to the hub with the bookings
        shadowOf(select).receiveResult(card.intent, 786,
                new Intent().putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", handedOn));
        assertTrue(select.isFinishing());
        assertEquals(786, shadowOf(select).getResultCode());
    }

    @Test
    public void aSingleOptionOpensItsScreenAndIdealNeedsChrome() {
        // Without the browser package, a lone "ideal" starts nothing, so no started-for-result
        // intent is recorded.
        assertNull(startPaymentFlowOrNull(new ArrayList<>(Collections.singletonList("ideal"))));

        PaymentTestSetup.installChrome(hub);
        Intent ideal = startPaymentFlow(new ArrayList<>(Collections.singletonList("ideal")), 102);
        assertEquals(IdealPaymentActivity.class.getName(), ideal.getComponent().getClassName());
        Intent card = startPaymentFlow(new ArrayList<>(Collections.singletonList("CARD")), 101);
        assertEquals(PaymentFormActivity.class.getName(), card.getComponent().getClassName());
    }

    /**
     * Unlike startPaymentFlow, this neither checks the request code nor dereferences the result,
     * so null can reach the caller.
     */
    private ShadowActivity.IntentForResult startPaymentFlowOrNull(ArrayList<String> options) {
        PaymentLibrary.startPaymentFlow(hub, 1001, bookings, false, false, new ArrayList<>(), options, false);
        return shadowOf(hub).getNextStartedActivityForResult();
    }
}
