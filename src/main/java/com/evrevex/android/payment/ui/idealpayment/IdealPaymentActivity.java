package com.evrevex.android.payment.ui.idealpayment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrevex.android.payment.PaymentProvider;
import com.evrevex.android.payment.constants.PaymentIDs;
import com.evrevex.android.payment.ui.idealpayment.core.presenter.IdealPaymentPresenter;
import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;

import javax.inject.Inject;

/**
 * Lets the user pick an iDEAL bank, sends the purchase and opens the bank's page in a custom tab.
 * The bank's page returns to this activity through its VIEW intent filter, carrying the redirect
 * result as a query parameter; the payment status is then read back from the booking server.
 */
public class IdealPaymentActivity extends AppCompatActivity {

    @Inject
    IdealPaymentView view;
    @Inject
    IdealPaymentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, because view and presenter are used below.
        PaymentProvider.get().inject(this);
        presenter.onCreate();
        setContentView(view.getView());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The launching intent is kept, because the bookings and flow flags are read from it.
        Uri redirect = intent.getData();
        if (redirect != null) {
            presenter.onHandleIdealComplete(redirect.getQueryParameter(PaymentIDs.IDEAL_REDIRECT_RESULT_KEY));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
