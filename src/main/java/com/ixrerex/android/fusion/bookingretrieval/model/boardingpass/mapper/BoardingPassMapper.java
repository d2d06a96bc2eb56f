/*
 * Converts an AndroidBoardingPass into a UserBoardingPassViewModel for display, reading flight
 * details from its FlightInfo and passenger details from its PassengerInfo. The public method
 * calls three private helpers, for flight numbers, airports and the departure date and time, which
 * write into the same view model, and it fills the other fields itself. Most text values go
 * through safe, so a value that StringUtils.isBlank reports as blank is shown as "--". The
 * sequence number, cabin bag flag, SSR code, wallet URL and segment URL list are set only when
 * present; otherwise the view model keeps its own default.
 */
package com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.mapper;

import androidx.annotation.NonNull;

import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.BoardingPassKt;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.flight.booking.BoardingPass;
import com.ixrerex.flight.booking.CabinClass;
import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.boardingpass.model.FlightInfo;
import com.evrevex.android.boardingpass.model.PassengerInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class BoardingPassMapper {

    /**
     * Key looked up in the passenger boarding pass's property map to find the boarding zone.
     */
    private static final String BOARDING_ZONE_KEY = "boardingZone";

    public static UserBoardingPassViewModel mapToUserBoardingPass(AndroidBoardingPass androidBoardingPass) {
        UserBoardingPassViewModel userBoardingPassViewModel = new UserBoardingPassViewModel();

        // The passenger info, its boarding pass and the property map are dereferenced directly
        // here. A missing zone key yields null, which is then handed to safe.
        Map<String, String> boardingPassProperties = androidBoardingPass.getPassengerInfo().getBoardingPass().getProperties();
        String zone = boardingPassProperties.getOrDefault(BOARDING_ZONE_KEY, null);
        userBoardingPassViewModel.setZone(safe(zone));
        // Hold baggage text is derived from the passenger's bag ancillaries by the BoardingPassKt
        // helper, with the usual "--" fallback.
        String holdBaggage = BoardingPassKt.getHoldBaggageValue(androidBoardingPass.getPassengerInfo().getBagAncillaries());
        userBoardingPassViewModel.setHoldBaggage(safe(holdBaggage));
        // The QR code is copied as is without safe, so a missing code is not replaced by "--".
        userBoardingPassViewModel.setQrCode(androidBoardingPass.getQrCode());

        FlightInfo flightInfo = androidBoardingPass.getFlightInfo();

        // Each helper sets a separate group of fields, so the three calls can run in any order.
        mapFlightNumber(userBoardingPassViewModel, flightInfo);
        mapAirportInfo(userBoardingPassViewModel, flightInfo);
        mapDepartureDateTime(flightInfo, userBoardingPassViewModel);

        userBoardingPassViewModel.setArrivalAirportCode(safe(flightInfo.getArrivalAirport().getCode()));
        userBoardingPassViewModel.setArrivalCity(safe(flightInfo.getArrivalAirport().getCity()));

        String boardingDateTime = flightInfo.getBoardingDateTime();
        // A blank boarding time is shown as "--" without calling the formatter. Otherwise the
        // formatted time still goes through safe, which covers a blank result from the formatter.
        if (StringUtils.isBlank(boardingDateTime)) {
            userBoardingPassViewModel.setBoardingTime("--");
        } else {
            userBoardingPassViewModel.setBoardingTime(safe(DateUtil.formatForTime(boardingDateTime)));
        }

        userBoardingPassViewModel.setGate(safe(flightInfo.getDepartureGate()));
        userBoardingPassViewModel.setTerminal(safe(flightInfo.getDepartureTerminal()));

        PassengerInfo passengerInfo = androidBoardingPass.getPassengerInfo();

        userBoardingPassViewModel.setPnr(safe(passengerInfo.getBookingReference()));
        userBoardingPassViewModel.setPassengerTitle(safe(passengerInfo.getPassengerTitle()));
        // toString is called on the passenger type directly, so that value must be non-null.
        userBoardingPassViewModel.setPassengerType(safe(passengerInfo.getPassengerType().toString()));
        userBoardingPassViewModel.setSeat(safe(passengerInfo.getSeatNumber()));

        String passengerFirstName = StringUtils.trimAndSetDefault(passengerInfo.getFirstName(), "");
        String passengerLastName = StringUtils.trimAndSetDefault(passengerInfo.getLastName(), "");
        // Runs of two or more whitespace characters are collapsed to one space, then the name is
        // trimmed and lowercased before it is capitalised. For example "JOHN   PAUL" becomes "john
        // paul" at this point.
        String passengerName = StringUtils.concat(true, passengerFirstName, passengerLastName)
                .replaceAll("\\s{2,}", " ")
                .trim()
                .toLowerCase();
        userBoardingPassViewModel.setPassengerName(safe(StringUtils.capitalize(passengerName)));

        CabinClass cabinClass = passengerInfo.getCabinClass();
        // A missing cabin class passes null to safe instead of calling getType.
        userBoardingPassViewModel.setCabinCLass(safe(cabinClass != null ? cabinClass.getType() : null));

        BoardingPass boardingPass = androidBoardingPass.getPassengerInfo().getBoardingPass();
        String sequenceNumber = null;

        // The sequence number is set only when the boarding pass exists and the value is not
        // blank. It is never replaced by "--".
        if (boardingPass != null && !StringUtils.isBlank(boardingPass.getSequenceNumber())) {
            sequenceNumber = boardingPass.getSequenceNumber();
            userBoardingPassViewModel.setSequenceNumber(sequenceNumber);
        }

        // Boolean.TRUE.equals treats a null priority flag as false.
        userBoardingPassViewModel.setPriority(Boolean.TRUE.equals(androidBoardingPass.isPriority()));

        // The cabin bag guarantee is stored as its string form, and only when it is non-null.
        if(androidBoardingPass.getPassengerInfo().getCabinBagGuaranteed() != null){
            userBoardingPassViewModel.setCabinBagGuaranteed(androidBoardingPass.getPassengerInfo().getCabinBagGuaranteed().toString());
        }
        // The front SSR always gets a value, with "--" as the fallback. The passenger SSR code is
        // set only when non-null, but it still goes through safe, so a blank code becomes "--".
        userBoardingPassViewModel.setSsrCodeV2(safe(androidBoardingPass.getFrontSSR()));
        if(androidBoardingPass.getPassengerInfo().getSsrCode() != null) {
            userBoardingPassViewModel.setSsrCode(safe(androidBoardingPass.getPassengerInfo().getSsrCode()));
        }
        if (androidBoardingPass.getGoogleWalletURL() != null) {
            userBoardingPassViewModel.setGoogleWalletURL(androidBoardingPass.getGoogleWalletURL());
        }
        // Takes the values of the pass-level property map (not the passenger boarding pass map)
        // into a new list, in the map's iteration order.
        if (androidBoardingPass.getProperties() != null && androidBoardingPass.getProperties().size() > 0) {
            userBoardingPassViewModel.setSegmentUrlList(new ArrayList<>(androidBoardingPass.getProperties().values()));
        }

        return userBoardingPassViewModel;
    }

    private static void mapFlightNumber(UserBoardingPassViewModel userBoardingPassViewModel, FlightInfo flightInfo) {
        // Joins carrier code and number with no separator, so carrier "XY" and number "123" give
        // "XY123". The operating and marketing numbers are built the same way.
        userBoardingPassViewModel.setFlightNumber(safe(flightInfo.getCarrier() + flightInfo.getFlightNumber()));
        userBoardingPassViewModel.setOperatingFlightNumber(safe(flightInfo.getOperatingCarrier() + flightInfo.getOperatingFlightNumber()));
        userBoardingPassViewModel.setMarketingFlightNumber(safe(flightInfo.getMarketingCarrier() + flightInfo.getMarketingFlightNumber()));
    }

    /**
     * Sets the codes, cities and names of the departure airport and the names of the arrival
     * airport. The arrival code and city are set in the main method.
     */
    private static void mapAirportInfo(UserBoardingPassViewModel userBoardingPassViewModel, FlightInfo flightInfo) {
        userBoardingPassViewModel.setDepartureAirportCode(safe(flightInfo.getDepartureAirport().getCode()));
        userBoardingPassViewModel.setDepartureCity(safe(flightInfo.getDepartureAirport().getCity()));

        String departureAirportName = flightInfo.getDepartureAirport().getName();
        String arrivalAirportName = flightInfo.getArrivalAirport().getName();

        userBoardingPassViewModel.setDepartureAirport(safe(departureAirportName));
        userBoardingPassViewModel.setArrivalAirport(safe(arrivalAirportName));
    }

    private static void mapDepartureDateTime(FlightInfo flightInfo, UserBoardingPassViewModel userBoardingPassViewModel) {
        String departureDateTime = flightInfo.getDepartureDateTime();
        // When the departure date-time is blank, both the date and the time are shown as "--".
        if (StringUtils.isBlank(departureDateTime)) {
            userBoardingPassViewModel.setDepartureDate("--");
            userBoardingPassViewModel.setDepartureTime("--");
        } else {
            // The date is formatted with an English locale. The time uses DateUtil's own
            // formatting, so both are derived from the same date-time string.
            String date = DateUtil.formatForDate(departureDateTime, Locale.ENGLISH);
            String time = DateUtil.formatForTime(departureDateTime);
            userBoardingPassViewModel.setDepartureDate(safe(date));
            userBoardingPassViewModel.setDepartureTime(safe(time));
        }
    }

    @NonNull
    private static String safe(String string) {
        // Shared fallback: any value that StringUtils.isBlank reports as blank becomes "--", and
        // any other value is returned unchanged.
        return StringUtils.isBlank(string) ? "--" : string;
    }
}
