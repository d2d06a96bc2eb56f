/*
 * Shows one result card per flight leg. buildFlightStatusResultViewModel flattens the flights into
 * leg view models, replacing any earlier list. onCreateViewHolder inflates the card layout with
 * the airport repository attached, and onBindViewHolder hands the view model at a position to the
 * holder. The list is null until the build method first runs, so that method has to be called
 * before the RecyclerView asks for the item count. Rebuilding sends no change notification from
 * this class.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.flightinfo.model.Flight;
import com.ixrerex.android.flightinfo.model.Leg;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import java.util.ArrayList;
import java.util.List;

public class FlightSearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FlightStatusResultCardViewModel> flightSearchResults;

    private final FlightStatusAirportRepository airportRepository;
    private Context context;

    public FlightSearchResultsAdapter(Context context, FlightStatusAirportRepository airportRepository) {
        this.context = context;
        this.airportRepository = airportRepository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout and viewType is ignored; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(FlightSearchResultsCardViewHolder.getLayoutToInflate(),
                parent, false);
        return new FlightSearchResultsCardViewHolder(v, airportRepository);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        FlightSearchResultsCardViewHolder resultHolder = (FlightSearchResultsCardViewHolder) holder;
        bindContent(resultHolder, flightSearchResults.get(position));
    }

    private void bindContent(FlightSearchResultsCardViewHolder flightStatusResultsViewHolder, FlightStatusResultCardViewModel viewModel) {
        // The main origin-destination row is filled here, before setFlightDetails styles the card
        // from the status.
        flightStatusResultsViewHolder.setOriginDestination(viewModel.getOrigin(),
                viewModel.getDestination(),
                flightStatusResultsViewHolder.getOriginDestinationView());
        flightStatusResultsViewHolder.setFlightDetails(viewModel);
    }

    @Override
    public int getItemCount() {
        return flightSearchResults.size();
    }

    public void buildFlightStatusResultViewModel(List<Flight> flights) {
        // A new list is built on each call: two flights with 3 and 1 legs give 4 cards, ordered by
        // flight and then by leg.
        flightSearchResults =  new ArrayList<>();
        for (Flight f: flights) {
            List<Leg> legs = f.getLegs();
            for (Leg l: legs) {
                FlightStatusResultCardViewModel flightStatusResultCardViewModel = new FlightStatusResultCardViewModel(context, l);
                flightSearchResults.add(flightStatusResultCardViewModel);
            }

        }
    }
}
