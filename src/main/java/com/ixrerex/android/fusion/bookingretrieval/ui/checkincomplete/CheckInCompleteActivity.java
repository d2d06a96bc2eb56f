/*
 * Launches and runs the check-in complete screen. Either init overload packs booking data into
 * intent extras, and onCreate reads them back and passes them to CheckInProvider, which fills the
 * injected presenter and view. onCreate then shows the view and starts the presenter, and later
 * lifecycle callbacks are forwarded to the presenter. The extra keys are plain strings that must
 * match across init, onCreate and CheckInCompleteModule, which reads "selectedSegment" from this
 * activity's intent itself.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.CheckInCompletePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.tripstore.client.Segment;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

import java.util.Collections;

import javax.inject.Inject;

public class CheckInCompleteActivity extends AppCompatActivity {

    /**
     * Starts the check-in complete screen from existing booking selections.
     *
     * @param activity                 launching activity
     * @param userBookingSelections    {@link UserBookingSelections} of the booking
     * @param analyticsDimensions      {@link CheckInAnalyticsDimensions} from previous screens
     * @param boardingParentScreenName name of the parent screen
     */
    public static void init(Activity activity, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions, String boardingParentScreenName) {
        // This overload sets no reference number, surname or leg id extras, so onCreate reads them
        // as null and keeps the passed selections.
        Intent intent = new Intent(activity, CheckInCompleteActivity.class);
        intent.putExtra("extrasUserBookingSelections", userBookingSelections);
        intent.putExtra("extraAnalyticsDimensions", analyticsDimensions);
        intent.putExtra("extrasBoardingParentScreenName", boardingParentScreenName);
        activity.startActivity(intent);
    }

    public static void init(Activity activity, String pnr, String lastname, String segmentId, Segment selectedSegment, String boardingParentScreenName) {
        Intent intent = new Intent(activity, CheckInCompleteActivity.class);
        intent.putExtra("referenceNumber", pnr);
        intent.putExtra("surname", lastname);
        // This overload sets no selections or analytics extras, so onCreate reads both as null,
        // and a non-blank leg id then replaces the null selections with ones built from it.
        intent.putExtra("extrasLegIds", segmentId);
        intent.putExtra("selectedSegment", selectedSegment);
        intent.putExtra("extrasBoardingParentScreenName", boardingParentScreenName);
        activity.startActivity(intent);
    }

    @Inject
    CheckInCompletePresenter presenter;

    @Inject
    CheckInCompleteView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CheckInAnalyticsDimensions analyticsDimensions = (CheckInAnalyticsDimensions) getIntent().getSerializableExtra("extraAnalyticsDimensions");
        UserBookingSelections userBookingSelections = (UserBookingSelections) getIntent().getSerializableExtra("extrasUserBookingSelections");
        String pnr = getIntent().getStringExtra("referenceNumber");
        String lastname = getIntent().getStringExtra("surname");
        String segmentId = getIntent().getStringExtra("extrasLegIds");
        String boardingParentScreenName = getIntent().getStringExtra("extrasBoardingParentScreenName");

        // A single leg id replaces any passed booking selections
        if (!StringUtils.isBlank(segmentId)) {
            // Example: leg id "L1" gives selections whose leg id list is exactly [L1]; a blank id
            // leaves whatever selections came from the intent, possibly null.
            userBookingSelections = new UserBookingSelections();
            userBookingSelections.setLegIds(Collections.singletonList(segmentId));
        }

        // The presenter and view fields are read right after this call, so it must have set them;
        // it also has to run after the selections are settled above, because it receives the final
        // value.
        CheckInProvider.get().inject(this, userBookingSelections, pnr, lastname, analyticsDimensions, boardingParentScreenName);

        setContentView(view.getView());

        // The presenter starts only after the view has been attached as the window content.
        presenter.create();
    }

    @Override
    protected void onResume() {
        // The display event is reported before super.onResume, and on every resume, not only the
        // first.
        presenter.onScreenDisplayEventSent();

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        presenter.onBackPressed();
    }
}
