/*
 * Android view that inflates the add-baggage layout into itself and carries out `AddBaggageView`.
 * The constructor binds every widget once and tints the icons. After that, a caller is expected to
 * use `setStrings` for the fixed texts and then the update methods as the selection changes.
 * Button clicks are exposed through RxBinding, and label updates write straight into the bound
 * `TextView`s. `bagTypeSubTitleLabel` is shared by the included-label and max-label updates, so
 * the most recent of those two calls sets both its text and its style.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;
import com.evrevex.android.ancillaries.bags.R;

import rx.Observable;

import timber.log.Timber;

public class DefaultAddBaggageView extends LinearLayout implements AddBaggageView {

    /**
     * Duration in milliseconds for the `ChangeBounds` transition in
     * `animateBetweenLuggageInformation`.
     */
    private static final int ANIMATION_DURATION = 300;

    private final ConstraintLayout constraintLayout;
    private final Toolbar toolbar;
    private final AutoTintImageView removeButton;
    private final AutoTintImageView addButton;
    private final AutoTintImageView bagIconOpaque;
    private final AutoTintImageView bagIconFilled;
    private final Button doneButton;
    private final TextView bagTypeTitleLabel;
    private final TextView bagTypeSubTitleLabel;
    private final TextView additionalWeightLabel;
    private final TextView totalCostLabel;
    private final TextView totalCost;
    private final TextView bagInformationFirstLabel;
    private final TextView bagInformationSecondLabel;

    public DefaultAddBaggageView(final Context context) {
        super(context);

        // Inflating with `this` as the root attaches the layout's children to this view, which is
        // what lets the `findViewById` calls below find them.
        inflate(getContext(), R.layout.activity_add_baggage, this);

        constraintLayout = findViewById(R.id.constraint);
        toolbar = findViewById(R.id.toolbar);
        removeButton = findViewById(R.id.buttonRemove);
        removeButton.setColorFilter(ContextCompat.getColor(context, R.color.secondaryBrandColor));
        addButton = findViewById(R.id.buttonAdd);
        addButton.setColorFilter(ContextCompat.getColor(context, R.color.secondaryBrandColor));
        bagIconOpaque = findViewById(R.id.bagIconOpaque);
        bagIconOpaque.setColorFilter(ContextCompat.getColor(context, R.color.secondaryBrandColor));
        bagIconFilled = findViewById(R.id.bagIconFilled);
        bagIconFilled.setColorFilter(ContextCompat.getColor(context, R.color.secondaryBrandColor));
        doneButton = findViewById(R.id.doneButton);
        bagTypeTitleLabel = findViewById(R.id.bagTypeTitleLabel);
        bagTypeSubTitleLabel = findViewById(R.id.bagTypeSubTitleLabel);
        additionalWeightLabel = findViewById(R.id.additionalWeightLabel);
        totalCostLabel = findViewById(R.id.totalCostLabel);
        totalCost = findViewById(R.id.totalCost);
        bagInformationFirstLabel = findViewById(R.id.bagInformationFirstLabel);
        bagInformationSecondLabel = findViewById(R.id.bagInformationSecondLabel);

        toolbar.setSubtitle(R.string.ancillaries_manageBaggage_title);

        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);

        // The remove button starts disabled yet keeps the brand tint set above. Its tint only
        // changes through `disableOrEnableRemoveBagsButton` or
        // `updateColorFilterForAddAndRemoveButtons`.
        removeButton.setEnabled(false);

    }

    @Override
    public void setStrings() {
        // This is the same title text that `updateBagTypeTitleLabel(true)` sets, so calling this
        // after a non-weighted update brings the weighted title back.
        bagTypeTitleLabel.setText(R.string.ancillaries_addbags_change_total_weight);
        totalCostLabel.setText(R.string.ancillaries_manageAncillaries_runningTotal_title);
        bagInformationFirstLabel.setText(R.string.ancillaries_addbags_maxbags_weightlimit_information_first);
        // The second information label is styled separately because parts of its text are bolded.
        setBagInformationWeightLimit();
    }

    @Override
    public void setToolbarTitle(final String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void updateTotalCost(final String value) {
        totalCost.setText(value);
    }

    @Override
    public Observable<Void> observeUpClicks() {
        // RxBinding sets the widget's listener when a subscription starts, so a second
        // subscription to the same widget takes the place of the first. Subscribers should
        // unsubscribe to release the listener and its reference to the view.
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Void> observeAddBagPressed() {
        return RxView.clicks(addButton);
    }

    @Override
    public Observable<Void> observeRemoveBagPressed() {
        return RxView.clicks(removeButton);
    }

    @Override
    public Observable<Void> observeDoneButtonClick() {
        return RxView.clicks(doneButton);
    }

    @Override
    public void showUpdateBookingError() {
        final String message = getContext().getString(R.string.ancillaries_manageBaggage_error_unableToAddBags);
        final CompassSnackBar snackBar = CompassSnackBar.make(this, message, CompassSnackBar.Type.ERROR, 0);
        snackBar.show();
    }

    @Override
    public void showOrHideBagsByWeightLuggageInformationView(final boolean show) {
        // `GONE` rather than `INVISIBLE` makes the hidden icons and labels give up their space in
        // the layout.
        int visibility = show ? View.VISIBLE : View.GONE;

        bagIconOpaque.setVisibility(visibility);
        bagIconFilled.setVisibility(visibility);
        bagInformationFirstLabel.setVisibility(visibility);
        bagInformationSecondLabel.setVisibility(visibility);
    }

    @Override
    public void animateBetweenLuggageInformation(@LayoutRes final int layout) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Only the constraints from `layout` are copied. The widgets already bound in this view
        // stay the same objects.
        constraintSet.clone(getContext(), layout);

        ChangeBounds transition = new ChangeBounds();
        // A factor of 1 gives the plain t² ease-in curve.
        transition.setInterpolator(new AccelerateInterpolator(1));
        transition.setDuration(ANIMATION_DURATION);
        // This must run before `applyTo`, because it records the current bounds and then animates
        // to the bounds the new constraints produce. Without it the change would jump with no
        // animation.
        TransitionManager.beginDelayedTransition(constraintLayout, transition);

        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Builds the second information message and bolds the weight limit and its closing part;
     * falls back to plain text if the spans cannot be applied.
     */
    private void setBagInformationWeightLimit() {
        final String secondBagMessage = getContext().getString(R.string.ancillaries_addbags_maxbags_weightlimit_information_second);
        final String informationMaxLimit = getContext().getString(R.string.ancillaries_addbags_maxbags_weightlimit);
        final String informationMaxLimitEndBold = getContext().getString(R.string.ancillaries_addbags_maxbags_weightlimit_information_second_end_bold);
        // The two looked-up strings fill the placeholders of the second message, and their
        // positions are then searched for in the result.
        final String message = String.format(secondBagMessage, informationMaxLimit, informationMaxLimitEndBold);

        SpannableStringBuilder textSpannable = new SpannableStringBuilder(message);
        try {
            // `indexOf` finds the first occurrence. If a piece is absent it returns -1, and
            // `setSpan` then throws `IndexOutOfBoundsException`, which is caught below. For
            // example, for message "ab X cd" and piece "X", the start is 3 and the end is 4.
            final int startMaxLimitText = message.indexOf(informationMaxLimit);
            final int endMaxLimitText = startMaxLimitText + informationMaxLimit.length();
            final int startMaxLimitEndBoldText = message.indexOf(informationMaxLimitEndBold);
            final int endMaxLimitEndBoldText = startMaxLimitEndBoldText + informationMaxLimitEndBold.length();
            textSpannable.setSpan(new StyleSpan(Typeface.BOLD), startMaxLimitText, endMaxLimitText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpannable.setSpan(new StyleSpan(Typeface.BOLD), startMaxLimitEndBoldText, endMaxLimitEndBoldText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bagInformationSecondLabel.setText(textSpannable);
        } catch (RuntimeException e) {
            Timber.d(e);
            bagInformationSecondLabel.setText(message);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void disableOrEnableAddBagsButton(boolean disableOrEnable) {
        // `true` enables the button and tints it with the brand colour; `false` disables it and
        // tints it with the secondary text colour.
        addButton.setEnabled(disableOrEnable);
        addButton.setColorFilter(ContextCompat.getColor(getContext(), disableOrEnable ? R.color.secondaryBrandColor : R.color.bags_secondary_text));
    }

    @Override
    public void disableOrEnableRemoveBagsButton(boolean disableOrEnable) {
        removeButton.setEnabled(disableOrEnable);
        removeButton.setColorFilter(ContextCompat.getColor(getContext(), disableOrEnable ? R.color.secondaryBrandColor : R.color.bags_secondary_text));

    }

    @Override
    public void updateSelectedBagsLabel(final String value, final boolean weightedBags) {

        if (weightedBags) {
            // A value equal to `StringUtils.empty()` is shown as "0", and a null value throws
            // `NullPointerException` here. The weighted branch passes the value into the
            // kilogram-unit string.
            final String valueToLook = value.equalsIgnoreCase(StringUtils.empty()) ? "0" : value;
            final String totalWeight = getContext().getString(R.string.ancillaries_baggageSummary_selected_bag_value_kg_unit, valueToLook);
            additionalWeightLabel.setText(totalWeight);
        } else {
            final String valueToLook = value.equalsIgnoreCase(StringUtils.empty()) ? "0" : value;
            additionalWeightLabel.setText(valueToLook);
        }
    }

    @Override
    public void updateAlreadyIncludedLabel(final String included, final boolean weightedBags) {
        // A blank `included` sets the subtitle to `StringUtils.empty()`. Otherwise it is formatted
        // with the weight or unit resource, and the normal subtitle style is reapplied.
        final String includedMaxBags = StringUtils.isBlank(included) ? StringUtils.empty() :
                getContext().getString(weightedBags ? R.string.ancillaries_addbags_included_weight : R.string.ancillaries_addbags_included_unit, included);
        changeTextViewColorAndText(bagTypeSubTitleLabel, R.style.AddBagsSubTitle, includedMaxBags);
    }

    @Override
    public void updateMaxBagLabel(final String maxBag, final boolean idMaxAmountsReach, final boolean weightedBags) {
        final String maxBagsMessage = getContext().getString(weightedBags ? R.string.ancillaries_addbags_max_weight : R.string.ancillaries_addbags_max_unit, maxBag);
        // Reaching the maximum switches to the `MaxBagsSubTitle` style; otherwise the style goes
        // back to the same one the included label uses.
        changeTextViewColorAndText(bagTypeSubTitleLabel, idMaxAmountsReach ? R.style.MaxBagsSubTitle : R.style.AddBagsSubTitle, maxBagsMessage);
    }

    @Override
    public void setTotalCostSectionTextAppearance(final boolean textAreBold) {
        // The label and the amount switch typeface together, so they always match.
        totalCostLabel.setTypeface(textAreBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        totalCost.setTypeface(textAreBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void updateBagTypeTitleLabel(final boolean weightedBags) {
        bagTypeTitleLabel.setText(weightedBags ?
                R.string.ancillaries_addbags_change_total_weight :
                R.string.ancillaries_addbags_weight_of_single_bags);

        // Switching the bag type also resets the shown amount to zero in the matching format,
        // dropping any count shown before.
        additionalWeightLabel.setText(weightedBags ?
                getContext().getString(R.string.ancillaries_baggageSummary_selected_bag_value_kg_unit, "0") :
                "0");

    }

    @Override
    public void updateColorFilterForAddAndRemoveButtons(final boolean addFilterCondition, final boolean removeFilterCondition) {
        // Only the tint changes here; the enabled state stays as it was, unlike in the
        // `disableOrEnable` methods.
        addButton.setColorFilter(ContextCompat.getColor(getContext(), addFilterCondition ? R.color.secondaryBrandColor : R.color.bags_secondary_text));
        removeButton.setColorFilter(ContextCompat.getColor(getContext(), removeFilterCondition ? R.color.secondaryBrandColor : R.color.bags_secondary_text));
    }

    @SuppressWarnings("deprecation")
    private void changeTextViewColorAndText(final TextView textView, @StyleRes final int style, final String message) {
        textView.setText(message);
        // `setTextAppearance(int)` exists from API 23. Older versions need the deprecated
        // `Context` overload, which is why the deprecation warning is suppressed. Applying the
        // style does not replace the text set just above.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(style);
        } else {
            textView.setTextAppearance(getContext(), style);
        }
    }
}
