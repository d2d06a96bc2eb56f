/*
 * Turns booking selections into a flat list of summary rows: one header row per child or adult
 * passenger, each followed by that passenger's leg and seat rows. buildCheckInSummaryViewModel
 * fills the inherited item list. The RecyclerView callbacks read each item's stored type to create
 * and bind either a header holder or a content holder. Infants get no rows of their own; each one
 * is folded into the header of the adult whose index matches the infant's accompanying index.
 * Airport codes become city names through the repository given at construction.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.LegHelper;
import com.ixrerex.android.fusion.bookingretrieval.helper.SeatHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.CheckInAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.PassengerViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.ViewItemContainer;
import com.ixrerex.android.fusion.bookingretrieval.utils.GenderUtil;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckInSummaryAdapter extends CheckInAdapter {
    /**
     * Row types stored in each item container; the header type selects the header holder, and any
     * other type gets a content holder.
     */
    private static final int PAX_SUMMARY_DETAILS = 0;
    private static final int LEG_AND_SEAT_SUMMARY = 1;
    /**
     * Shown when no reserved seat is found for a passenger on a leg.
     */
    private static final String EMPTY_SEAT = "--";

    private final CheckInFlowAirportRepository airportRepository;

    public CheckInSummaryAdapter(Context context, CheckInFlowAirportRepository airportRepository) {
        super(context);
        this.airportRepository = airportRepository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == PAX_SUMMARY_DETAILS) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(CheckInSummaryHeaderViewHolder.getLayoutToInflate(), viewGroup, false);
            return new CheckInSummaryHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(CheckInSummaryContentViewHolder.getLayoutToInflate(), viewGroup, false);
            return new CheckInSummaryContentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's own type picks the cast, so the content stored at that position must match
        // the row type it was saved with.
        int type = viewHolder.getItemViewType();

        if (type == PAX_SUMMARY_DETAILS) {
            bindHeader((CheckInSummaryHeaderViewHolder) viewHolder, (PassengerViewModel) checkInResultSpecification.get(position).getContent());
        } else if (type == LEG_AND_SEAT_SUMMARY) {
            bindContent((CheckInSummaryContentViewHolder) viewHolder, (LegAndSeatSummaryViewModel) checkInResultSpecification.get(position).getContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return checkInResultSpecification.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return checkInResultSpecification == null ? 0 : checkInResultSpecification.size();
    }

    private void bindHeader(CheckInSummaryHeaderViewHolder viewHolder, PassengerViewModel passengerViewModel) {
        viewHolder.setPaxName(passengerViewModel.getPaxName());
        // Only an adult paired with an infant has an infant name; the infant setters must follow
        // setPaxName, or the infant views would end up hidden.
        if (passengerViewModel.getInfantPaxName() != null) {
            viewHolder.setPaxInfantName(passengerViewModel.getInfantPaxName());
            viewHolder.displayPaxInfantImage();
        }
        viewHolder.setPaxIdentifierImage(passengerViewModel.getPaxTypeId());
    }

    private void bindContent(CheckInSummaryContentViewHolder viewHolder, LegAndSeatSummaryViewModel legAndSeatSummaryViewModel) {
        // Origin and destination are city names, already looked up when the rows were built.
        viewHolder.setOriginDestination(legAndSeatSummaryViewModel.getOriginIata(), legAndSeatSummaryViewModel.getDestinationIata(), R.drawable.ic_arrow_next_gray);
        viewHolder.setSeatNumber(legAndSeatSummaryViewModel.getSeatNumber());
    }

    /**
     * Example: an adult at index 0 with an infant whose accompanying index is 0, then a child,
     * over two legs that are not a same-carrier layover, gives six rows: adult-with-infant header,
     * leg 1, leg 2, child header, leg 1, leg 2. Rows follow the order in which getPassengers
     * returns the passengers.
     */
    public void buildCheckInSummaryViewModel(Bookings bookings, List<String> legIds, List<Integer> paxList) {
        List<Passenger> paxSet = BookingsHelper.getPassengers(bookings, paxList);
        checkInResultSpecification = new ArrayList<>();
        // Infants are collected first so that each adult can claim its infant wherever the infant
        // appears in the list.
        List<Passenger> infantPax = new ArrayList<>();

        for (Passenger passenger : paxSet) {
            if (passenger.getType() == PassengerType.INFANT) {
                infantPax.add(passenger);
            }
        }

        for (Passenger passenger : paxSet) {
            if (passenger.getType() == PassengerType.CHILD) {
                addSimplePax(passenger, R.drawable.pax_type_child);
            }

            if (passenger.getType() == PassengerType.ADULT) {
                addAdult(infantPax, passenger);
            }

            // Every non-infant passenger gets leg rows after its header.
            if (passenger.getType() != PassengerType.INFANT) {
                List<LegSummary> selectedLegs = BookingsHelper.getSelectedLegs(bookings, legIds);
                // The carrier check runs only when more than one leg is selected, so legIds.get(0)
                // is not reached with one or no selected leg.
                boolean isLayover = selectedLegs.size() > 1 && BookingsHelper.areLegsOperatedBySameCarrier(bookings, legIds.get(0));

                for (LegSummary legSummary : selectedLegs) {
                    // The seat is looked up by the passenger's index in this leg's seat
                    // selections; a null result becomes the placeholder.
                    String seat = SeatHelper.getReservedSeat(legSummary.getPassengerSeatSelections(), passenger.getIndex());
                    seat = seat == null ? EMPTY_SEAT : seat;

                    if (isLayover) {
                        // Connecting legs of the same carrier are shown as one origin-to-final-destination row
                        checkInResultSpecification.add(new ViewItemContainer(new LegAndSeatSummaryViewModel(
                                airportRepository.findCityNameByAirportCode(LegHelper.getOriginCode(legSummary)),
                                airportRepository.findCityNameByAirportCode(LegHelper.getLayoverDestinationCode(BookingsHelper.getCurrentSegment(bookings, legIds.get(0)))),
                                seat), LEG_AND_SEAT_SUMMARY));
                        // In the layover case only the first leg makes a row. Its seat is the one
                        // shown, and the destination comes from the current segment of the first
                        // leg id, not from this leg.
                        break;
                    } else {
                        checkInResultSpecification.add(new ViewItemContainer(new LegAndSeatSummaryViewModel(
                                airportRepository.findCityNameByAirportCode(LegHelper.getOriginCode(legSummary)),
                                airportRepository.findCityNameByAirportCode(LegHelper.getDestinationCode(legSummary)),
                                seat), LEG_AND_SEAT_SUMMARY));
                    }
                }
            }
        }
    }

    /**
     * Pairs the adult with the first remaining infant whose accompanying index equals the adult's
     * index. It removes that infant so no other adult can take it, which gives each adult at most
     * one infant. With no match, the adult gets a plain header with the same gender-based icon.
     */
    private void addAdult(List<Passenger> infantPax, Passenger passenger) {
        boolean added = false;

        for (Iterator<Passenger> infantIterator = infantPax.iterator(); infantIterator.hasNext(); ) {
            Passenger infant = infantIterator.next();
            if (passenger.getIndex().equals(infant.getAccompanyingPassengerIndex())) {
                checkInResultSpecification.add(new ViewItemContainer(
                        new PassengerViewModel(passenger, infant, GenderUtil.getPaxTypeIconForAdultByGender(passenger.getGenderType())),
                        PAX_SUMMARY_DETAILS));
                infantIterator.remove();
                added = true;
                break;
            }
        }

        if (!added) {
            addSimplePax(passenger, GenderUtil.getPaxTypeIconForAdultByGender(passenger.getGenderType()));
        }
    }

    /**
     * The icon is a drawable resource id, such as the child icon or an adult icon chosen by
     * gender.
     */
    private void addSimplePax(Passenger passenger, @DrawableRes int paxIcon) {
        checkInResultSpecification.add(new ViewItemContainer(new PassengerViewModel(passenger, paxIcon), PAX_SUMMARY_DETAILS));
    }
}
