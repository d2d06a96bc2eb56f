/*
 * Builds and shows a chooser for a departure date among five days centred on today. Each date is
 * labelled with a long date format in a locale matched from the supported languages. The dialog is
 * attached to the calling fragment as its target with the given request code.
 */
package com.ixrerex.android.fusion.flightstatus.helper.search;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.fusion.core.utils.CoreLocale;
import com.ixrerex.android.fusion.flightstatus.OptionChooserDialogFragment;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.SelectableItem;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

public class DateDialogUtils {

    public static String formatShowDate(Date date, String[] supportedLanguages) {
        // A new DateFormat is created on each call, with its locale chosen by CoreLocale from the
        // supported languages.
        return DateFormat.getDateInstance(DateFormat.LONG, CoreLocale.matchLocaleToSupportedLanguage(supportedLanguages)).format(date);
    }

    private static SelectableItem generateNewDateForDialog(long time, String[] supportedLanguages) {
        Date date = new Date(time);
        return new SelectableItem(date, formatShowDate(date, supportedLanguages));
    }

    public static void showDateSelectorDialog(
            Fragment fragment,
            int savedDateIndex,
            int currentDateIndex,
            int requestCode, String[] supportedLanguages) {

        ArrayList<SelectableItem> dateList = new ArrayList<>();
        // Truncates to the start of the local day, so each entry holds midnight of its day. Index
        // 0 is two days ago, index 2 is today, and index 4 is two days ahead.
        DateTime currentDate = DateTime.now().withTimeAtStartOfDay();

        dateList.add(generateNewDateForDialog(currentDate.minusDays(2).getMillis(), supportedLanguages));
        dateList.add(generateNewDateForDialog(currentDate.minusDays(1).getMillis(), supportedLanguages));
        dateList.add(generateNewDateForDialog(currentDate.getMillis(), supportedLanguages));
        dateList.add(generateNewDateForDialog(currentDate.plusDays(1).getMillis(), supportedLanguages));
        dateList.add(generateNewDateForDialog(currentDate.plusDays(2).getMillis(), supportedLanguages));

        // A negative savedDateIndex falls back to currentDateIndex; a non-negative value, and
        // currentDateIndex itself, pass on unchecked against the five entries.
        savedDateIndex = (savedDateIndex < 0) ? currentDateIndex : savedDateIndex;

        final OptionChooserDialogFragment dialogFragment = OptionChooserDialogFragment.newInstance(
                R.string.flightStatus_route_departureDate_dialog_title,
                R.string.flightStatus_route_departureDate_dialog_positiveButton,
                R.string.flightStatus_route_departureDate_dialog_negativeButton,
                dateList, savedDateIndex);

        // The request code lets the target fragment tell this dialog's result apart from results
        // of other dialogs it targets.
        dialogFragment.setTargetFragment(fragment, requestCode);
        // Shown through the calling fragment's FragmentManager with no tag, so it cannot later be
        // found by tag.
        dialogFragment.show(fragment.getFragmentManager(), null);
    }

    public static String[] supportedLanguages(String[] supportedLanguages) {
        return supportedLanguages;
    }
}
