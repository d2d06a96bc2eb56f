/*
 * Shows check-in results in a RecyclerView in which each leg becomes a header row followed by one
 * row per passenger, and turns taps on passenger rows into an RxJava stream. setData rebuilds the
 * inherited checkInResultSpecification list. getItemViewType reads each item's stored type (0
 * header, 1 passenger), and that type decides which holder onCreateViewHolder builds and how
 * onBindViewHolder casts the content. A single PassengerClickSubscriber is shared by every
 * passenger holder; it looks up each tapped position in the same list and emits that passenger to
 * whoever observes observePaxClicks.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.CheckInAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.LegSummaryViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.PassengerViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.ViewItemContainer;
import com.ixrerex.android.fusion.core.utils.AdapterItemClickListener;
import com.ixrerex.android.fusion.core.utils.ColorConverterUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class CheckInCompleteAdapter extends CheckInAdapter {

    private final PassengerClickSubscriber paxClickSubscriber;
    private final Observable<PassengerViewModel> paxClickObservable;
    private CheckInFlowAirportRepository airportsRepository;

    public CheckInCompleteAdapter(Context context, CheckInFlowAirportRepository airportsRepository) {
        super(context);
        paxClickSubscriber = new PassengerClickSubscriber();
        // publish().autoConnect() runs the OnSubscribe only once, when the first observer
        // subscribes, so the shared subscriber gets exactly one downstream subscriber that fans
        // out to all observers; taps before that first subscription are dropped because its
        // subscriber is still null.
        paxClickObservable = Observable.create(paxClickSubscriber).publish().autoConnect();
        this.airportsRepository = airportsRepository;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets a passenger holder, but onBindViewHolder binds only types 0
        // and 1.
        if (viewType == 0) {
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(CheckInCompleteLegHeaderViewHolder.getLayoutToInflate(), parent, false);
            return new CheckInCompleteLegHeaderViewHolder(v);
        } else {
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(CheckInCompleteLegPaxViewHolder.getLayoutToInflate(), parent, false);
            // Every passenger holder reports taps with its adapter position to this one shared
            // subscriber.
            return new CheckInCompleteLegPaxViewHolder(v, paxClickSubscriber);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            CheckInCompleteLegHeaderViewHolder viewHolder = (CheckInCompleteLegHeaderViewHolder) holder;
            // These casts hold because setData always pairs type 0 with a LegSummaryViewModel and
            // type 1 with a PassengerViewModel.
            bindHeader(viewHolder, (LegSummaryViewModel) checkInResultSpecification.get(position).getContent());
        } else if (viewType == 1) {
            CheckInCompleteLegPaxViewHolder viewHolder = (CheckInCompleteLegPaxViewHolder) holder;
            bindContent(viewHolder, (PassengerViewModel) checkInResultSpecification.get(position).getContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return checkInResultSpecification.get(position).getType();
    }

    public Observable<PassengerViewModel> observePaxClicks() {
        return paxClickObservable;
    }

    private void bindHeader(CheckInCompleteLegHeaderViewHolder holder, LegSummaryViewModel legSummaryViewModel) {
        int icon = R.drawable.ic_arrow_next;
        ColorConverterUtils.setColorFilter(context, icon);

        holder.setOriginDestination(getAirport(legSummaryViewModel.getOriginIata()), getAirport(legSummaryViewModel.getDestinationIata()), icon);
    }

    private String getAirport(String airporIata) {
        // Looks up the city for the IATA code first, then gives both the code and the city to the
        // repository's formatter to build the header label.
        return airportsRepository.formatAirportName(airporIata, airportsRepository.findCityNameByAirportCode(airporIata));
    }

    private void bindContent(CheckInCompleteLegPaxViewHolder holder, PassengerViewModel content) {
        holder.setPaxName(content.getPaxName());
        // setPaxName has already hidden the infant field, so a recycled row that once showed an
        // infant is cleared when this passenger has none.
        if (content.getInfantPaxName() != null) {
            holder.setPaxInfantName(content.getInfantPaxName());
        }
        holder.setPaxCheckInStatus(content.getCheckInStatus());
        // This must run after setPaxCheckInStatus, because that call makes the row clickable
        // again; NOT_CHECKED_IN rows then end up not clickable.
        if (content.getCheckInStatus().getStatus() == PassengerCheckInStatusLabel.CheckInStatus.NOT_CHECKED_IN) {
            holder.itemView.setClickable(false);
        }
    }

    // Flattens each leg into a header item (type 0) followed by its passengers (type 1).
    public void setData(List<LegSummaryViewModel> viewModels) {
        // Replaces the list instead of appending to it; for example, two legs with 2 and 1
        // passengers give five items typed 0, 1, 1, 0, 1.
        checkInResultSpecification = new ArrayList<>();
        for (LegSummaryViewModel legSummaryViewModel : viewModels) {

            checkInResultSpecification.add(new ViewItemContainer(legSummaryViewModel, 0));
            for (PassengerViewModel pax : legSummaryViewModel.getPassengerViewModelList()) {
                checkInResultSpecification.add(new ViewItemContainer(pax, 1));
            }

        }
    }

    /**
     * Acts as the Observable's source and also as the tap listener that passenger holders call, so
     * taps and emissions share one subscriber reference.
     */
    class PassengerClickSubscriber implements Observable.OnSubscribe<PassengerViewModel>, AdapterItemClickListener {

        private Subscriber<? super PassengerViewModel> subscriber;

        @Override
        public void call(Subscriber<? super PassengerViewModel> subscriber) {
            // Only the latest subscriber is kept; with autoConnect this is called once.
            this.subscriber = subscriber;
        }

        @Override
        public void onClick(View view, int adapterPosition) {
            // Emits only while subscribed and only for passenger items, so taps at header
            // positions, or on a row without a position (during a re-layout), are ignored.
            if (subscriber != null && !subscriber.isUnsubscribed() && adapterPosition != RecyclerView.NO_POSITION
                    && checkInResultSpecification.get(adapterPosition).getContent() instanceof PassengerViewModel) {
                subscriber.onNext(((PassengerViewModel) checkInResultSpecification.get(adapterPosition).getContent()));
            }
        }
    }
}
