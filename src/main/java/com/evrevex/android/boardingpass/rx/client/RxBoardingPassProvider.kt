/*
 * Wraps the blocking BoardingPassOperations lookup in an RxJava Observable, so the work starts
 * only when someone subscribes, on whatever scheduler the caller chooses.
 */
package com.evrevex.android.boardingpass.rx.client

import com.evrevex.android.boardingpass.BoardingPassOperations
import com.evrevex.android.boardingpass.model.AndroidBoardingPass
import com.evrevex.android.passbook.model.PassbookRequest
import rx.Observable

class RxBoardingPassProvider(val boardingPassProvider: BoardingPassOperations) {

    fun getBoardingPasses(passbookRequest: PassbookRequest) : Observable<List<AndroidBoardingPass>> {
        // fromCallable defers the call to subscription, and anything the provider throws reaches
        // subscribers as onError.
        return Observable.fromCallable { boardingPassProvider.getBoardingPasses(passbookRequest) }
    }
}
