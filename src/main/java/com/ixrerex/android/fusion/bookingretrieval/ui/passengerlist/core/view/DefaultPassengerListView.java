/*
 * Android view for the passenger selection screen: it inflates its layout into itself, sets up the
 * titled toolbar and a vertical list backed by PassengerListAdapter, and exposes toolbar
 * navigation and continue taps as Observables for the presenter to subscribe to. Passenger data
 * and the tap listener pass straight through to the adapter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.adapter.PassengerListAdapter;

import java.util.List;

import rx.Observable;

public class DefaultPassengerListView extends ToolbarView implements PassengerListView {

    private PassengerListAdapter adapter;
    private View buttonContinue;

    public DefaultPassengerListView(Context context) {
        super(context);

        // Inflates with this as root, so the layout's children attach directly to this view and
        // the findViewById calls below resolve against them.
        LinearLayout.inflate(context, R.layout.passenger_list_view, this);

        // Assigns the toolbar field inherited from ToolbarView before initToolbar uses it to set
        // the title.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(context.getString(R.string.passengerList_navigationTitle_selectPassengers));

        RecyclerView recyclerPassengerList = (RecyclerView) findViewById(R.id.passenger_list);
        recyclerPassengerList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PassengerListAdapter(getContext());
        recyclerPassengerList.setAdapter(adapter);

        buttonContinue = findViewById(R.id.button_continue);
    }

    @Override
    public void setOnPassengerClickListener(PassengerListAdapter.OnPassengerClickListener onPassengerClickListener) {
        adapter.setListener(onPassengerClickListener);
    }

    @Override
    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    /**
     * RxBinding streams attach their click listener on subscribe and detach it on unsubscribe, so
     * the presenter's subscriptions decide when taps are delivered.
     */
    @Override
    public Observable<Void> observeContinueClick() {
        return RxView.clicks(buttonContinue);
    }

    @Override
    public void setContinueButtonEnable(boolean enable) {
        buttonContinue.setEnabled(enable);
    }

    @Override
    public void showPassengers(List<PassengerCheckInUnit> checkInUnitList) {
        adapter.showPassengers(checkInUnitList);
    }

    /**
     * Returns itself, since this class is both the view and its root widget.
     */
    @Override
    public View getView() {
        return this;
    }
}
