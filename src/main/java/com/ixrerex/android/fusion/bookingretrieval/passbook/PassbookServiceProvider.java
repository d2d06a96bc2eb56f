/*
 * Implements RxPassbookService by passing each passbook request straight to an
 * RxBoardingPassProvider and returning its Observable unchanged. It adds no mapping, retry or
 * error handling of its own, so what is emitted and when depends entirely on the wrapped client.
 */
package com.ixrerex.android.fusion.bookingretrieval.passbook;

import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.boardingpass.rx.client.RxBoardingPassProvider;
import com.evrevex.android.passbook.model.PassbookRequest;

import java.util.List;

import rx.Observable;

public class PassbookServiceProvider implements RxPassbookService {

    /**
     * Set once in the constructor; every request goes through this client.
     */
    private RxBoardingPassProvider boardingPassClient;
    
    public PassbookServiceProvider(RxBoardingPassProvider boardingPassClient) {
        this.boardingPassClient = boardingPassClient;
    }

    @Override
    public Observable<List<AndroidBoardingPass>> getBoardingPasses(PassbookRequest passbookRequest) {
        return boardingPassClient.getBoardingPasses(passbookRequest);
    }
}
