/*
 * Builds and drives the booking-retrieval form: `addTextField` turns each configured `Field` into
 * a `FormTextField` in the main container, and `showAdditionalRetrievalFields` lazily adds
 * departure airport and date fields to a second container. That second container's visibility is
 * the shared flag that decides whether the airport and date count in validation, in the
 * continue-button state and in error display. Field status callbacks enable or disable the
 * continue button, which is exposed as an Rx click stream. Focusing the airport field navigates
 * through the wireframe to an airport list whose result comes back via `setAirportToField`.
 * Focusing the date field opens a `FusionDatePicker` whose callbacks fill that field. Methods that
 * read `departureAirportField` or `dateField` need `showAdditionalRetrievalFields` to have run
 * first, and the keyboard and picker code casts the context, so it must be an `AppCompatActivity`.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.configuration.Field;
import com.ixrerex.android.fusion.bookingretrieval.constants.InputMode;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FusionDatePicker;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.android.fusion.flightstatus.utils.KeyboardUtils;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import org.joda.time.DateTime;

import rx.Observable;

@SuppressLint("ViewConstructor")
public class DefaultRetrieveBookingView extends LinearLayout implements RetrieveBookingView, FormTextField.StatusListener,
    FusionDatePicker.OnDateSelectionListener,
    FusionDatePicker.OnCancelListener {

  /**
   * Fixed ids given to the two lazily created fields; `displayErrorOnAdditionalField` and
   * `hideAdditionalFieldError` look the fields up by these ids.
   */
  private static final int FIELD_DEPARTURE_DATE_ID = 10012;
  public static final int FIELD_DEPARTURE_AIRPORT_ID = 10011;
  /**
   * Delay in milliseconds before the keyboard is hidden after an airport is chosen.
   */
  private static final long HIDE_KEYBOARD_DELAY_MS = 50;

  private final StringLoader stringLoader;

  private final StringKeyBuilder stringKeyBuilder;

  private FormTextField dateField;

  /**
   * Created once and reused; `showLoading` reconfigures it on every call.
   */
  private final ProgressDialog dialog;

  /**
   * Kept separately from `getContext()` and used for alert dialogs, error strings and keyboard
   * hiding.
   */
  private Context context;

  private RetrieveBookingWireframe wireframe;

  private FormTextField departureAirportField;

  private final LinearLayout textInputLayoutContainer;

  private final LinearLayout additionalInformationLayoutContainer;

  private final Button continueButton;

  /**
   * Stored only for callers and not read anywhere in this class.
   */
  private boolean isFromMyTrips;

  public DefaultRetrieveBookingView(RetrieveBookingWireframe wireframe, Context context,
      StringLoader stringLoader,
      StringKeyBuilder stringKeyBuilder) {
    super(context);
    this.context = context;
    this.wireframe = wireframe;
    this.stringLoader = stringLoader;
    this.stringKeyBuilder = stringKeyBuilder;
    // The layout must be inflated into this view before the `findViewById` lookups below, or they
    // return null.
    inflate(context, R.layout.view_retrieve_booking, this);
    dialog = new ProgressDialog(getContext());
    textInputLayoutContainer = (LinearLayout) findViewById(R.id.retrieve_booking_container);
    additionalInformationLayoutContainer = (LinearLayout) findViewById(R.id.additional_information_container);
    continueButton = (Button) findViewById(R.id.retrieve_booking_continue_button);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void showLoading() {
    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    dialog.setMessage(getContext().getString(R.string.bookingRetrieval_retrievingBooking_loading));
    dialog.setIndeterminate(true);
    dialog.setCancelable(false);
    dialog.show();
  }

  @Override
  public void hideLoading() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Every child of the main container is cast to `FormTextField`, so that container must hold only
   * fields added by `addTextField`. Returns the trimmed text of the first reference field, or null
   * if there is none or it has no `EditText`.
   */
  @Override
  public String getReferenceText() {
    String referenceNumber = null;
    EditText editText;

    for (int i = 0; i < textInputLayoutContainer.getChildCount(); i++) {
      FormTextField formTextField = (FormTextField) textInputLayoutContainer.getChildAt(i);

      if (isReferenceField(formTextField)) {
        editText = formTextField.getEditText();

        referenceNumber = editText != null ? editText.getText().toString().trim() : null;

        break;
      }
    }
    return referenceNumber;
  }

  @Override
  public String getSurnameText() {
    // Found by the id that `setUpTextField` resolves from a field's localization id, so a surname
    // field exists only if the configuration supplies one.
    FormTextField formTextField = findViewById(R.id.surname);

    String surname = null;

    if (formTextField != null) {
      EditText editText = formTextField.getEditText();
      surname = editText != null ? editText.getText().toString().trim() : null;
    }

    return surname;
  }

  /**
   * Returns the type of the first reference field, or null when no child carries one of the
   * reference ids.
   */
  @Override
  public String getRequestParamFromReferenceField() {
    for (int i = 0; i < textInputLayoutContainer.getChildCount(); i++) {
      FormTextField formTextField = ((FormTextField) textInputLayoutContainer.getChildAt(i));
      if (isReferenceField(formTextField)) {
        return formTextField.getType();
      }
    }
    return null;
  }

  @Override
  public Observable<Void> observeContinueClick() {
    return RxView.clicks(continueButton);
  }

  @Override
  public void addTextField(Field field) {
    FormTextField formTextField = setUpTextField(field);
    textInputLayoutContainer.addView(formTextField);
  }

  @Override
  public void showSnackBarInfo(String message) {
    new AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.common_alert_ok,
            (dialogInterface, i) -> dialogInterface.dismiss())
        .show();
  }

  @Override
  public void showGenericMessageError() {
    String genericErrorMessage = getContext().getString(R.string.bookingRetrieval_error_common);
    showSnackBarError(genericErrorMessage);
  }

  @Override
  public void showPnrNotFoundError() {
    String error = getContext()
        .getString(R.string.bookingRetrieval_error_pnr_not_found);
    showSnackBarError(error);
  }

  private void showSnackBarError(String error) {
    CompassSnackBar.make(
        (ViewGroup) getView().findViewById(R.id.placeSnackBar),
        error,
        CompassSnackBar.Type.ERROR,
        0).show();
  }

  /**
   * Fields in the main container must be both valid and non-empty. Fields in the additional
   * container only need to be non-empty, and only while that container is visible. For example,
   * with the container shown, an airport filled in and the date empty, the result is false.
   */
  @Override
  public Boolean isFormValid() {

    boolean isTextInputLayoutFieldsEmpty = isAllFieldsValidInContainer(textInputLayoutContainer, false);
    boolean isAdditionalInfoFieldsEmpty = true;
    if (isAdditionalFieldsShown()) {
      isAdditionalInfoFieldsEmpty = isAllFieldsValidInContainer(additionalInformationLayoutContainer, true);
    }

    return isTextInputLayoutFieldsEmpty && isAdditionalInfoFieldsEmpty;
  }

  private boolean isAllFieldsValidInContainer(LinearLayout linearLayout, boolean shouldSkipValidityCheck) {
    for (int i = 0; i < linearLayout.getChildCount(); i++) {
      if (linearLayout.getChildAt(i) instanceof FormTextField) {
        FormTextField field = (FormTextField) linearLayout.getChildAt(i);
        if ((!shouldSkipValidityCheck && !field.isValid()) || field.getValue().isEmpty()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Only the first invalid main field gets focus and a validation pass. The airport and date
   * errors are then set independently, so both can show at once.
   */
  @Override
  public void showInvalidFieldError() {
    for (int i = 0; i < textInputLayoutContainer.getChildCount(); i++) {
      FormTextField field = (FormTextField) textInputLayoutContainer.getChildAt(i);
      if (!field.isValid()) {
        field.requestFocus();
        field.validate();
        break;
      }
    }

    if (isAdditionalFieldsShown()) {
      if (getDepartureAirportValue().isEmpty()) {
        displayErrorOnAdditionalField(FIELD_DEPARTURE_AIRPORT_ID, R.string.bookingRetrieval_error_airport_required);
      }
      if (getDepartureDate().isEmpty()) {
        displayErrorOnAdditionalField(FIELD_DEPARTURE_DATE_ID, R.string.bookingRetrieval_error_date_required);
      }
    }
  }

  @Override
  public void showCertificatePinErrorDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.cert_error_title);
    builder.setMessage(R.string.cert_error_description);
    builder.setPositiveButton(getResources().getString(R.string.common_ok),
        (dialogInterface, i) -> dialogInterface.dismiss());
    builder.show();
  }

  @NonNull
  private FormTextField setUpTextField(Field field) {
    // Resolves the view id from an id resource named after the localization id, which is how
    // `isReferenceField` and `getSurnameText` recognise configured fields. If no such resource
    // exists, `getIdentifier` yields 0.
    int resID = getResources().getIdentifier(field.getLocalizationId(), "id",
        getContext().getPackageName());
    FormTextField formTextField = new FormTextField(getContext());
    formTextField.setId(resID);
    formTextField.setModuleName("bookingRetrieval");
    formTextField.setStringKeyBuilder(stringKeyBuilder);
    formTextField.setStringLoader(stringLoader);

    formTextField.addFieldListeners();

    formTextField.setTextHintKey(field.getLocalizationId(), false);

    formTextField.setInputMode(InputMode.buildType(field.getInputType()));

    formTextField.setValidationConditions(field.getConditions());

    formTextField.setStatusListener(this);

    formTextField.setAutoValidate(true);

    if (field.shouldShowInfo()) {
      formTextField.setInfoButtonEnabled(true);
      formTextField.setInfoButtonTextKey(field.getLocalizationId());
    }
    return formTextField;
  }

  /**
   * These fields use a fixed id, a literal hint and plain text input. They get no validation
   * conditions and no auto-validate, which matches `isFormValid` checking only emptiness in the
   * additional container.
   */
  private FormTextField setupCustomFormTextField(int id, int hintId) {
    FormTextField formTextField;
    formTextField = new FormTextField(getContext());
    formTextField.setId(id);
    formTextField.setModuleName("bookingRetrieval");
    formTextField.setStringKeyBuilder(stringKeyBuilder);
    formTextField.setStringLoader(stringLoader);

    formTextField.addFieldListeners();

    formTextField.setTextHint(getContext().getString(hintId), false);
    formTextField.setInputMode(InputMode.TEXT);
    formTextField.setStatusListener(this);

    formTextField.setMandatoryField(true);

    return formTextField;
  }

  /**
   * The null checks keep repeated calls, including calls after `clearData`, from adding duplicate
   * fields. The fade must begin before the visibility change so that change is animated.
   */
  @Override
  public void showAdditionalRetrievalFields() {
    if (departureAirportField == null) {
      departureAirportField = setupCustomFormTextField(FIELD_DEPARTURE_AIRPORT_ID, R.string.bookingRetrieval_textFieldPlaceholder_departureAirport);
      additionalInformationLayoutContainer.addView(departureAirportField);
    }

    if (dateField == null) {
      dateField = setupCustomFormTextField(FIELD_DEPARTURE_DATE_ID, R.string.bookingRetrieval_textFieldPlaceholder_departureDate);
      additionalInformationLayoutContainer.addView(dateField);
    }

    Fade fadeTransition = new Fade();
    fadeTransition.setDuration(300);
    fadeTransition.addTarget(R.id.additional_information_container);
    TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.retrieve_booking_parent), fadeTransition);

    additionalInformationLayoutContainer.setVisibility(VISIBLE);
  }

  /**
   * A field counts as a reference field if its id is one of these four resources.
   */
  private boolean isReferenceField(FormTextField formTextField) {
    return formTextField.getId() == R.id.bookingReferenceAndETicket || formTextField.getId() == R.id.bookingReference ||
        formTextField.getId() == R.id.eTicket || formTextField.getId() == R.id.bookingReferenceAndAgencyLocator;
  }

  @Override
  public void onFieldEmpty(FormTextField field) {
    continueButton.setEnabled(false);
  }

  /**
   * Once the additional fields are visible, any filled field enables the button without checking
   * the form; otherwise the whole form must pass `isFormValid`. By contrast, `onFieldEmpty`
   * disables the button unconditionally.
   */
  @Override
  public void onFieldFilled(FormTextField field) {
    continueButton.setEnabled(isAdditionalFieldsShown() || isFormValid());
  }

  /**
   * Fields are matched by id. Gaining focus on the airport field starts navigation, and gaining
   * focus on the date field opens the picker seeded from its current value.
   */
  @Override
  public void onFieldHasFocus(FormTextField field) {
    if (departureAirportField != null && departureAirportField.getId() == field.getId()) {
      wireframe.navigateToAirportListActivity();
    }
    if (dateField != null && dateField.getId() == field.getId()) {
      onPickDateForField(dateField.getValue());
    }
  }

  @Override
  public void onFieldLostFocus(FormTextField field) {
  }

  /**
   * Shows the info text in the non-cancelable alert dialog built by `showSnackBarInfo`.
   */
  @Override
  public void onInfoButtonClick(String string) {
    showSnackBarInfo(string);
  }

  @Override
  public void onDeleteButtonClick(FormTextField field) {
    field.clearText();
  }

  @Override
  public void showInternetConnectionErrorMessage() {
    Toast.makeText(getContext(), getContext().getString(R.string.common_internet_connection), Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void showCancelledBookingMessage() {
    String error = getContext()
        .getString(R.string.bookingRetrieval_error_cancelled_booking);
    CompassSnackBar.make(
        (ViewGroup) getView().findViewById(R.id.placeSnackBar),
        error,
        CompassSnackBar.Type.ERROR,
        0).show();
  }

  /**
   * Returns true if the reference field's condition is neither "pnr" nor "eTicket",
   * i.e. the agency resource locator needs to be called instead.
   */
  @Override
  public boolean checkReferenceForAgencyResourceLocator(String reference) {
    // The decision comes from the first reference field whose condition has an id; later fields
    // are not checked, and the result is false when no such field exists.
    for (int i = 0; i < textInputLayoutContainer.getChildCount(); i++) {
      FormTextField formTextField = ((FormTextField) textInputLayoutContainer.getChildAt(i));
      if (isReferenceField(formTextField) && formTextField.getCondition().getConditionId() != null) {
        return !formTextField.getCondition().getConditionId().equals("pnr") &&
            !formTextField.getCondition().getConditionId().equals("eTicket");
      }
    }
    return false;
  }

  /**
   * Clearing focus lets a later focus on the airport field trigger navigation again.
   */
  @Override
  public void setAirportToField(String airportShortName, String airportFullName) {
    departureAirportField.setValue(formatAirportName(airportShortName, airportFullName));
    departureAirportField.clearFocus();
    hideKeyboardFromAirportSelect();
  }

  /**
   * A value that fails to parse (result -1), or an empty value, opens the picker without a preset
   * date. The month is reduced by one because Joda months run 1 to 12 while the picker takes a
   * zero-based month, so a March date passes 2.
   */
  @Override
  public void showDatePicker(String message) {
    String value = dateField.getValue();
    if (!TextUtils.isEmpty(value) && DateUtil.parseMilliFromDefaultLabelFormat(value,
        2) != -1) {
      long dateValue = DateUtil.parseMilliFromDefaultLabelFormat(value,
          2);

      DateTime dateTime = new DateTime(dateValue);
      FusionDatePicker.showPicker(((AppCompatActivity) getContext()).getSupportFragmentManager(),
          "datePicker",
          dateTime.getYear(),
          dateTime.getMonthOfYear() - 1,
          dateTime.getDayOfMonth(),
          this, this,
          true);
    } else {
      FusionDatePicker.showPicker(((AppCompatActivity) getContext()).getSupportFragmentManager(),
          "datePicker",
          this,
          this,
          true);
    }
  }

  /**
   * Does nothing if no view has focus. Otherwise, after the delay, it hides the keyboard and
   * clears focus from whichever view holds it at that moment.
   */
  @Override
  public void hideKeyboardFromAirportSelect() {
    View view = ((Activity) getContext()).getCurrentFocus();

    if (view != null) {
      view.postDelayed(() -> {
        KeyboardUtils.hideKeyboard((Activity) context);

        View owner = ((Activity) getContext()).getCurrentFocus();
        if (owner != null) {
          owner.clearFocus();
        }
      }, HIDE_KEYBOARD_DELAY_MS);
    }
  }

  @Override
  public void onPickDateForField(String message) {
    showDatePicker(message);
  }

  /**
   * The container's visibility is the only record of whether the additional fields are active.
   */
  @Override
  public boolean isAdditionalFieldsShown() {
    return additionalInformationLayoutContainer.getVisibility() == VISIBLE;
  }

  @Override
  public void clearCountrySelectFocus() {
    departureAirportField.clearFocus();
  }

  /**
   * Only text is cleared and the container hidden; the field views stay attached and are reused by
   * `showAdditionalRetrievalFields`.
   */
  @Override
  public void clearData() {
    clearAllFieldData(textInputLayoutContainer);
    clearAllFieldData(additionalInformationLayoutContainer);
    additionalInformationLayoutContainer.setVisibility(GONE);
  }

  @Override
  public boolean isFromMyTrips() {
    return isFromMyTrips;
  }

  @Override
  public void setIsFromMyTrips(boolean isFromMyTrips) {
    this.isFromMyTrips = isFromMyTrips;
  }

  private void clearAllFieldData(LinearLayout layout) {
    for (int i = 0; i < layout.getChildCount(); i++) {
      if (layout.getChildAt(i) instanceof FormTextField) {
        ((FormTextField) layout.getChildAt(i)).clearText();
      }
    }
  }

  /**
   * The picker's year, month and day are turned into milliseconds and then into the label format
   * that `showDatePicker` parses back. The date error set by `showInvalidFieldError` is also
   * removed.
   */
  @Override
  public void onDateSelected(int year, int month, int day) {
    long dateMillisecondsResult = DateUtil.formatToMilliseconds(year, month, day);
    dateField.setValue(DateUtil.formatForDepartureDateLabel(dateMillisecondsResult));
    dateField.clearFocus();
    hideAdditionalFieldError(FIELD_DEPARTURE_DATE_ID);
    KeyboardUtils.hideKeyboard((Activity) getContext());
  }

  /**
   * Clearing focus lets the date field reopen the picker when it is focused again.
   */
  @Override
  public void onCancel() {
    dateField.clearFocus();
    KeyboardUtils.hideKeyboard((Activity) getContext());
  }

  /**
   * `fieldId` must be one of the two field id constants and that field must exist, since the
   * lookup result is cast and used directly.
   */
  @Override
  public void displayErrorOnAdditionalField(int fieldId, int messageId) {
    ((FormTextField) additionalInformationLayoutContainer.findViewById(fieldId)).setError(context.getString(messageId));
  }

  @Override
  public void hideAdditionalFieldError(int fieldId) {
    ((FormTextField) additionalInformationLayoutContainer.findViewById(fieldId)).hideErrorMessage();
  }

  @Override
  public String getDepartureDate() {
    return dateField.getValue();
  }

  /**
   * Returns the city alone when both names match ignoring case; otherwise joins them with a
   * bullet, so `"Springfield"` and `"Springfield Intl"` become `"Springfield Intl • Springfield"`.
   */
  private String formatAirportName(String city, String airportName) {
    if (city.equalsIgnoreCase(airportName)) {
      return city;
    }
    return airportName + " \u2022 " + city;
  }

  private String getDepartureAirportValue() {
    return departureAirportField.getValue();
  }
}
