/*
 * Contract the presenter drives: a stream of toolbar navigation clicks and a call that displays
 * the list of boarding passes.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view;

import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface BoardingPassView extends BaseView {

    Observable<Void> observeToolbarClick();

    void showBoardingPasses(List<UserBoardingPassViewModel> boardingPasses);
}
