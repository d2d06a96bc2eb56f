/*
 * Row holder for a choice field in the passenger details form, built in code as an
 * AppCompatSpinner with side padding instead of being inflated. Its private FusionSpinnerAdapter
 * shows each option as a localized string looked up under the passengerDetails module, with a
 * label taken from the hint key passed to setOptions. The holder keeps the option list so
 * selectOption can find positions and onItemSelected can report the raw option, tagged with the id
 * from setSpinnerId, to an OnValueSelectedListener. setOptions must run before any selection is
 * reported, since onItemSelected indexes into that list.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import java.util.Collection;
import java.util.List;

public final class SpinnerViewHolder extends RecyclerView.ViewHolder implements
        AdapterView.OnItemSelectedListener {

    /**
     * The closed spinner shows item_spinner with label, value and arrow; the open list uses
     * item_dropdown_spinner.
     */
    private static final int LAYOUT_SPINNER_LABEL = R.layout.item_spinner;
    private static final int LAYOUT_EXPANDED_SPINNER = R.layout.item_dropdown_spinner;

    private static final int ID_SPINNER_LABEL = R.id.spinner_label;
    private static final int ID_SPINNER_VALUE = R.id.spinner_value;
    private static final int ID_DROPDOWN_LABEL = R.id.dropdown_spinner_id;
    private static final int ID_DROPDOWN_ARROW = R.id.spinner_drawable;

    private Spinner spinner;

    private FusionSpinnerAdapter adapter;
    private OnValueSelectedListener listener;

    private String spinnerId;

    private List<String> options;

    private SpinnerViewHolder(@NonNull Spinner itemView,
                              StringKeyBuilder stringKeyBuilder,
                              StringLoader stringLoader,
                              OnValueSelectedListener listener) {
        super(itemView);
        this.spinner = itemView;
        this.listener = listener;
        initSpinner(stringKeyBuilder, stringLoader);
    }

    public static SpinnerViewHolder getInstance(ViewGroup parent,
                                                StringKeyBuilder stringKeyBuilder,
                                                StringLoader stringLoader,
                                                OnValueSelectedListener listener) {
        Context context = parent.getContext();
        Spinner view = new AppCompatSpinner(context);
        view.setBackgroundResource(R.color.screenGeneralBackground);
        // The horizontal margin dimension becomes left and right padding, truncated to whole
        // pixels; top and bottom stay 0.
        final int SIDE_PADDING = (int) context.getResources().getDimension(R.dimen.activity_horizontal_margin);
        view.setPadding(SIDE_PADDING, 0, SIDE_PADDING, 0);
        return new SpinnerViewHolder(view, stringKeyBuilder, stringLoader, listener);
    }

    private void initSpinner(StringKeyBuilder stringKeyBuilder, StringLoader stringLoader) {
        adapter = new FusionSpinnerAdapter(spinner.getContext(), LAYOUT_SPINNER_LABEL,
                ID_SPINNER_VALUE, ID_SPINNER_LABEL, ID_DROPDOWN_LABEL, ID_DROPDOWN_ARROW,
                stringKeyBuilder, stringLoader);
        adapter.setDropDownViewResource(LAYOUT_EXPANDED_SPINNER);
        spinner.setAdapter(adapter);
        // Selections then reach onItemSelected, which forwards them to the listener.
        spinner.setOnItemSelectedListener(this);
    }

    public void setSpinnerId(String spinnerId) {
        this.spinnerId = spinnerId;
    }

    public void setOptions(List<String> options, String spinnerHintTextKey) {
        // Must match the adapter's entries in order, because spinner positions index into this
        // list.
        this.options = options;
        // Clearing first makes a rebound row show only the new options instead of appending them
        // to the old ones.
        adapter.clear();
        adapter.addAll(options, spinnerHintTextKey);
    }

    public void selectOption(String optionSelected) {
        // With no options the spinner's current selection is left as it is.
        if (options == null || options.isEmpty()) return;
        int position = options.indexOf(optionSelected);
        // A value not among the options selects the first one, as a new row shows it, instead of
        // the -1 that the spinner ignores.
        spinner.setSelection(Math.max(position, 0));
    }

    public String getSelectedOption() {
        // Returns the raw option, not its localized text, or null when nothing is selected.
        return (String) spinner.getSelectedItem();
    }

    public void setEnabled(boolean isEnabled) {
        spinner.setEnabled(isEnabled);
    }

    @Override
    public void onItemSelected(AdapterView<?> view, View selectedView, int position, long id) {
        // With no listener the selection goes unreported; if setSpinnerId was never called, the id
        // is reported as null.
        if (listener == null) return;
        String option = options.get(position);
        listener.onValueSelected(spinnerId, option);
    }

    @Override
    public void onNothingSelected(AdapterView<?> view) {
        // Do nothing.
    }

    public interface OnValueSelectedListener {
        void onValueSelected(String fieldName, String selectedOption);
    }

    /**
     * Binds the closed spinner as a label, a localized value and an arrow, and each open-list row
     * as a localized value, building string keys through stringKeyBuilder.
     */
    private static class FusionSpinnerAdapter extends ArrayAdapter<String> {

        private final int spinnerLayout;
        private final int spinnerValueId;
        private final int spinnerLabelId;
        private final int dropDownArrowId;
        private final int dropDownSpinnerId;
        private final StringKeyBuilder stringKeyBuilder;
        private final StringLoader stringLoader;

        /**
         * Hint key shared by every row's label; set by addAll and read whenever a row is bound.
         */
        private String localizationId;

        FusionSpinnerAdapter(Context context,
                             int spinnerLayout,
                             int spinnerValueId,
                             int spinnerLabelId,
                             int dropDownSpinnerId,
                             int dropDownArrowId,
                             StringKeyBuilder stringKeyBuilder,
                             StringLoader stringLoader) {
            super(context, spinnerLayout);
            this.spinnerLayout = spinnerLayout;
            this.spinnerValueId = spinnerValueId;
            this.spinnerLabelId = spinnerLabelId;
            this.dropDownArrowId = dropDownArrowId;
            this.dropDownSpinnerId = dropDownSpinnerId;
            this.stringKeyBuilder = stringKeyBuilder;
            this.stringLoader = stringLoader;
        }

        void addAll(Collection<? extends String> collection, String localizationId) {
            this.localizationId = localizationId;
            super.addAll(collection);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Recycled rows are reused, and every child is rebound below so nothing from an
            // earlier position remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(spinnerLayout, parent, false);
            }
            TextView label = convertView.findViewById(spinnerLabelId);
            // The label is the same for every position, built from the hint key of the last
            // setOptions call.
            final String labelKey = stringKeyBuilder.buildForInput("passengerDetails",
                    localizationId);
            label.setText(stringLoader.getStringByKey(labelKey));
            label.setContentDescription(stringLoader.getStringByKey(labelKey));

            TextView text = convertView.findViewById(spinnerValueId);
            final String valueKey = stringKeyBuilder.buildForValue("passengerDetails",
                    getItem(position));
            text.setText(stringLoader.getStringByKey(valueKey));
            // A disabled spinner gets disabled value text and an invisible arrow that still keeps
            // its space.
            text.setEnabled(parent.isEnabled());

            ImageView arrow = convertView.findViewById(dropDownArrowId);
            arrow.setVisibility((!parent.isEnabled()) ? View.INVISIBLE : View.VISIBLE);

            return convertView;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView,
                                    @NonNull ViewGroup parent) {
            // ArrayAdapter binds the row first with no text view id, so the root of
            // item_dropdown_spinner must be a TextView; the localized value is then set on the
            // dropdown_spinner_id view.
            View expandedSpinner = super.getDropDownView(position, convertView, parent);

            TextView itemValue = expandedSpinner.findViewById(dropDownSpinnerId);
            final String valueKey = stringKeyBuilder.buildForValue("passengerDetails",
                    getItem(position));
            itemValue.setText(stringLoader.getStringByKey(valueKey));

            return expandedSpinner;
        }
    }

}
