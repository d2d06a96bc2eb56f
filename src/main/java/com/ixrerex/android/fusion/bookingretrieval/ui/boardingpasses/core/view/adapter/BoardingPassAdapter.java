/*
 * Pager adapter that builds one boarding pass card per list entry. Each page is inflated fresh and
 * filled from its view model: airport and city names are looked up by airport code, the flight
 * number is chosen by the marketing flag, and a QR image is drawn from the pass's code string.
 * Each card has a front and a back; a flip button and a done button animate between them. A
 * per-position map remembers which side is up, so a page the ViewPager rebuilds comes back on the
 * same side.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.utils.FlipAnimation;
import com.ixrerex.android.fusion.bookingretrieval.utils.QRCoder;
import com.ixrerex.android.fusion.core.utils.StringUtils;

import java.util.List;

public class BoardingPassAdapter extends PagerAdapter {

    /**
     * Passenger type is compared case-insensitively; infants never get the queue label shown or
     * the cabin bag text set.
     */
    private static final String INFANT_TYPE = "infant";

    private List<UserBoardingPassViewModel> boardingPasses;

    /**
     * These widget fields are overwritten by findViews on every instantiateItem, so they only ever
     * refer to the latest page; anything that must act on a page later receives its widgets as
     * parameters instead.
     */
    private TextView boardingTime;
    private TextView departureDate;
    private TextView departureAirport;
    private TextView departureAirportCode;
    private TextView departureCity;
    private TextView departureTime;
    private TextView arrivalAirport;
    private TextView arrivalAirportCode;
    private TextView arrivalCity;
    private TextView flightNumber;
    private TextView gateNumber;
    private TextView seatNumber;
    private TextView paxName;
    private TextView cabinClass;
    private TextView pnr;
    private TextView boardingPassSequenceNumberPnr;
    private TextView queue;
    private TextView terminal;
    private TextView ssrCodeTextView;
    private LinearLayout ssrCodeContainer;
    private CardView viewBoardingPassContainer;
    private RelativeLayout viewBoardingPassFront;
    private LinearLayout viewBoardingPassBack;
    private TextView viewBoardingDoneButton;
    private LinearLayout sequenceNumberContainer;
    private TextView sequenceNumberTextView;
    /**
     * Maps pager position to true while the front side is shown; it is filled with true for every
     * position at construction and updated by the flip and done buttons.
     */
    private SparseBooleanArray isFrontViewVisibleMap;
    private ImageView flipButton;

    private CheckInFlowAirportRepository airportRepository;

    private boolean shouldShowMarketingFlightNumber;

    public BoardingPassAdapter(List<UserBoardingPassViewModel> boardingPasses,
                               CheckInFlowAirportRepository airportRepository,
                               boolean shouldShowMarketingFlightNumber) {
        this.boardingPasses = boardingPasses;
        this.airportRepository = airportRepository;
        // The size is only a capacity hint; appending keys in ascending order fills positions 0 to
        // size-1.
        isFrontViewVisibleMap = new SparseBooleanArray(boardingPasses.size());
        for (int i = 0; i < boardingPasses.size(); i++) {
            isFrontViewVisibleMap.append(i,true);
        }
        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
    }

    @Override
    public int getCount() {
        return boardingPasses.size();
    }

    /**
     * Binds every widget field to the matching child of the given page; it must run before any
     * field is used in instantiateItem.
     */
    private void findViews(View view) {
        boardingTime = (TextView) view.findViewById(R.id.boarding_pass_boarding_time);
        departureDate = (TextView) view.findViewById(R.id.boarding_pass_departure_date);
        departureAirportCode = (TextView) view.findViewById(R.id.boarding_pass_departure_airport_code);
        departureCity = (TextView) view.findViewById(R.id.boarding_pass_departure_city);
        arrivalAirportCode = (TextView) view.findViewById(R.id.boarding_pass_arrival_airport_code);
        arrivalCity = (TextView) view.findViewById(R.id.boarding_pass_arrival_city);
        flightNumber = (TextView) view.findViewById(R.id.boarding_pass_flight_number);
        gateNumber = (TextView) view.findViewById(R.id.boarding_pass_gate_number);
        seatNumber = (TextView) view.findViewById(R.id.boarding_pass_seat_number);
        paxName = (TextView) view.findViewById(R.id.boarding_pass_pax_name);
        cabinClass = (TextView) view.findViewById(R.id.boarding_pass_class);
        queue = (TextView) view.findViewById(R.id.boarding_pass_queue);
        terminal = (TextView) view.findViewById(R.id.boarding_pass_terminal);
        viewBoardingPassContainer = (CardView) view.findViewById(R.id.boarding_pass_container_layout);
        viewBoardingPassFront = (RelativeLayout) view.findViewById(R.id.boarding_pass_front);
        viewBoardingPassBack = (LinearLayout) view.findViewById(R.id.boarding_pass_back);
        sequenceNumberContainer = (LinearLayout) view.findViewById(R.id.boardingPass_sequence_container);
        viewBoardingDoneButton = (TextView) view.findViewById(R.id.boarding_pass_done_button);
        pnr = (TextView) view.findViewById(R.id.boarding_pass_pnr);
        departureAirport = (TextView) view.findViewById(R.id.boarding_pass_departureAirport);
        departureTime = (TextView) view.findViewById(R.id.boarding_pass_departureTime);
        arrivalAirport = (TextView) view.findViewById(R.id.boarding_pass_destinationAirport);
        sequenceNumberTextView = (TextView) view.findViewById(R.id.boarding_pass_sequence_number);
        flipButton = (ImageView) view.findViewById(R.id.boarding_pass_flip_button);
        ssrCodeContainer = (LinearLayout) view.findViewById(R.id.boardingPass_ssr_code_container);
        ssrCodeTextView = (TextView) view.findViewById(R.id.boarding_pass_ssr_code);
        boardingPassSequenceNumberPnr = (TextView) view.findViewById(R.id.boarding_pass_sequence_number_pnr);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false so the page can be filled first and then added explicitly below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_boarding_pass, container, false);
        findViews(view);

        // Restores the side recorded for this position before the listeners are set.
        displayFrontOrBack(position, viewBoardingPassFront, viewBoardingPassBack);
        // The field values are passed now, so the listeners keep this page's widgets even after
        // findViews runs for another page.
        showFlipAnimation(position, viewBoardingPassContainer, viewBoardingPassFront, viewBoardingPassBack, viewBoardingDoneButton, flipButton);
        UserBoardingPassViewModel boardingPass = boardingPasses.get(position);
        // parseBoolean gives true only for the text true in any case; null or any other value
        // gives false.
        boolean isCabinBagCLUG = Boolean.parseBoolean(boardingPass.getCabinBagGuaranteed());

        boardingTime.setText(boardingPass.getBoardingTime());
        departureDate.setText(boardingPass.getDepartureDate());
        // The queue label is only ever made visible here, never hidden; since the page is freshly
        // inflated, it otherwise keeps the layout's visibility. getPassengerType must not be null
        // when this check is reached.
        if (isCabinBagCLUG && !boardingPass.getPassengerType().equalsIgnoreCase(INFANT_TYPE)) {
            queue.setVisibility(View.VISIBLE);
        }
        departureAirportCode.setText(boardingPass.getDepartureAirportCode());
        departureCity.setText(getCityNameForFlightInfoField(boardingPass.getDepartureCity(), boardingPass.getDepartureAirportCode()));
        arrivalAirportCode.setText(boardingPass.getArrivalAirportCode());
        arrivalCity.setText(getCityNameForFlightInfoField(boardingPass.getArrivalCity(), boardingPass.getArrivalAirportCode()));
        flightNumber.setText(setFlightNumber(boardingPass));
        gateNumber.setText(boardingPass.getGate());
        seatNumber.setText(boardingPass.getSeat());
        paxName.setText(boardingPass.getPassengerName());
        cabinClass.setText(boardingPass.getCabinCLass());
        pnr.setText(boardingPass.getPnr());
        terminal.setText(boardingPass.getTerminal());
        departureAirport.setText(getAirportNameForFlightInfoField(boardingPass.getDepartureAirport(), boardingPass.getDepartureAirportCode()));
        arrivalAirport.setText(getAirportNameForFlightInfoField(boardingPass.getArrivalAirport(), boardingPass.getArrivalAirportCode()));

        // Example: sequence 7 and PNR ABC123 give Seq:007 - ABC123.
        boardingPassSequenceNumberPnr.setText(getSequenceNumberAndPnr(boardingPass));

        initCabinBagStatus(view, boardingPass);
        addSequenceNumber(sequenceNumberContainer, sequenceNumberTextView, boardingPass.getSequenceNumber());
        addSsrCode(ssrCodeContainer, ssrCodeTextView, boardingPass.getSsrCode());
        initQrCode(view, boardingPass);
        initDepartureTime(departureTime, boardingPass);

        // The ViewPager expects the page to be attached to the container here; the same view is
        // returned as the key that isViewFromObject checks.
        container.addView(view);

        return view;
    }

    // Left-pads the sequence number with zeros to at least three digits.
    @NonNull
    private String getSequenceNumberAndPnr(UserBoardingPassViewModel boardingPass) {
        String sequence = boardingPass.getSequenceNumber();
        StringBuilder prefix = new StringBuilder();
        // prefix is rebuilt on each pass, so one zero is added per loop: 7 becomes 07, then 007.
        // Values of three or more characters pass through unchanged. Calling length() requires a
        // non-null sequence number.
        while (sequence.length() < 3) {
            sequence = prefix.append("0").append(sequence).toString();
            prefix = new StringBuilder();
        }
        return String.format("Seq:%1$s - %2$s", sequence, boardingPass.getPnr());
    }

    private void initQrCode(View view, UserBoardingPassViewModel boardingPass) {
        ImageView qrCode = (ImageView) view.findViewById(R.id.boarding_pass_qr_code);
        // QRCoder turns the pass's code string into a bitmap, which is wrapped using this page's
        // resources.
        qrCode.setImageDrawable(getBitmapDrawable(view, QRCoder.decodeStringToQR(boardingPass.getQrCode())));
    }

    private void initCabinBagStatus(View view, UserBoardingPassViewModel boardingPass) {
        LinearLayout cabinBagContainer = (LinearLayout) view.findViewById(R.id.boardingPass_cabinBag_container);
        TextView cabinBagText = (TextView) view.findViewById(R.id.boarding_pass_cabinBag);
        // A null value leaves the container as the layout has it; any non-null value, even false,
        // shows it. For infants the container is shown but its text is not set here.
        if (boardingPass.getCabinBagGuaranteed() != null) {
            cabinBagContainer.setVisibility(View.VISIBLE);
            if (!boardingPass.getPassengerType().equalsIgnoreCase(INFANT_TYPE)) {
                cabinBagText.setText(getCabinBagFieldText(view.getContext(), Boolean.parseBoolean(boardingPass.getCabinBagGuaranteed())));
            }
        }
    }

    private void addSequenceNumber(LinearLayout sequenceNumberContainer, TextView sequenceNumberTextView, String sequenceNumber) {
        // A blank value leaves the container untouched, so it keeps its layout visibility.
        if (!StringUtils.isBlank(sequenceNumber)) {
            sequenceNumberContainer.setVisibility(View.VISIBLE);
            sequenceNumberTextView.setText(sequenceNumber);
        }
    }

    private void addSsrCode(LinearLayout ssrCodeContainer, TextView ssrCodeTextView, String sequenceNumber) {
        // Same rule as the sequence number; the value shown here is the pass's SSR code.
        if (!StringUtils.isBlank(sequenceNumber)) {
            ssrCodeContainer.setVisibility(View.VISIBLE);
            ssrCodeTextView.setText(sequenceNumber);
        }
    }

    private void initDepartureTime(TextView departureTimeTextView, UserBoardingPassViewModel boardingPass) {
        departureTimeTextView.setText(String.format("%s, %s", boardingPass.getDepartureTime(), boardingPass.getDepartureDate()));
    }

    private String setFlightNumber(UserBoardingPassViewModel model) {
        String flightNumber;
        // Example: with the flag set and an empty marketing number, the generic flight number is
        // returned; TextUtils.isEmpty treats null as empty too.
        if (shouldShowMarketingFlightNumber) {
            flightNumber = model.getMarketingFlightNumber();
        } else {
            flightNumber = model.getOperatingFlightNumber();
        }
        return TextUtils.isEmpty(flightNumber) ? model.getFlightNumber() : flightNumber;
    }

    private String getAirportNameForFlightInfoField(String airportFromBoardingPass, String airportCode) {
        // A non-empty code always wins: the repository's localised name is returned and the name
        // on the pass is ignored. Without a code, a null, empty or -- value on the pass gives the
        // -- placeholder.
        if (airportCode != null && !airportCode.isEmpty()) {
            return airportRepository.findLocalisedAirportNameByAirportCode(airportCode);
        } else {
            return airportFromBoardingPass == null || airportFromBoardingPass.isEmpty()
                    || "--".equals(airportFromBoardingPass) ? "--" : airportFromBoardingPass;
        }
    }

    private String getCityNameForFlightInfoField(String cityFromBoardingPass, String airportCode) {
        // Same rule as for airport names, but the repository lookup returns the localised city.
        if (airportCode != null && !airportCode.isEmpty()) {
            return airportRepository.findLocalisedCityNameByAirportCode(airportCode);
        } else {
            return cityFromBoardingPass == null || cityFromBoardingPass.isEmpty()
                    || "--".equals(cityFromBoardingPass) ? "--" : cityFromBoardingPass;
        }
    }

    private String getCabinBagFieldText(Context context, boolean hasCLUGCabinBag) {
        return context.getString(hasCLUGCabinBag ?
                R.string.tripLegDetail_flight_passenger_cabinBags_type_CLUG :
                R.string.tripLegDetail_flight_passenger_cabinBags_type_default);
    }

    @NonNull
    private BitmapDrawable getBitmapDrawable(View view, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        // Filtering is turned off so a scaled QR image keeps hard pixel edges instead of being
        // smoothed.
        drawable.setDither(true);
        drawable.setFilterBitmap(false);
        return drawable;
    }

    private void showFlipAnimation(int position, CardView viewBoardingPassContainer, RelativeLayout viewBoardingPassFront, LinearLayout viewBoardingPassBack, TextView viewBoardingDoneButton, ImageView flipButton) {
        // Each lambda captures this page's position and widgets, so it records and flips only this
        // page. The map entry lets the side survive the page being destroyed and rebuilt.
        flipButton.setOnClickListener(v -> {
            isFrontViewVisibleMap.put(position, false);
            // The done handler below passes the same two views in reverse order.
            viewBoardingPassContainer.startAnimation(new FlipAnimation(viewBoardingPassFront, viewBoardingPassBack));
        });
        viewBoardingDoneButton.setOnClickListener(v -> {
            isFrontViewVisibleMap.put(position, true);
            viewBoardingPassContainer.startAnimation(new FlipAnimation(viewBoardingPassBack, viewBoardingPassFront));
        });
    }

    private void displayFrontOrBack(int position, RelativeLayout viewBoardingPassFront, LinearLayout viewBoardingPassBack) {
        // Exactly one side is visible after this call; GONE keeps the hidden side from taking up
        // layout space.
        if (isFrontViewVisibleMap.get(position)) {
            viewBoardingPassBack.setVisibility(View.GONE);
            viewBoardingPassFront.setVisibility(View.VISIBLE);
        } else {
            viewBoardingPassBack.setVisibility(View.VISIBLE);
            viewBoardingPassFront.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the page; its map entry stays, so the side is restored when the page is
        // instantiated again.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view.equals(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // DefaultBoardingPassView uses this for the toolbar title.
        return boardingPasses.get(position).getPassengerName();
    }
}
