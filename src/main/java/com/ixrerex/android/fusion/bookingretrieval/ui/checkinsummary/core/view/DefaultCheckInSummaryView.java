/*
 * Android view for the check-in summary. It inflates its layout into itself, sets up the toolbar
 * with a fixed title, and exposes the continue button and toolbar navigation as click streams for
 * the presenter. showCheckInSummary builds a fresh list adapter backed by the airport repository
 * given at construction, and passes it the bookings, leg ids and passenger indexes from the
 * selections.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.adapter.CheckInSummaryAdapter;
import com.evrevex.android.fusion.UserBookingSelections;

import rx.Observable;

@SuppressLint("ViewConstructor")
public class DefaultCheckInSummaryView extends ToolbarView implements CheckInSummaryView {
    private final CheckInFlowAirportRepository airportRepository;
    private View continueButton;

    public DefaultCheckInSummaryView(Context context, CheckInFlowAirportRepository airportRepository) {
        super(context);
        LinearLayout.inflate(context, R.layout.view_check_in_summary, this);

        continueButton = findViewById(R.id.button_checkIn);
        // The inherited toolbar field is assigned from this layout before initToolbar is called,
        // so the field is set when that call runs.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(context.getString(R.string.checkInSummary_title_checkIn));

        this.airportRepository = airportRepository;
    }

    @Override
    public void showCheckInSummary(UserBookingSelections userBookingSelections) {
        // Each call attaches a new layout manager and adapter, replacing whatever rows the list
        // showed before.
        RecyclerView summaryRecyclerView = (RecyclerView) findViewById(R.id.checkInSummary);
        summaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        CheckInSummaryAdapter checkInSummaryAdapter = new CheckInSummaryAdapter(getContext(), airportRepository);
        summaryRecyclerView.setAdapter(checkInSummaryAdapter);

        // Rows are built after the adapter is attached; until this runs the adapter reports no
        // items.
        checkInSummaryAdapter.buildCheckInSummaryViewModel(userBookingSelections.getBookings(), userBookingSelections.getLegIds(), userBookingSelections.getPaxIndexes());
    }

    @Override
    public Observable<Void> observeContinueClick() {
        // RxBinding sets the button's click listener only while subscribed, and it supports one
        // subscriber at a time.
        return RxView.clicks(continueButton);
    }

    @Override
    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public View getView() {
        return this;
    }
}
