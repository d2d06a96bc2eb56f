/*
 * Compound text input widget that inflates a Material text input layout and wraps its edit text
 * with configuration, validation and icon handling. Callers set the module name before the string
 * key builder, attach conditions, and call addFieldListeners to start reacting to focus, typing
 * and touch. Focus and text changes update the shared hasFocus and isFilled flags. These flags
 * drive toggleIcons, which shows either a delete icon or an info icon at the trailing edge, and
 * touches on that icon go to the StatusListener. Validation goes through FormFieldValidator, and
 * error, hint and info texts are resolved through the StringKeyBuilder and StringLoader pair.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.configuration.Condition;
import com.ixrerex.android.fusion.bookingretrieval.constants.InputMode;
import com.ixrerex.android.fusion.bookingretrieval.ui.validation.FormFieldValidator;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import java.util.List;

public class FormTextField extends LinearLayout {

    /**
     * Key fragment passed to buildForInput to look up the label appended to hints of optional
     * fields.
     */
    private static final String OPTIONAL_KEY = "optional";

    public static final String PASSPORT_NUMBER_FIELD_KEY = "documentNumberField";
    public static final String EMPTY_SPACE = " ";

    private String moduleName;
    private String infoButtonTextKey;
    private StringKeyBuilder stringKeyBuilder;
    private StringLoader stringLoader;
    private List<Condition> conditions;
    private TextInputLayout textInputLayout;
    private TextInputEditText editText;
    private boolean autoValidate;
    private boolean isShowingErrorMessage;
    private boolean isMandatory;
    private boolean enableInfoButton;
    private boolean isInfoIconVisible;
    private boolean isDeleteIconVisible;
    private boolean hasFocus;
    private boolean isFilled;

    /**
     * When true, the delete icon shows for any filled field even without focus.
     */
    private boolean isDeleteIconAlwaysVisible = false;

    /**
     * Static, so it is shared by every instance: the label is loaded once by the first optional
     * hint and reused afterwards.
     */
    private static String optionalStringLabel;

    /**
     * Callbacks raised from the text, focus and touch listeners; every call site checks for a null
     * listener first.
     */
    public interface StatusListener {
        void onFieldFilled(FormTextField fieldView);
        void onFieldEmpty(FormTextField fieldView);
        void onFieldHasFocus(FormTextField fieldView);
        void onFieldLostFocus(FormTextField fieldView);
        void onInfoButtonClick(String infoText);
        void onDeleteButtonClick(FormTextField fieldView);
    }

    private StatusListener statusListener;

    public FormTextField(Context context) {
        this(context, null);
    }

    public FormTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates the layout into this view and caches both inner views; only the edit text is
     * null-checked.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_text_input_field, this);

        editText = findViewById(R.id.input_field_edit_text);

        TextInputLayout textInputLayout = findViewById(R.id.text_input_layout_container);
        this.textInputLayout = textInputLayout;
        if (editText == null) {
            throw new IllegalArgumentException("TextInputLayout expects a nested EditText");
        }

        textInputLayout.setHintTextAppearance(R.style.textAppearance_App_TextInputLayout);

        // Single-line with horizontal scrolling keeps long values on one row instead of wrapping.
        editText.setSingleLine(true);
        editText.setHorizontallyScrolling(true);
    }

    /**
     * Must be called explicitly after construction. Focus and touch listeners are replaced on each
     * call, but the text watcher is added, so repeated calls stack watchers.
     */
    public void addFieldListeners() {
        TextInputEditText editText = (TextInputEditText) textInputLayout.getEditText();
        addFocusChangeListener(editText);
        addTextChangedListener(editText);
        addOnTouchListener(editText);
    }

    /**
     * Assumes a non-empty editable; it is only reached after isFilled has been confirmed.
     */
    private boolean isLastCharAnEmptySpace(Editable editable) {
        return String.valueOf(editable.charAt(editable.length() - 1)).equals(EMPTY_SPACE);
    }

    private void addTextChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The flag is updated before toggleIcons, because the icon choice reads it.
                isFilled = editable.length() > 0;
                toggleIcons();

                // Passport numbers are stored without spaces
                if (isFilled && conditions != null && conditions.get(0).getRequestParameter().equals(PASSPORT_NUMBER_FIELD_KEY) && !isLastCharAnEmptySpace(editable)) {
                    // The watcher is detached while the text is rewritten so that clear and append
                    // do not re-enter this method.
                    editText.removeTextChangedListener(this);
                    String currentText = getValue();
                    editText.getText().clear();
                    editText.append(currentText.replaceAll(EMPTY_SPACE, ""));
                    editText.addTextChangedListener(this);
                    // Moves the cursor to the end, since rebuilding the text would otherwise leave
                    // it elsewhere.
                    editText.setSelection(editText.getText().length());
                }

                // Any shown error is hidden as soon as the user edits; it is shown again on the
                // next focus loss.
                if (autoValidate && isShowingErrorMessage) {
                    hideErrorMessage();
                }

                if (statusListener == null) {
                    return;
                }

                if (editable.length() == 0) {
                    statusListener.onFieldEmpty(FormTextField.this);
                } else {
                    statusListener.onFieldFilled(FormTextField.this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    private void addFocusChangeListener(EditText editText) {
        // Focus state is stored before toggleIcons so that the delete icon appears only while
        // focused, unless it is forced always visible.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            this.hasFocus = hasFocus;
            toggleIcons();

            // Auto-validation runs only when focus leaves, so errors are never shown while typing.
            if (autoValidate && !hasFocus) {
                validate();
            }

            if (statusListener == null) {
                return;
            }

            if (hasFocus) {
                statusListener.onFieldHasFocus(FormTextField.this);
            } else {
                statusListener.onFieldLostFocus(FormTextField.this);
            }
        });
    }

    private void addOnTouchListener(EditText editText) {
        editText.setOnTouchListener((v, event) -> {
            // Returning false lets the edit text handle the touch normally.
            if (statusListener == null) {
                return false;
            }

            boolean isRtlLanguage = isRtlLanguage();
            // The compound drawables array is ordered left, top, right, bottom; in right-to-left
            // layouts the icon is placed on the left (index 0), matching the visibility setters.
            int right_drawable_index = isRtlLanguage ? 0 : 2;

            Drawable drawable = editText.getCompoundDrawables()[right_drawable_index];

            if (drawable == null) {
                return false;
            }

            // The touch area is one and a half times the icon width
            int iconTouchWidth = (int) (drawable.getBounds().width() * 1.5);
            boolean isTouchedOnIcon;
            if (isRtlLanguage) {
                isTouchedOnIcon = event.getX() <= iconTouchWidth;
            } else {
                isTouchedOnIcon = event.getX() >= (v.getWidth() - iconTouchWidth);
            }

            if (isTouchedOnIcon) {
                // Down and move events on the icon are consumed so the edit text does not react to
                // them; the action fires only on release.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }

                // The delete icon takes precedence; toggleIcons keeps the two icons from being
                // shown together.
                if (isDeleteIconVisible) {
                    statusListener.onDeleteButtonClick(FormTextField.this);
                    return true;
                }

                if (isInfoIconVisible) {
                    // Without an info key the touch falls through to false and is handled as a
                    // normal text touch.
                    if (infoButtonTextKey != null) {
                        String infoText = buildInfoText(infoButtonTextKey);
                        statusListener.onInfoButtonClick(infoText);
                        return true;
                    }
                }
            }
            return false;
        });
    }

    public void setInputMode(InputMode inputMode) {
        EditText editText = textInputLayout.getEditText();
        editText.setInputType(inputMode.getAndroidKeyboardType());
    }

    /**
     * Replaces every existing input filter with this single length filter.
     */
    private void setMax(int max) {
        EditText editText = textInputLayout.getEditText();
        InputFilter[] FilterArrayLength = new InputFilter[1];
        FilterArrayLength[0] = new InputFilter.LengthFilter(max);
        editText.setFilters(FilterArrayLength);
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Throws unless setModuleName was called first with a non-empty name, because all key building
     * depends on it.
     */
    public void setStringKeyBuilder(StringKeyBuilder stringKeyBuilder) {
        if (moduleName == null || moduleName.isEmpty()) {
            throw new UnsupportedOperationException("moduleName has not been set");
        }

        this.stringKeyBuilder = stringKeyBuilder;
    }

    public void setStringLoader(StringLoader stringLoader) {
        this.stringLoader = stringLoader;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public String getValue() {
        return textInputLayout.getEditText().getText().toString();
    }

    public void setValue(String value) {
        textInputLayout.getEditText().setText(value);
    }

    /**
     * Returns the request parameter of the first condition whose min..max range holds the value's
     * length, or null for an empty value or no match. Example: ranges 6..9 and 12..12 with a
     * 7-character value return the first condition's parameter.
     */
    public String getType() {

        if (conditions == null || conditions.isEmpty()) {
            throw new IllegalStateException("Input field cant have null or empty conditions");
        }

        String value = getValue();

        if (value != null && !value.isEmpty()) {
            int length = value.length();

            for (Condition condition : conditions) {
                if (length >= condition.getValidation().getMin() && length <= condition.getValidation().getMax()) {
                    return condition.getRequestParameter();
                }
            }
        }
        return null;
    }

    /**
     * Unlike getType, this falls back to the first condition when no range matches. That lines up
     * with the validator returning index 0 in that case, so index 0 of the first condition's regex
     * list supplies the message.
     */
    public Condition getCondition() {

        if (conditions == null || conditions.isEmpty()) {
            throw new IllegalStateException("Input field cant have null or empty conditions");
        }

        int length = getValue().length();

        for (Condition condition : conditions) {
            if (length >= condition.getValidation().getMin() && length <= condition.getValidation().getMax()) {
                return condition;
            }
        }
        return conditions.get(0);
    }

    /**
     * Sets the length filter to the largest max across all conditions. Example: ranges 6..9 and
     * 12..12 limit input to 12 characters.
     */
    public void setValidationConditions(List<Condition> conditions) {
        this.conditions = conditions;

        int max = Integer.MIN_VALUE;

        for (Condition condition : this.conditions) {
            if (max > condition.getValidation().getMax()) {
                continue;
            }
            max = condition.getValidation().getMax();
        }
        setMax(max);
    }

    public void setMandatoryField(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * The flag is set here so that text edits under auto-validation know there is an error to
     * hide.
     */
    public void showErrorMessage(String errorMessage) {
        textInputLayout.setError(errorMessage);
        isShowingErrorMessage = true;
        textInputLayout.setErrorEnabled(true);
    }

    public void showErrorMessageForLocalizationId(String localizationId) {
        String errorMessage = buildErrorMessage(localizationId);
        showErrorMessage(errorMessage);
    }

    public void hideErrorMessage() {
        textInputLayout.setError("");
        isShowingErrorMessage = false;
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * The enabled flag is stored first, because setInfoButtonVisibility returns early while it is
     * false.
     */
    public void setInfoButtonEnabled(boolean isEnabled) {
        enableInfoButton = isEnabled;
        setInfoButtonVisibility(isEnabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        textInputLayout.getEditText().setEnabled(enabled);
    }

    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
    }

    public boolean isValid() {
        return FormFieldValidator.getValidationErrorIndex(getValue(), conditions, isMandatory) == FormFieldValidator.NO_VALIDATION_ERROR;
    }


    /**
     * Returns null both when the value is valid and when no localized text exists, so validate
     * shows nothing in either case.
     */
    private String getErrorMessage() {
        int errorIndex = FormFieldValidator.getValidationErrorIndex(getValue(), conditions, isMandatory);
        if (errorIndex != FormFieldValidator.NO_VALIDATION_ERROR) {
            String errorKey = getErrorMessageKey(errorIndex);
            return buildErrorMessage(errorKey);
        }
        return null;
    }

    private String getErrorMessageKey(int errorIndex) {
        return getCondition().getValidation().getRegexValidations().get(errorIndex).getErrorLocalizationId();
    }


    /**
     * Does nothing while the info button is disabled, so isInfoIconVisible keeps its old value.
     * Hiding clears all compound drawables, including the delete icon.
     */
    private void setInfoButtonVisibility(boolean showButton) {
        if (!enableInfoButton) {
            return;
        }

        isInfoIconVisible = showButton;
        if (showButton) {
            if (isRtlLanguage()) {
                textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_info, 0, 0, 0);
            } else {
                textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_info, 0);
            }
        } else {
            textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Each branch writes all four drawable slots, so showing one icon replaces whichever icon was
     * there.
     */
    private void setDeleteIconVisibility(boolean showButton) {
        isDeleteIconVisible = showButton;
        if (showButton) {
            if (isRtlLanguage()) {
                textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clean_field, 0, 0, 0);
            } else {
                textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clean_field, 0);
            }
        } else {
            textInputLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setDeleteIconAlwaysVisible(boolean deleteIconAlwaysVisible) {
        isDeleteIconAlwaysVisible = deleteIconAlwaysVisible;
    }

    public void clearText() {
        textInputLayout.getEditText().setText("");
    }

    /**
     * Hide runs before show in each branch because both setters overwrite all slots and the last
     * call wins. Example: focused and filled hides info, then draws delete.
     */
    private void toggleIcons() {
        boolean showDeleteButton = (hasFocus || isDeleteIconAlwaysVisible) && isFilled;
        if (showDeleteButton) {
            setInfoButtonVisibility(false);
            setDeleteIconVisibility(true);
        } else {
            setDeleteIconVisibility(false);
            setInfoButtonVisibility(true);
        }
    }

    public void setInfoButtonTextKey(String infoButtonTextKey) {
        this.infoButtonTextKey = infoButtonTextKey;
    }

    public void setTextHintKey(String textHintKey, boolean isOptional) {
        String hint = buildInputTextHint(textHintKey);
        setTextHint(hint, isOptional);
    }

    /**
     * The optional path needs both stringKeyBuilder and stringLoader set; the label is joined to
     * the hint with a single space.
     */
    public void setTextHint(String hint, boolean isOptional) {
        if (isOptional) {
            if (optionalStringLabel == null) {
                String key = stringKeyBuilder.buildForInput(moduleName, OPTIONAL_KEY);
                optionalStringLabel = stringLoader.getStringByKey(key);
            }

            textInputLayout.setHint(hint + " " + optionalStringLabel);
        } else {
            textInputLayout.setHint(hint);
        }
    }

    /**
     * Only ever shows an error; clearing happens through hideErrorMessage or through a text change
     * under auto-validation.
     */
    public void validate() {
        String errorMessage = getErrorMessage();
        if (errorMessage != null) {
            showErrorMessage(errorMessage);
        }
    }

    /**
     * Yields null at the first empty step: missing id, missing key or missing string. The two
     * helpers below follow the same pattern with different key builder methods.
     */
    private String buildErrorMessage(String localizationId) {
        if (localizationId == null || localizationId.isEmpty()) {
            return null;
        }

        String key = stringKeyBuilder.buildForErrorMessage(moduleName, localizationId);
        if (key == null || key.isEmpty()) {
            return null;
        }

        String stringValue = stringLoader.getStringByKey(key);

        if (stringValue == null || stringValue.isEmpty()) {
            return null;
        }

        return stringValue;
    }

    private String buildInfoText(String infoButtonTextKey) {
        if (infoButtonTextKey == null || infoButtonTextKey.isEmpty()) {
            return null;
        }

        String key = stringKeyBuilder.buildForInfoButton(moduleName, infoButtonTextKey);
        if (key == null || key.isEmpty()) {
            return null;
        }

        String stringValue = stringLoader.getStringByKey(key);

        if (stringValue == null || stringValue.isEmpty()) {
            return null;
        }

        return stringValue;
    }

    private String buildInputTextHint(String textHintKey) {
        if (textHintKey == null || textHintKey.isEmpty()) {
            return null;
        }

        String key = stringKeyBuilder.buildForInput(moduleName, textHintKey);
        if (key == null || key.isEmpty()) {
            return null;
        }

        String stringValue = stringLoader.getStringByKey(key);

        if (stringValue == null || stringValue.isEmpty()) {
            return null;
        }

        return stringValue;
    }

    /**
     * Direction comes from a boolean resource rather than the view's layout direction.
     */
    private boolean isRtlLanguage() {
        return getContext().getResources().getBoolean(R.bool.isRtl);
    }

    /**
     * Passing false leaves the current IME options unchanged rather than resetting them.
     */
    public void setLastFieldInSection(boolean showActionDone) {
        if (showActionDone) {
            if (editText != null) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
    }

    public EditText getEditText() {
        return textInputLayout.getEditText();
    }

    /**
     * Unlike showErrorMessage, this neither sets isShowingErrorMessage nor toggles error enabling,
     * so auto-validation edits do not clear an error set this way.
     */
    public void setError(final String error) {
        textInputLayout.setError(error);
    }
}
