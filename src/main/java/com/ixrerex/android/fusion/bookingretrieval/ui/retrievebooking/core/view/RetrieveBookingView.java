/*
 * Contract between booking-retrieval logic and its form screen: reading the entered reference,
 * surname and departure date, exposing continue clicks as an `Observable`, adding configured
 * fields, and showing loading states, errors and the optional airport/date fields. Loading methods
 * are inherited from `LoadingView`.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view;

import com.ixrerex.android.fusion.bookingretrieval.configuration.Field;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.LoadingView;

import rx.Observable;

public interface RetrieveBookingView extends LoadingView {

  String getReferenceText();

  String getSurnameText();

  void showGenericMessageError();

  void showPnrNotFoundError();

  Observable<Void> observeContinueClick();

  Boolean isFormValid();

  void addTextField(Field field);

  String getRequestParamFromReferenceField();

  void showInvalidFieldError();

  void showSnackBarInfo(String hiddenInfo);

  void showCertificatePinErrorDialog();

  void showInternetConnectionErrorMessage();

  void showCancelledBookingMessage();

  boolean checkReferenceForAgencyResourceLocator(String reference);

  void setAirportToField(String airportName, String airportShortName);

  void onPickDateForField(String message);

  void showDatePicker(String date);

  void hideKeyboardFromAirportSelect();

  boolean isAdditionalFieldsShown();

  void clearCountrySelectFocus();

  void clearData();

  void showAdditionalRetrievalFields();

  boolean isFromMyTrips();

  void setIsFromMyTrips(boolean fromMyTrips);

  /**
   * `id` is the view id of an additional field, and `errorMessage` is a string resource id.
   */
  void displayErrorOnAdditionalField(int id, int errorMessage);

  void hideAdditionalFieldError(int id);

  String getDepartureDate();
}
