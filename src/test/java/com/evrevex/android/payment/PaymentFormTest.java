/*
 * Opens PaymentFormActivity the way the payment flow opens it when "card" is the only option. It
 * then fills the number, name, expiry and CVV fields and checks the number field's error text and
 * the Pay button's enabled state. Validation is driven by moving focus away from the number field
 * and by setting field text. The last test builds two AutoClearEditText widgets from attribute
 * sets with different tints, draws them with native graphics and samples the clear icon's centre
 * pixel.
 */
package com.evrevex.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dalsalor.android.compasswidget.edittextfield.AutoClearEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

/** D6: the card form, opened as the single "card" option, with the app's supported card types (its billing in CheckInFlowTest). */
@RunWith(RobolectricTestRunner.class)
public class PaymentFormTest {

    /**
     * A new form is built in setUp for each test, so field text and errors never carry over
     * between tests.
     */
    private PaymentFormActivity form;

    @Before
    public void setUp() {
        PaymentTestSetup.initPayment(ApplicationProvider.getApplicationContext());
        Activity hub = Robolectric.setupActivity(ComponentActivity.class);
        PaymentLibrary.startPaymentFlow(hub, 1001, PaymentTestSetup.booking("DEF456", "PUIG"), false, false,
                new ArrayList<>(), new ArrayList<>(Collections.singletonList("card")), false);
        Intent intent = shadowOf(hub).getNextStartedActivityForResult().intent;
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tests look them up.
        form = Robolectric.buildActivity(PaymentFormActivity.class, intent).setup().get();
    }

    private EditText field(int id) {
        return form.findViewById(id);
    }

    /**
     * getError returns null when the layout shows no error, so calling toString on the result
     * would throw a NullPointerException.
     */
    private CharSequence error(int layoutId) {
        return ((TextInputLayout) form.findViewById(layoutId)).getError();
    }

    @Test
    public void wrongOrEmptyCardNumberShowsTheErrorAndACardOfASupportedTypeEnablesPay() {
        TextView pay = form.findViewById(R.id.payButton);
        // Focusing the number field and then leaving it empty shows the unsupported-card error,
        // not the number error.
        field(R.id.number).requestFocus();
        field(R.id.cardholderName).requestFocus();
        assertEquals(form.getString(R.string.creditCardPayment_form_card_details_unsupported_card_error),
                error(R.id.cardDetails_numberTextInputLayout).toString());

        field(R.id.number).requestFocus();
        // The last digit 2 fails the Luhn check (see PaymentRulesTest), so this well-formed number
        // gets the number error.
        field(R.id.number).setText("4111 1111 1111 1112");
        field(R.id.cardholderName).requestFocus();
        assertEquals(form.getString(R.string.creditCardPayment_form_card_details_number_error),
                error(R.id.cardDetails_numberTextInputLayout).toString());

        field(R.id.number).setText("4111 1111 1111 1111");
        field(R.id.cardholderName).setText("JORDI PUIG");
        field(R.id.expiryDate).setText("12/45");
        // With number, name and expiry valid, Pay stays disabled until the CVV is filled as well.
        assertFalse(pay.isEnabled());
        field(R.id.cvv).setText("123");
        assertTrue(pay.isEnabled());
    }

    /** The CVV is checked against the typed card's brand: a Visa takes three digits, so four keep Pay disabled. */
    @Test
    public void aVisaWithAFourDigitCvvKeepsPayDisabled() {
        field(R.id.number).setText("4111 1111 1111 1111");
        field(R.id.cardholderName).setText("JORDI PUIG");
        field(R.id.expiryDate).setText("12/45");
        field(R.id.cvv).setText("1234");
        assertFalse(form.findViewById(R.id.payButton).isEnabled());
    }

    /** The payment choice offers Diners Club: the form shows its logo and takes a Diners card. */
    @Test
    public void aDinersClubCardEnablesPay() {
        // The Diners logo is visible, and the 14-digit number below is accepted with a three-digit
        // CVV.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ccDiners).getVisibility());
        field(R.id.number).setText("3056 9309 0259 04");
        field(R.id.cardholderName).setText("JORDI PUIG");
        field(R.id.expiryDate).setText("12/45");
        field(R.id.cvv).setText("123");
        assertTrue(form.findViewById(R.id.payButton).isEnabled());
    }

    /** Two clear buttons that a layout tints in two colours each show their own colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aClearButtonShowsTheColourItsLayoutTintsItWith() {
        // NATIVE graphics mode makes Robolectric render real pixels, without which the sampled
        // colour would not reflect the tint.
        AutoClearEditText red = clearField("#FFFF0000");
        AutoClearEditText blue = clearField("#FF0000FF");
        assertEquals(Color.RED, iconColour(red));
        assertEquals(Color.BLUE, iconColour(blue));
    }

    private AutoClearEditText clearField(String tint) {
        // clearButtonMode "always" shows the clear icon even though the field is empty, and
        // colorTint carries the ARGB string under test.
        return new AutoClearEditText(form, Robolectric.buildAttributeSet()
                .addAttribute(com.dalsalor.android.compasswidget.R.attr.clearButtonMode, "always")
                .addAttribute(com.dalsalor.android.compasswidget.R.attr.colorTint, tint).build());
    }

    /** The colour, made opaque, of the clear icon's centre (where the cross meets), drawn as the field shows it. */
    private static int iconColour(AutoClearEditText field) {
        // The 400×100 bitmap is thrown away; the field is drawn only so that its icon is in the
        // state the field shows.
        field.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the clear icon sits.
        Drawable icon = field.getCompoundDrawables()[2];
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        // OR with Color.BLACK forces full alpha. For example, an anti-aliased 0x80FF0000 becomes
        // 0xFFFF0000 and so equals Color.RED.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) | Color.BLACK;
    }
}
