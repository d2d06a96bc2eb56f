/*
 * Contract for fetching the boarding passes that match a passbook request, as an RxJava Observable
 * that emits a list of AndroidBoardingPass.
 */
package com.ixrerex.android.fusion.bookingretrieval.passbook;

import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.passbook.model.PassbookRequest;

import java.util.List;

import rx.Observable;

public interface RxPassbookService {

    Observable<List<AndroidBoardingPass>> getBoardingPasses(PassbookRequest passbookRequest);
}
