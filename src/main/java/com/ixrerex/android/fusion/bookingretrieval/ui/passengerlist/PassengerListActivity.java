/*
 * Screen that lists passengers for the selections passed in its intent. Its view and presenter
 * come from CheckInProvider injection, passenger clicks go to the presenter, and results from
 * child screens are either passed upward or turned into updated selections for the presenter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter.PassengerListPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;
import com.evrevex.android.fusion.UserBookingSelections;

import javax.inject.Inject;

public class PassengerListActivity extends AppCompatActivity {

    @Inject
    PassengerListView view;

    @Inject
    PassengerListPresenter presenter;

    private UserBookingSelections userBookingSelections;

    /**
     * Started for a result with request code 177, so the launcher receives this activity's result
     * under that code.
     */
    public static void init(Activity activity, UserBookingSelections userBookingSelections) {
        Intent intent = new Intent(activity, PassengerListActivity.class);
        intent.putExtra("extrasUserBookingSelections", userBookingSelections);
        activity.startActivityForResult(intent, 177);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userBookingSelections = (UserBookingSelections) getIntent().getSerializableExtra("extrasUserBookingSelections");
        // Injection fills view and presenter; it must come before presenter.create() and
        // view.getView(), which would otherwise run on null fields.
        CheckInProvider.get().inject(this, userBookingSelections);
        presenter.create();

        setContentView(view.getView());

        view.setOnPassengerClickListener(passengerCheckInUnit ->
                presenter.onPassengerSelected(passengerCheckInUnit));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child started with request code 177 returns 153, this activity returns 153 too
        // and finishes, so the code passes up one more level.
        if (177 == requestCode &&
                153 == resultCode) {
            setResult(153);
            finish();
        } else if (data != null && (UserBookingSelections) data.getSerializableExtra("extrasUserBookingSelections") != null) {
            UserBookingSelections userBookingSelections = (UserBookingSelections) data.getSerializableExtra("extrasUserBookingSelections");
            presenter.updateUserBookingSelections(userBookingSelections);
        }
    }
}
