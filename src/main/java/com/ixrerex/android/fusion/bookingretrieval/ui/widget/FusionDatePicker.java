/*
 * Shows a date picker dialog fragment and forwards the chosen date or a cancel to caller-supplied
 * listeners. The static showPicker methods pack the start date and optional min and max bounds
 * into the fragment arguments. onCreateDialog reads them back to build the dialog, treating a
 * bound of 0 as no limit. Listeners are kept only in instance fields, not in the arguments, so an
 * instance created other than through showPicker has null listeners and its callbacks return
 * early.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixrerex.android.fusion.bookingretrieval.R;

import java.util.Calendar;

public class FusionDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {

    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";
    private static final String KEY_MINDATE = "minDate";
    private static final String KEY_MAXDATE = "maxDate";

    public static void showPicker(FragmentManager manager, String tag, OnDateSelectionListener listener,
                                  OnCancelListener cancelListener, boolean isDateRangeLimited) {
        // Starts at today; the month is Calendar's zero-based month, as DatePickerDialog expects.
        Calendar date = Calendar.getInstance();
        showPicker(manager, tag, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                listener, cancelListener, isDateRangeLimited);
    }

    public static void showPicker(FragmentManager manager, String tag, int year, int month, int day,
                                  OnDateSelectionListener listener, OnCancelListener cancelListener, boolean isDateRangeLimited) {
        FusionDatePicker datePicker = new FusionDatePicker();
        Bundle args = new Bundle();
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, month);
        args.putInt(KEY_DAY, day);
        long min = 0;
        long max = 0;
        // Limit the selectable range to one year before and after today
        if (isDateRangeLimited) {
            Calendar minDate = Calendar.getInstance();
            minDate.add(Calendar.YEAR, -1);
            min = minDate.getTimeInMillis();
            minDate.add(Calendar.YEAR, 2);
            max = minDate.getTimeInMillis();
        }
        args.putLong(KEY_MINDATE, min);
        args.putLong(KEY_MAXDATE, max);
        datePicker.setArguments(args);
        datePicker.setListener(listener);
        datePicker.setCancelListener(cancelListener);
        // Listeners are set before show so they are in place before any dialog callback can fire.
        datePicker.show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        int year = arguments.getInt(KEY_YEAR);
        int month = arguments.getInt(KEY_MONTH);
        int day = arguments.getInt(KEY_DAY);
        long minDate = arguments.getLong(KEY_MINDATE);
        long maxDate = arguments.getLong(KEY_MAXDATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, this, year, month, day);
        // 0 is the sentinel for no bound, so only nonzero values are applied to the picker.
        if (minDate != 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }

        if (maxDate != 0){
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
        return datePickerDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // With no cancel listener, the method returns before calling super.onCancel as well.
        if (cancelListener == null) {
            return;
        }

        super.onCancel(dialog);
        cancelListener.onCancel();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (listener == null) {
            return;
        }

        // The month is passed on zero-based, exactly as the picker reports it.
        listener.onDateSelected(year, month, day);
    }

    private OnDateSelectionListener listener;
    private OnCancelListener cancelListener;

    private void setListener(OnDateSelectionListener listener) {
        this.listener = listener;
    }

    private void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnDateSelectionListener {
        void onDateSelected(int year, int month, int day);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
