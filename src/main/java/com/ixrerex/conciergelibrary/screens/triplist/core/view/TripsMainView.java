/*
 * Declares what a trips screen view offers its controller: user input flows out as rx Observables,
 * and state flows in through plain calls that set the tab, show errors and banners, replace trip
 * results, toggle loading and attach login handlers.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view;

import android.view.View;

import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.data.BannerConfig;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.common.widget.Widget;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;

import rx.Observable;

public interface TripsMainView extends Widget, TripImportView {
    Observable<RecyclerClickEvent<Trip>> observeListClicks();

    Observable<Integer> observeActionSheetOptionClick();

    Observable<Void> observeImportTrip();

    Observable<String> observeCopyEmailToClipboard();

    Observable<Integer> observeTabs();

    void setSelectedTab(int position);

    void showError(Throwable throwable);

    void swapData(TripResult<List<Trip>> tripResult);

    void showMessage(BannerConfig bannerConfig);

    void setLoading(boolean refreshing);

    /**
     * Takes a standard Android click listener for the login button, unlike the Observable-based
     * inputs above.
     */
    void addLoginBtnOnClickListener(View.OnClickListener clickListener);
}
