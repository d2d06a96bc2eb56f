/*
 * Builds and binds one compact rail-leg card. The constructor inflates the layout and caches its
 * child views, and onFillData fills them from a RailCardViewModel made for a TripTriple and a list
 * position. The view model sets the title color and text and the date, and decides whether
 * departure time, status, layover and divider show; RailUtils and LegUtils format the times.
 * Inflation does not attach the card, so callers add getView() to a parent themselves, and they
 * may call onFillData again to rebind the same card.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.card.CardViewModelProvider;
import com.ixrerex.conciergelibrary.data.model.card.types.RailCardViewModel;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.RailUtils;

@SuppressWarnings("FieldCanBeLocal")
public class RailInfoViewMiniCard {

    @NonNull
    private final Context context;
    @NonNull
    private final View view;

    private final TextView textStartEndLocations;
    private final TextView textDepartureDate;
    private final TextView textDepartureTime;
    private final TextView textRailType;
    private final SegmentStatusTextView textStatus;
    private final View divider;
    private final View layover;
    private final TextView textLayover;
    private final View content;

    private final AirportsHelperCallback airportsHelperCallback;

    /**
     * The layout must contain every id looked up below. Because attachToRoot is false, parent only
     * supplies layout params.
     */
    public RailInfoViewMiniCard(@NonNull final Context context, @LayoutRes Integer resourceId, @NonNull final ViewGroup parent, final AirportsHelperCallback airportsHelperCallback) {
        view = LayoutInflater.from(context).inflate(resourceId, parent, false);

        textStartEndLocations = view.findViewById(R.id.con_rail_departure_and_arrival);
        textDepartureDate = view.findViewById(R.id.con_rail_departure_date);
        textDepartureTime = view.findViewById(R.id.con_rail_departure_time);

        textRailType = view.findViewById(R.id.con_rail_type);
        textStatus = view.findViewById(R.id.con_rail_status);
        divider = view.findViewById(R.id.con_mini_card_divider);
        layover = view.findViewById(R.id.con_mini_card_layover);
        // The layover text is looked up inside the layover row, not the root, so it must be a
        // child of that row.
        textLayover = layover.findViewById(R.id.con_layover_text);
        content = view.findViewById(R.id.con_rail_data_container);

        this.airportsHelperCallback = airportsHelperCallback;
        this.context = context;
    }

    /**
     * Every view this method touches gets its visibility set in each branch, so rebinding with
     * another state or position leaves no stale visibility. The cast needs the provider to return
     * a RailCardViewModel for this state; otherwise it throws ClassCastException.
     */
    public final void onFillData(@NonNull TripTriple state, int position) {
        RailCardViewModel railCardViewModel = (RailCardViewModel) CardViewModelProvider.createViewModel(context, state, airportsHelperCallback);

        textStartEndLocations.setTextColor(railCardViewModel.getTitleColor());
        textStartEndLocations.setText(railCardViewModel.getTitle());

        textDepartureDate.setText(railCardViewModel.getMiniDate());

        // The departure time is formatted from the leg only when the view model shows data;
        // otherwise the row collapses with GONE.
        if (railCardViewModel.isDataVisible()) {
            textDepartureTime.setText(RailUtils.getFormattedDepartureTime(context, state.leg));
            textDepartureTime.setVisibility(View.VISIBLE);
        } else {
            textDepartureTime.setVisibility(View.GONE);
        }

        // Status and rail type share one slot and exactly one is set visible; applyStatus hides
        // the status when its text is empty, and the rail type then takes the slot.
        if (railCardViewModel.isStatusVisible()) {
            textStatus.setVisibility(View.VISIBLE);
            textStatus.applyStatus(state);
            textRailType.setVisibility(textStatus.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            textStatus.setVisibility(View.GONE);
            textRailType.setVisibility(View.VISIBLE);
        }
        // Layover takes priority over divider, so at most one of the two rows is visible. Neither
        // shows when the view model hides both for this position.
        if (railCardViewModel.isLayoverVisible(position)) {
            textLayover.setText(LegUtils.getLayoverTimeFormatted(context, state.leg));
            layover.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else if (railCardViewModel.isDividerVisible(position)) {
            layover.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        } else {
            layover.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return view;
    }

    /**
     * The listener goes on the data container, not the root view, so only taps inside that
     * container trigger it.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        content.setOnClickListener(listener);
    }
}
