/*
 * Drives the iDEAL flow from start to result. payAtTheBankAndReturn starts the payment flow with
 * "ideal" as the only option and builds the started IdealPaymentActivity. It picks and confirms
 * the bank at index 1, then waits for the custom-tab intent. It fetches that tab's page over HTTP,
 * pulls out the app redirect link, and feeds it back to the activity as a new intent. Each test
 * then runs the main looper until the result dialog shows: a failure by default, and a success
 * after StandInServer.setPurchasesPaid(true). initPayment must run before the flow, and
 * installChrome before startPaymentFlow.
 */
package com.evrevex.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.utils.ChromeCustomTabUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * D7: iDEAL opened as the single "ideal" option; the banks come from the CMS supported_banks document,
 * the bank's page from the booking server, and the result is read back from it after the return.
 */
@RunWith(RobolectricTestRunner.class)
public class IdealPaymentTest {

    @Test
    public void theChosenBankOpensTheBankPageAndItsReturnReadsTheUnpaidResultBack() {
        PaymentTestSetup.initPayment(ApplicationProvider.getApplicationContext());
        IdealPaymentActivity ideal = payAtTheBankAndReturn();

        // ProgressDialog is a subclass of AlertDialog, so it is excluded; otherwise the wait could
        // end on a progress dialog instead of the result.
        PaymentTestSetup.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog unpaid = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are compared against the app's own strings, so changed wording in the
        // resources does not break the test.
        assertEquals(ideal.getString(R.string.creditCardPayment_paymentResult_failure_title),
                shadowOf(unpaid).getTitle().toString());
        assertEquals(ideal.getString(R.string.payment_ideal_failure), shadowOf(unpaid).getMessage().toString());
    }

    /** Billing answers paid: the booking's approved response and successful result read back as a success. */
    @Test
    public void aPaidReturnFromTheBankShowsTheSuccess() {
        PaymentTestSetup.initPayment(ApplicationProvider.getApplicationContext());
        // Set before the flow starts, so that the result read back after the return reports the
        // purchase as paid.
        StandInServer.setPurchasesPaid(true);
        IdealPaymentActivity ideal = payAtTheBankAndReturn();

        String success = ideal.getString(R.string.creditCardPayment_paymentResult_success_title);
        // The title is read from the latest dialog's view through appcompat's alertTitle id.
        // contentEquals compares the String with whatever CharSequence the TextView holds.
        PaymentTestSetup.await(() -> {
            TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            return ShadowDialog.getLatestDialog().isShowing() && title != null && success.contentEquals(title.getText());
        });
    }

    /** Opens iDEAL as the single option, picks ING, and comes back from the bank's page with its redirect result. */
    private static IdealPaymentActivity payAtTheBankAndReturn() {
        // A bare ComponentActivity serves as the caller that starts the payment flow for a result.
        Activity hub = Robolectric.setupActivity(ComponentActivity.class);
        PaymentTestSetup.installChrome(hub);
        // With "ideal" as the only option the flow opens the iDEAL screen directly (request code
        // 102 in PaymentSelectTest), so the next started intent is that screen.
        PaymentLibrary.startPaymentFlow(hub, 1001, PaymentTestSetup.booking("ABC123", "JANSEN"), false, false,
                new ArrayList<>(), new ArrayList<>(Collections.singletonList("ideal")), false);
        Intent intent = shadowOf(hub).getNextStartedActivityForResult().intent;
        ActivityController<IdealPaymentActivity> controller = Robolectric.buildActivity(IdealPaymentActivity.class, intent).setup();
        IdealPaymentActivity ideal = controller.get();

        RecyclerView banks = ideal.findViewById(R.id.ideal_banks_list);
        // Four banks are listed, and the one at index 1 is the bank chosen below.
        assertEquals(4, banks.getAdapter().getItemCount());
        TextView ing = banks.getChildAt(1).findViewById(R.id.bank_select_bank_name);
        assertEquals("ING", ing.getText().toString());

        banks.getChildAt(1).performClick();
        // The bank tap shows an appcompat confirmation dialog, and its positive button starts the
        // payment.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = confirm.findViewById(android.R.id.message);
        assertEquals("You will now go to ING to pay.", message.getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the bank's page opens in a custom tab; it sends the user back with the redirect result
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes each intent it returns, so the loop keeps the first
        // whose package is the browser package and drops any others started before it.
        PaymentTestSetup.await(() -> {
            Intent next = shadowOf(ideal).getNextStartedActivity();
            if (next != null && ChromeCustomTabUtils.CHROME_PACKAGE.equals(next.getPackage())) started[0] = next;
            return started[0] != null;
        });
        Intent tab = started[0];
        // The session extra shows the intent was built as a custom-tabs intent, not a plain view
        // intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        Matcher back = Pattern.compile("href=\"(fusion://app/payment/ideal\\?redirectResult=[^\"]+)\"")
                .matcher(PaymentTestSetup.get(tab.getDataString()));
        assertTrue(back.find());
        // The redirect arrives as an ACTION_VIEW intent on the running activity, as a return from
        // the browser would deliver it.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back.group(1))));
        return ideal;
    }
}
