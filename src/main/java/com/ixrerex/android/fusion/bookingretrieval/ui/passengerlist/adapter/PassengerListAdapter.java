/*
 * Turns a list of passenger check-in units into a sectioned RecyclerView list. showPassengers
 * groups the units by check-in status into header and content rows held in splitList, and the
 * RecyclerView callbacks read those rows by position. Header rows bind a title string, while
 * content rows bind an ItemViewHolder that sets name labels, type icons and either a checkbox or
 * an info icon from the unit's status. Tapping a content row toggles its position in
 * selectedPassengers, updates the checkbox and then notifies the optional listener. Nothing is
 * shown until showPassengers has been called with a non-null list.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit.CheckInStatus;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.HeaderViewHolder;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.ViewItemContainer;
import com.ixrerex.android.fusion.bookingretrieval.utils.GenderUtil;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.flight.booking.Passenger;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

import java.util.ArrayList;
import java.util.List;

public class PassengerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes are stored in each ViewItemContainer and returned by getItemViewType;
     * onCreateViewHolder treats every code other than VIEW_TYPE_HEADER as a passenger row.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 2;
    /**
     * Flattened rows in display order, headers included; null until showPassengers runs, and null
     * again after it receives a null list.
     */
    private List<ViewItemContainer> splitList;
    private OnPassengerClickListener listener;
    /**
     * Holds adapter positions of selected rows, so each value counts the header rows above it and
     * is not an index into the passenger list.
     */
    private List<Integer> selectedPassengers = new ArrayList<>();
    /**
     * Used both to inflate passenger rows and to resolve section title strings.
     */
    private Context context;

    public interface OnPassengerClickListener {
        void onPassengerClick(PassengerCheckInUnit passengerCheckInUnit);
    }

    public PassengerListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return HeaderViewHolder.getInstance(parent);
        }

        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.list_item_pax, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts below rely on the container's type: header rows carry a String title and
        // content rows carry a PassengerCheckInUnit, as built in buildSplitListByCheckInStatus.
        ViewItemContainer item = splitList.get(position);
        if (item.getType() == VIEW_TYPE_HEADER) {
            ((HeaderViewHolder) viewHolder).setText((String) item.getContent());
        } else {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            final PassengerCheckInUnit passengerCheckInUnit =
                    (PassengerCheckInUnit) item.getContent();

            // Binding the unit first sets the checkbox visibility, and setCheckBoxSelected only
            // acts on a visible checkbox, so swapping these two calls would judge the checked
            // state against the previous row's visibility.
            itemViewHolder.setPassengerCheckInUnit(passengerCheckInUnit);
            itemViewHolder.setCheckBoxSelected(selectedPassengers.contains(position));

            // The lambda captures the position seen at bind time, and the same value is toggled
            // here and checked on the next bind, so both stay keyed to one row index. Rows whose
            // checkbox is hidden still toggle their position and still notify the listener.
            itemViewHolder.view.setOnClickListener(view -> {
                if (selectedPassengers.contains(position)) {
                    // Integer.valueOf makes this remove(Object), which removes the stored value;
                    // remove(int) would instead drop whatever element sits at that index.
                    selectedPassengers.remove(Integer.valueOf(position));
                    itemViewHolder.setCheckBoxSelected(false);
                } else {
                    selectedPassengers.add(position);
                    itemViewHolder.setCheckBoxSelected(true);
                }
                if (listener != null) {
                    listener.onPassengerClick(passengerCheckInUnit);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Yields one of the two codes set by this adapter; the RecyclerView only asks for
        // positions below getItemCount, so splitList is non-null here.
        return splitList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // Reporting zero rows while splitList is null keeps the RecyclerView from calling
        // onBindViewHolder and getItemViewType, which read splitList without a null check.
        if (splitList == null) {
            return 0;
        } else {
            return splitList.size();
        }
    }

    /**
     * Rebuilds every row from the given list and refreshes the whole view; a null list leaves the
     * view empty.
     */
    public void showPassengers(List<PassengerCheckInUnit> passengerList) {
        splitList = buildSplitListByCheckInStatus(passengerList);
        notifyDataSetChanged();
    }

    /**
     * Groups the passengers by check-in status into sections, each preceded by a header item.
     */
    private List<ViewItemContainer> buildSplitListByCheckInStatus(List<PassengerCheckInUnit> passengerList) {
        // A null input yields a null splitList, which getItemCount reports as zero rows.
        if (passengerList == null) {
            return null;
        }

        List<ViewItemContainer> notCheckedInList = new ArrayList<>();
        List<ViewItemContainer> unableToCheckInList = new ArrayList<>();
        List<ViewItemContainer> checkedInList = new ArrayList<>();
        // Units keep their input order inside each section, and units with a null status are
        // skipped and never appear.
        for (PassengerCheckInUnit passengerCheckInUnit : passengerList) {
            final CheckInStatus checkInStatus = passengerCheckInUnit.getCheckInStatus();
            if (checkInStatus == null) {
                continue;
            }

            // Example: CHECKED_IN A, NOT_CHECKED_IN B, NOT_AVAILABLE C and PARTIALLY_CHECKED_IN D
            // give the not-checked-in header, B, the unable-to-check-in header, C, the checked-in
            // header, A, D, seven rows in all. Any other status is dropped by the default branch.
            switch (checkInStatus) {
                case NOT_CHECKED_IN:
                    notCheckedInList.add(new ViewItemContainer(passengerCheckInUnit, VIEW_TYPE_CONTENT));
                    break;
                case NOT_AVAILABLE:
                    unableToCheckInList.add(new ViewItemContainer(passengerCheckInUnit, VIEW_TYPE_CONTENT));
                    break;
                case CHECKED_IN:
                case PARTIALLY_CHECKED_IN:
                    checkedInList.add(new ViewItemContainer(passengerCheckInUnit, VIEW_TYPE_CONTENT));
                    break;
                default:
                    break;
            }
        }

        // Section order is fixed here whatever the input order: not checked in, then unable to
        // check in, then checked in.
        final List<ViewItemContainer> viewList = new ArrayList<>();
        addSubList(viewList, notCheckedInList, R.string.passengerList_sectionHeader_notCheckedIn);
        addSubList(viewList, unableToCheckInList, R.string.passengerList_sectionHeader_unableToCheckIn);
        addSubList(viewList, checkedInList, R.string.passengerList_sectionHeader_checkedIn);
        return viewList;
    }

    private void addSubList(List<ViewItemContainer> listContainer, List<ViewItemContainer> subList, @StringRes int sectionTitle) {
        // An empty section is dropped together with its header, so every header is followed by at
        // least one passenger row.
        if (listContainer == null || subList == null || subList.size() == 0) {
            return;
        }
        String title = context.getString(sectionTitle);
        listContainer.add(new ViewItemContainer(title, VIEW_TYPE_HEADER));
        listContainer.addAll(subList);
    }

    public void setListener(OnPassengerClickListener listener) {
        this.listener = listener;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        private final ImageView infoIcon;
        private final TextView mainPassengerLabel;
        private final TextView secondPassengerLabel;
        private final CheckBox checkBox;

        private final AutoTintImageView passengerType;
        private final AutoTintImageView passengerInfantType;

        /**
         * The unit currently bound; the show methods read it, which is why setPassengerCheckInUnit
         * stores it before calling them.
         */
        private PassengerCheckInUnit passengerCheckInUnit;

        ItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            infoIcon = itemView.findViewById(R.id.info_icon);
            mainPassengerLabel = itemView.findViewById(R.id.main_passenger_label);
            secondPassengerLabel = itemView.findViewById(R.id.second_passenger_label);
            checkBox = itemView.findViewById(R.id.selection_checkbox);
            // The checkbox does not handle taps itself, so a tap reaches the row, whose listener
            // in onBindViewHolder owns the checked state and keeps selectedPassengers in step.
            checkBox.setClickable(false);
            passengerType = itemView.findViewById(R.id.passengerType);
            passengerInfantType = itemView.findViewById(R.id.passengerInfantType);
        }

        void setPassengerCheckInUnit(PassengerCheckInUnit passengerCheckInUnit) {
            this.passengerCheckInUnit = passengerCheckInUnit;
            showPassengerName();
            showPassengerType();
            showCheckBoxOrInfoButton();
        }

        private void showPassengerName() {
            Passenger passenger = passengerCheckInUnit.getPassenger();
            String passengerName = buildPaxName(passenger.getFirstName(),passenger.getLastName());

            mainPassengerLabel.setText(passengerName);

            // A passenger with an infant gets a second label; without one the label is hidden, so
            // a recycled view does not keep the previous row's infant name.
            Passenger infant = passengerCheckInUnit.getInfant();
            if (infant == null) {
                secondPassengerLabel.setVisibility(View.GONE);
            } else {
                // The leading space separates the infant name from the main passenger label.
                String infName = " " + buildPaxName(infant.getFirstName(),infant.getLastName());
                secondPassengerLabel.setText(infName);
                secondPassengerLabel.setVisibility(View.VISIBLE);
            }
        }

        private void showPassengerType() {
            // With an infant attached, the main icon is the adult icon for the passenger's gender
            // whatever the passenger type, and the infant icon is shown beside it.
            if(passengerCheckInUnit.getInfant() != null) {
                passengerType.setImageResource(GenderUtil.getPaxTypeIconForAdultByGender(passengerCheckInUnit.getPassenger().getGenderType()));
                passengerInfantType.setVisibility(View.VISIBLE);
                passengerInfantType.setImageResource(R.drawable.pax_type_infant);
            } else {
                passengerInfantType.setVisibility(View.GONE);
                // Without an infant, only the ADULT and CHILD types set an icon here.
                switch (passengerCheckInUnit.getPassenger().getType()) {
                    case ADULT: {
                        passengerType.setImageResource(GenderUtil.getPaxTypeIconForAdultByGender(passengerCheckInUnit.getPassenger().getGenderType()));
                        break;
                    }
                    case CHILD: {
                        passengerType.setImageResource(R.drawable.pax_type_child);
                        break;
                    }
                }
            }
        }

        private void showCheckBoxOrInfoButton() {
            // NOT_CHECKED_IN is the only status that shows a checkbox, so only those rows can
            // display a selection.
            if (passengerCheckInUnit.getCheckInStatus() == CheckInStatus.NOT_CHECKED_IN) {
                checkBox.setVisibility(View.VISIBLE);
                infoIcon.setVisibility(View.GONE);
            } else if (passengerCheckInUnit.getCheckInStatus() == CheckInStatus.NOT_AVAILABLE) {
                checkBox.setVisibility(View.GONE);
                infoIcon.setVisibility(View.VISIBLE);
            } else if (passengerCheckInUnit.getCheckInStatus() == CheckInStatus.CHECKED_IN){
                checkBox.setVisibility(View.GONE);
                infoIcon.setVisibility(View.GONE);
            }
            // Partial check-ins hide the checkbox and give the info icon a dialog; every other
            // status clears the icon's listener so a recycled view from a partial row cannot still
            // open it, which leaves the NOT_AVAILABLE info icon without a click action.
            if (passengerCheckInUnit.getCheckInStatus() == CheckInStatus.PARTIALLY_CHECKED_IN) {
                checkBox.setVisibility(View.GONE);
                infoIcon.setVisibility(View.VISIBLE);
                onInfoClick();
            } else {
                infoIcon.setOnClickListener(null);
            }
        }

        private void onInfoClick() {
            // A new dialog is built on each tap from the row's own context, and with cancel
            // disabled it closes only through its OK button.
            infoIcon.setOnClickListener(view -> new AlertDialog.Builder(itemView.getContext())
                    .setTitle(itemView.getResources().getString(R.string.common_error))
                    .setMessage(itemView.getResources().getString(R.string.passengerList_passengerInfoButton))
                    .setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .create()
                    .show());
        }

        void setCheckBoxSelected(boolean isSelected) {
            // A hidden checkbox keeps whatever checked state it had; only a visible NOT_CHECKED_IN
            // checkbox reflects the selection.
            if (checkBox.getVisibility() != View.VISIBLE) {
                return;
            }
            checkBox.setChecked(isSelected);
        }
    }

    /**
     * When the first name comes back empty from trimAndSetDefault, only the last name is used, so
     * the result never starts with a separating space.
     */
    private static String buildPaxName(String firstName, String lastName) {
        String fName = StringUtils.trimAndSetDefault(firstName, "");
        String lName = StringUtils.trimAndSetDefault(lastName, "");
        String paxName = fName.isEmpty() ? lName : String.format("%s %s", fName, lName);

        // Runs of two or more whitespace characters shrink to one space and outer spaces are
        // trimmed before lower-casing; for example "Mary  Ann" and "LEE" give "mary ann lee"
        // before capitalize runs.
        return StringUtils.capitalize(
                paxName.replaceAll("\\s{2,}", " ")
                .trim()
                .toLowerCase());
    }
}
