/*
 * Row holder for one text field of the passenger details form, wrapping a FormTextField and
 * relaying its status callbacks to an OnFieldInteractionListener that is set after creation. The
 * constructor points the field at the passengerDetails module strings and registers this holder as
 * its status listener, so edits come back as onValueChanged calls. A separate click area takes
 * taps when the field is made non-focusable, and its end margin is recomputed on value changes so
 * it leaves room for an end icon.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.configuration.Condition;
import com.ixrerex.android.fusion.bookingretrieval.constants.InputMode;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import java.util.List;

public final class FieldViewHolder extends RecyclerView.ViewHolder implements
        FormTextField.StatusListener {

    private final FormTextField formTextField;
    private final View clickArea;

    /**
     * Null until setListener is called; the value, info and click callbacks check it and are
     * dropped before then, while document-number trimming and delete still run.
     */
    private OnFieldInteractionListener listener;
    /**
     * Both flags feed handleClickAreaMargin, but setting them has no effect until the next value
     * change or setValue call.
     */
    private boolean shouldShowInfo;
    private boolean isDeleteButtonAlwaysVisible;

    private FieldViewHolder(@NonNull View itemView,
                            StringKeyBuilder stringKeyBuilder,
                            StringLoader stringLoader) {
        super(itemView);
        clickArea = itemView.findViewById(R.id.click_area);
        formTextField = itemView.findViewById(R.id.text_input);
        formTextField.setModuleName("passengerDetails");
        formTextField.setStringKeyBuilder(stringKeyBuilder);
        formTextField.setStringLoader(stringLoader);
        formTextField.setStatusListener(this);
        formTextField.addFieldListeners();
    }

    public static FieldViewHolder getInstance(ViewGroup parent,
                                              StringKeyBuilder stringKeyBuilder,
                                              StringLoader stringLoader) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_text_input, parent, false);
        return new FieldViewHolder(view, stringKeyBuilder, stringLoader);
    }

    @Override
    public void onFieldEmpty(FormTextField formTextField) {
        if (listener != null) {
            // The margin is computed for an empty value, so only shouldShowInfo can keep the end
            // margin here.
            handleClickAreaMargin("");
            listener.onValueChanged("");
        }
    }

    @Override
    public void onFieldFilled(FormTextField formTextField) {
        if (listener != null) {
            handleClickAreaMargin(formTextField.getValue());
            listener.onValueChanged(formTextField.getValue());
        }
    }

    @Override
    public void onFieldHasFocus(FormTextField formTextField) {
    }

    @Override
    public void onFieldLostFocus(FormTextField formTextField) {
        // The document number is kept without any spaces.
        if (formTextField.getCondition().getRequestParameter().equals(
                "documentNumberField")) {
            // Only plain space characters are removed; for example "AB 12 34" becomes "AB1234".
            formTextField.setValue(formTextField.getValue().replaceAll(" ", ""));
        }
    }

    @Override
    public void onInfoButtonClick(String text) {
        if (listener != null) listener.onInfoIconClick(text);
    }

    @Override
    public void onDeleteButtonClick(FormTextField formTextField) {
        // Clears the text without calling the listener directly.
        formTextField.clearText();
    }

    public void setValue(String value) {
        formTextField.setValue(value);
        // Updates the margin for the new value; no onValueChanged call is made from here.
        handleClickAreaMargin(value);
    }

    public void setHint(String hintKey, boolean isMandatoryField) {
        // The second argument is the inverse flag, so optional fields pass true.
        formTextField.setTextHintKey(hintKey, !isMandatoryField);
    }

    public void setContentDescription(String contentDescription) {
        formTextField.setContentDescription(contentDescription);
    }

    public void setReadOnly(boolean isReadOnly) {
        // A read-only field is disabled and also stops auto-validating.
        formTextField.setEnabled(!isReadOnly);
        formTextField.setAutoValidate(!isReadOnly);
    }

    public void setFocusable(boolean isFocusable) {
        formTextField.setFocusable(isFocusable);
        // Focusability and the click area are opposites: a non-focusable field routes taps through
        // clickArea to listener.onClick.
        setClickAreaEnabled(!isFocusable);
    }

    private void setClickAreaEnabled(boolean isEnabled) {
        if (isEnabled) {
            clickArea.setVisibility(View.VISIBLE);
            clickArea.setOnClickListener(v -> {
                if (listener != null) listener.onClick();
            });
        } else {
            clickArea.setVisibility(View.GONE);
            clickArea.setOnClickListener(null);
        }
    }

    private void handleClickAreaMargin(final String newValue) {
        // Leave room at the end of the click area when an end icon is shown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) clickArea.getLayoutParams();
        // The end margin applies when the info flag is set, or when the delete button is always
        // visible and the value is non-empty. For example, with delete always visible, "" gives 0
        // and "X" gives editText_drawableEnd_margin.
        boolean newCondition = (isDeleteButtonAlwaysVisible && newValue != null && !newValue.isEmpty())
                || shouldShowInfo;
        params.setMarginEnd(newCondition ? clickArea.getResources()
                .getDimensionPixelSize(R.dimen.editText_drawableEnd_margin) : 0);
        // Setting the params again makes the view lay out with the new margin.
        clickArea.setLayoutParams(params);
    }

    public void showInfoButton(boolean isVisible, String messageTextKey) {
        // Hiding the button also clears its text key.
        formTextField.setInfoButtonEnabled(isVisible);
        if (isVisible) {
            formTextField.setInfoButtonTextKey(messageTextKey);
        } else {
            formTextField.setInfoButtonTextKey(null);
        }
    }

    public void setListener(OnFieldInteractionListener listener) {
        this.listener = listener;
    }

    public void setValidationConditions(List<Condition> conditions) {
        if (conditions == null) {
            formTextField.setValidationConditions(null);
        } else {
            formTextField.setValidationConditions(conditions);
        }
    }

    public void setMandatoryField(boolean mandatoryField) {
        formTextField.setMandatoryField(mandatoryField);
    }

    public void validate() {
        formTextField.validate();
    }

    public boolean isValid() {
        return formTextField.isValid();
    }

    public void hideErrorMessage() {
        formTextField.hideErrorMessage();
    }

    public void setDeleteButtonAlwaysVisible(boolean isDeleteButtonAlwaysVisible) {
        // Kept here for the margin calculation as well as passed on to the field.
        this.isDeleteButtonAlwaysVisible = isDeleteButtonAlwaysVisible;
        formTextField.setDeleteIconAlwaysVisible(isDeleteButtonAlwaysVisible);
    }

    public void showErrorMessageForLocalizationId(String localizationId) {
        formTextField.showErrorMessageForLocalizationId(localizationId);
    }

    public void setShouldShowInfo(boolean shouldShowInfo) {
        this.shouldShowInfo = shouldShowInfo;
    }

    public void setLastFieldInSection(boolean isLastFieldInSection) {
        formTextField.setLastFieldInSection(isLastFieldInSection);
    }

    public void setInputMode(InputMode inputMode) {
        formTextField.setInputMode(inputMode);
    }

    public void setAllCaps() {
        final EditText editText = formTextField.getEditText();
        // When getEditText returns null no filter is applied. The new array replaces every filter
        // already on the EditText, such as a length limit.
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        }
    }

    /**
     * Field-row callbacks: the full current value on each edit ("" when emptied), taps on the
     * click area of a non-focusable field, and info icon taps carrying the info text.
     */
    public interface OnFieldInteractionListener {
        void onValueChanged(String newValue);

        void onClick();

        void onInfoIconClick(String infoText);
    }

}
