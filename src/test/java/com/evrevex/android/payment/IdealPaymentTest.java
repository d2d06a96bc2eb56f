package com.evrevex.android.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** D7: iDEAL opened as the single "ideal" option; the banks come from the CMS supported_banks document. */
@RunWith(RobolectricTestRunner.class)
public class IdealPaymentTest {

    @Test
    public void theChosenBankStartsThePurchaseThatBillingDeclines() {
        PaymentTestSetup.initPayment(ApplicationProvider.getApplicationContext());
        Activity hub = Robolectric.setupActivity(ComponentActivity.class);
        PaymentTestSetup.installChrome(hub);
        PaymentLibrary.startPaymentFlow(hub, 1001, PaymentTestSetup.booking("ABC123", "JANSEN"), false, false,
                new ArrayList<>(), new ArrayList<>(Collections.singletonList("ideal")), false);
        Intent intent = shadowOf(hub).getNextStartedActivityForResult().intent;
        IdealPaymentActivity ideal = Robolectric.buildActivity(IdealPaymentActivity.class, intent).setup().get();

        RecyclerView banks = ideal.findViewById(R.id.ideal_banks_list);
        assertEquals(4, banks.getAdapter().getItemCount());
        TextView ing = banks.getChildAt(1).findViewById(R.id.bank_select_bank_name);
        assertEquals("ING", ing.getText().toString());

        banks.getChildAt(1).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = confirm.findViewById(android.R.id.message);
        assertEquals("You will now go to ING to pay.", message.getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PaymentTestSetup.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog declined = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ideal.getString(R.string.payment_ideal_something_went_wrong_title),
                shadowOf(declined).getTitle().toString());
    }
}
