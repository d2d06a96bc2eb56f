package com.ixrerex.android.fusion.flightstatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Customizable dialog box with radio button list
 */
public class OptionChooserDialogFragment extends DialogFragment {

    /**
     * Keys for the arguments bundle and for the result intent. SELECTED_INDEX and SELECTED_ITEM
     * are the extras the target receives.
     */
    private static final String SELECTABLE_OPTIONS = "SELECTABLE_OBJECTS";
    private static final String TITLE_TEXT_ID = "TITLE_TEXT_ID";
    private static final String SELECTED_INDEX = "SELECTED_INDEX";
    private static final String SELECTED_ITEM = "SELECTED_ITEM";
    private static final String POSITIVE_BUTTON_TEXT_ID = "POSITIVE_BUTTON_TEXT_ID";
    private static final String NEGATIVE_BUTTON_TEXT_ID = "NEGATIVE_BUTTON_TEXT_ID";
    private static final String INDEX_DEFAULT = "INDEX_DEFAULT";

    /**
     * Tracks the latest tap, starting from the default index. It is delivered only when the
     * positive button is pressed.
     */
    private int indexValue;
    private SelectableItem selectedItem;
    List<SelectableItem> selectableItemList = new ArrayList<>();

    /**
     * Creates an instance of this fragment.
     *
     * @param titleTextId Title of the dialog
     * @param positiveButtonTextId Text on the positive button
     * @param negativeButtonTextId Text on the negative button
     * @param listOptions Options to be displayed
     * @param indexDefaultValue Default index selected
     * @return fragment
     */
    public static OptionChooserDialogFragment newInstance(
        @StringRes int titleTextId,
        @StringRes int positiveButtonTextId,
        @StringRes int negativeButtonTextId,
        ArrayList<SelectableItem> listOptions,
        int indexDefaultValue) {
        // Checks here so a bad index fails at creation, not when the dialog opens. An empty list
        // always fails, because no index satisfies 0 <= index < 0.
        if (listOptions == null) {
            throw new IllegalArgumentException("Provide valid selectableItem options");
        } else if (indexDefaultValue >= listOptions.size() || indexDefaultValue < 0) {
            throw new IllegalStateException("Incorrect index default number");
        }

        OptionChooserDialogFragment optionChooserDialogFragment = new OptionChooserDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TITLE_TEXT_ID, titleTextId);
        args.putInt(POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId);
        args.putInt(NEGATIVE_BUTTON_TEXT_ID, negativeButtonTextId);
        // The list is stored as Serializable so the arguments survive fragment re-creation.
        // Writing it out needs every item to be serializable.
        args.putSerializable(SELECTABLE_OPTIONS, listOptions);
        args.putInt(INDEX_DEFAULT, indexDefaultValue);
        optionChooserDialogFragment.setArguments(args);

        return optionChooserDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Rebuilt from the arguments each time the dialog is created. A re-created dialog
        // starts again at the last tap saved in its instance state, or else at the default index.
        selectableItemList = (ArrayList<SelectableItem>) getArguments().getSerializable(SELECTABLE_OPTIONS);
        indexValue = savedInstanceState != null
            ? savedInstanceState.getInt(SELECTED_INDEX, getArguments().getInt(INDEX_DEFAULT))
            : getArguments().getInt(INDEX_DEFAULT);
        selectedItem = selectableItemList.get(indexValue);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
            .setTitle(getArguments().getInt(TITLE_TEXT_ID))
            .setSingleChoiceItems(new OptionChooserDialogAdapter(getContext()), indexValue, (dialog, indexValue) -> {
                selectedItem = selectableItemList.get(indexValue);
                this.indexValue = indexValue;
            });

        builder
            .setPositiveButton(getArguments().getInt(POSITIVE_BUTTON_TEXT_ID), (dialog, which) -> showResult())
            .setNegativeButton(getArguments().getInt(NEGATIVE_BUTTON_TEXT_ID), (dialog, which) -> dialog.dismiss());

        Dialog dialog = builder.create();
        // Taps outside the dialog do not close it. Back can still cancel it, and then no result is
        // sent.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_INDEX, indexValue);
    }

    /**
     * Uses the host activity's own intent to carry the result, so the extras stay on that intent
     * afterwards. A target fragment and request code must have been set by the caller.
     */
    private void showResult() {
        getActivity().getIntent().putExtra(SELECTED_INDEX, indexValue);
        getActivity().getIntent().putExtra(SELECTED_ITEM, selectedItem);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
    }

    private class OptionChooserDialogAdapter extends BaseAdapter {
        private Context context;

        public OptionChooserDialogAdapter(Context context) {
            this.context = context;
        }

        /**
         * How many items are in the data set represented by this Adapter.
         *
         * @return Count of items.
         */
        @Override
        public int getCount() {
            return selectableItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return selectableItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Get a View that displays the data at the specified position in the data set.
         * You can either
         * create a View manually or inflate it from an XML layout file.
         *
         * @param position The position of the item within the Adapter's data set of the item whose view
         * we want.
         * @param convertView The old view to reuse, if possible. Note: You should check that this view
         * is non-null and of an appropriate type before using. If it is not possible to convert this view
         * to display the correct data, this method can create a new view.
         * @param parent The parent that this view will eventually be attached to
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // The holder goes into the view's tag, so recycled rows skip findViewById.
                convertView = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_option_chooser_dialog_item, null);
                holder = new ViewHolder();
                holder.elementLabel = convertView.findViewById(R.id.dialog_list_item_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Sets only the label. The single-choice list marks the CheckedTextView as checked.
            holder.elementLabel.setText(selectableItemList.get(position).getLabel());

            return convertView;
        }

        class ViewHolder {
            CheckedTextView elementLabel;
        }
    }
}
