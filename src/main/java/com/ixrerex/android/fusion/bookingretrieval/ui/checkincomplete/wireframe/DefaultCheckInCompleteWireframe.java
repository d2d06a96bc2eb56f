/*
 * Carries out check-in complete navigation on the given activity and reports the trips action to
 * the check-in provider's callback. The trips and home actions both close the activity stack with
 * finishAffinity; opening boarding passes needs a non-empty list.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe;

import android.widget.Toast;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassFlags;
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;

import java.util.List;

import timber.log.Timber;

public class DefaultCheckInCompleteWireframe implements CheckInCompleteWireframe {

    private CheckInCompleteActivity activity;

    private CheckInProvider.Callback callback;

    public DefaultCheckInCompleteWireframe(CheckInCompleteActivity activity, CheckInProvider.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void navigateToMyTrips() {
        // Sends event code 1 with the activity to the callback before the activity closes, while
        // the activity is still usable as an argument.
        callback.onEvent(1, activity);
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        activity.finishAffinity();
    }

    @Override
    public void navigateToHome() {
        activity.finishAffinity();
    }

    @Override
    public void navigateBack() {
        activity.onBackPressed();
    }

    @Override
    public void navigateToBoardingPasses(List<UserBoardingPassViewModel> boardingPasses, BoardingPassFlags boardingPassFlags) {
        // A null or empty list does not open the boarding pass screen; the user sees a generic
        // error toast instead, and a debug line is logged.
        if (boardingPasses != null && !boardingPasses.isEmpty()) {
            BoardingPassActivity.Companion.init(activity, boardingPasses, boardingPassFlags);
        } else {
            Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
            Timber.d("boardingPasses should not be empty!");
        }
    }
}
