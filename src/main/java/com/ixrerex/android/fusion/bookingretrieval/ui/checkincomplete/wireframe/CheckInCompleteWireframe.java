/*
 * Navigation targets for the check-in complete screen: trips, home, back, and the boarding passes,
 * which come with their display flags.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe;

import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassFlags;
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;

import java.util.List;

public interface CheckInCompleteWireframe {
    void navigateToMyTrips();
    void navigateToHome();
    void navigateBack();

    void navigateToBoardingPasses(List<UserBoardingPassViewModel> boardingPasses, BoardingPassFlags boardingPassFlags);
}
