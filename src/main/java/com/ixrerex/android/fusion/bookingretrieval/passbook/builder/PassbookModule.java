/*
 * Dagger module that builds the boarding-pass chain. A BoardingPassProvider is built over a
 * PassbookProvider client, wrapped in an RxBoardingPassProvider, and that is wrapped in
 * PassbookServiceProvider, which is exposed as RxPassbookService. The constructor's configuration
 * objects supply the endpoint, tenant id, SSR priority list and cabin bag settings, so the module
 * must be created with them before the component is built. The OkHttpClient and IdentityAuthClient
 * come from elsewhere in the graph. None of the provider methods is scoped, so each request for a
 * type builds new instances.
 */
package com.ixrerex.android.fusion.bookingretrieval.passbook.builder;

import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.passbook.PassbookServiceProvider;
import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.boardingpass.BoardingPassOperations;
import com.evrevex.android.boardingpass.client.BoardingPassProvider;
import com.evrevex.android.boardingpass.model.CabinBagConfiguration;
import com.evrevex.android.boardingpass.rx.client.RxBoardingPassProvider;
import com.evrevex.android.passbook.client.PassbookProvider;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class PassbookModule {

    /**
     * Read only inside boardingPassOperations, at the time a BoardingPassOperations is provided.
     */
    private final FlightBookingConfig flightBookingConfig;
    private final BagsEnableConfiguration bagsEnableConfiguration;

    public PassbookModule(FlightBookingConfig flightBookingConfig, BagsEnableConfiguration bagsEnableConfiguration) {
        this.flightBookingConfig = flightBookingConfig;
        this.bagsEnableConfiguration = bagsEnableConfiguration;
    }

    @Provides
    public RxPassbookService rxPassbookService(RxBoardingPassProvider passbookClient) {
        return new PassbookServiceProvider(passbookClient);
    }

    @Provides
    public RxBoardingPassProvider rxBoardingPassProvider(BoardingPassOperations boardingPassProvider) {
        return new RxBoardingPassProvider(boardingPassProvider);
    }

    @Provides
    public BoardingPassOperations boardingPassOperations(OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient) {
        // The passbook client gets its base URL and tenant from the booking config and uses the
        // injected HTTP and identity clients. The cabin bag rules come from the bag settings, and
        // the SSR priority list is passed on unchanged.
        return new BoardingPassProvider(
                new PassbookProvider.Builder()
                        .baseUrl(flightBookingConfig.passbookEndpoint)
                        .tenantId(flightBookingConfig.tenantID)
                        .okHttpClient(okHttpClient)
                        .identityAuthClient(identityAuthClient)
                        .build(),
                new CabinBagConfiguration(bagsEnableConfiguration.isPaidCabinBagEnabled(),
                        bagsEnableConfiguration.getCabinBagGuaranteedCode(),
                        bagsEnableConfiguration.getPaidCabinBagIncludedFareClasses()),
                flightBookingConfig.ssrCodesPriorityList);
    }
}
