/*
 * Builds the add-to-trips screen as a view with a toolbar. The constructor inflates the container
 * layout into the view itself, binds the inherited toolbar field and sets the toolbar title.
 * observeToolbarClick then exposes navigation clicks as an Observable for a presenter to consume.
 */
package com.ixrerex.android.fusion.itinerary.ui.core.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.base.ToolbarView;

import java.io.Serializable;

import rx.Observable;

public class AddToMyTripsView extends ToolbarView implements Serializable {

    public AddToMyTripsView(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.add_trips_container, this);
        // The toolbar field must be assigned here, because observeToolbarClick later passes it to
        // RxToolbar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(context.getString(R.string.bookingRetrieval_title_addTrip), null);
    }

    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    public View getView() {
        return this;
    }
}
