/*
 * ViewPager adapter that builds one card page per boarding pass. Each card has a front face with
 * flight, passenger and QR data, and a back face reached through a flip button. instantiateItem
 * inflates a fresh layout, binds it into the shared view fields through findViews, fills those
 * fields from the pass at that position, and adds the layout to the container. Which face each
 * page shows is stored per position in isFrontViewVisibleMap, so a page rebuilt after being
 * destroyed reopens on the face last chosen. Airport and city names come from the airport
 * repository when a code is present, and otherwise from the pass itself with a -- placeholder.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view;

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
     * Compared case-insensitively against the passenger type; infants get neither the queue label
     * nor the cabin bag text.
     */
    private static final String INFANT_TYPE = "infant";

    private List<UserBoardingPassViewModel> boardingPasses;
    private CheckInFlowAirportRepository airportRepository;

    /**
     * These view fields are rebound on every instantiateItem call, so they always point at the
     * most recently inflated page. They are read only within the same call that set them, and the
     * listeners receive the views as parameters.
     */
    private RelativeLayout viewBoardingPassFront;
    private LinearLayout viewBoardingPassBack;
    private TextView boardingTime;
    private TextView departureDate;
    private TextView pnr;
    private TextView departureAirport;
    private TextView departureTime;
    private TextView arrivalAirport;
    private TextView departureAirportCode;
    private TextView departureCity;
    private TextView arrivalAirportCode;
    private TextView arrivalCity;
    private TextView flightNumber;
    private TextView gateNumber;
    private TextView seatNumber;
    private TextView paxName;
    private TextView cabinClass;
    private TextView terminal;
    private TextView queue;
    private TextView viewBoardingDoneButton;
    private ImageView flipButton;
    private TextView sequenceNumberTextView;
    private LinearLayout sequenceNumberContainer;
    private TextView boardingPassSequenceNumberPnr;
    private LinearLayout ssrCodeContainer;
    private TextView ssrCodeTextView;
    private CardView viewBoardingPassContainer;

    /**
     * Per-position face state, where true means the front is shown. It starts as true for every
     * index and is changed by the flip and done buttons.
     */
    private SparseBooleanArray isFrontViewVisibleMap;

    /**
     * When true, setFlightNumber prefers the marketing flight number over the operating one.
     */
    private boolean shouldShowMarketingFlightNumber;

    public BoardingPassAdapter(List<UserBoardingPassViewModel> boardingPasses, CheckInFlowAirportRepository airportRepository, boolean shouldShowMarketingFlightNumber) {
        this.boardingPasses = boardingPasses;
        this.airportRepository = airportRepository;
        // Entries exist only for the positions present at construction. get on any other position
        // returns false, which displayFrontOrBack treats as the back face.
        isFrontViewVisibleMap = new SparseBooleanArray(boardingPasses.size());
        for (int i = 0; i < boardingPasses.size(); i++) {
            isFrontViewVisibleMap.append(i, true);
        }
        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
    }

    @Override
    public int getCount() {
        return boardingPasses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key object, so a view belongs to a
        // key only when the two are equal.
        return view.equals(object);
    }

    /**
     * Looks up every field view inside the page just inflated; this must run before any binding in
     * instantiateItem.
     */
    private void findViews(View layout) {
        boardingTime = layout.findViewById(R.id.boarding_pass_boarding_time);
        departureDate = layout.findViewById(R.id.boarding_pass_departure_date);
        departureAirportCode = layout.findViewById(R.id.boarding_pass_departure_airport_code);
        departureCity = layout.findViewById(R.id.boarding_pass_departure_city);
        arrivalAirportCode = layout.findViewById(R.id.boarding_pass_arrival_airport_code);
        arrivalCity = layout.findViewById(R.id.boarding_pass_arrival_city);
        flightNumber = layout.findViewById(R.id.boarding_pass_flight_number);
        gateNumber = layout.findViewById(R.id.boarding_pass_gate_number);
        seatNumber = layout.findViewById(R.id.boarding_pass_seat_number);
        paxName = layout.findViewById(R.id.boarding_pass_pax_name);
        cabinClass = layout.findViewById(R.id.boarding_pass_class);
        queue = layout.findViewById(R.id.boarding_pass_queue);
        terminal = layout.findViewById(R.id.boarding_pass_terminal);
        viewBoardingPassContainer = layout.findViewById(R.id.boarding_pass_container_layout);
        viewBoardingPassFront = layout.findViewById(R.id.boarding_pass_front);
        viewBoardingPassBack = layout.findViewById(R.id.boarding_pass_back);
        sequenceNumberContainer = layout.findViewById(R.id.boardingPass_sequence_container);
        viewBoardingDoneButton = layout.findViewById(R.id.boarding_pass_done_button);
        pnr = layout.findViewById(R.id.boarding_pass_pnr);
        departureAirport = layout.findViewById(R.id.boarding_pass_departureAirport);
        departureTime = layout.findViewById(R.id.boarding_pass_departureTime);
        arrivalAirport = layout.findViewById(R.id.boarding_pass_destinationAirport);
        sequenceNumberTextView = layout.findViewById(R.id.boarding_pass_sequence_number);
        flipButton = layout.findViewById(R.id.boarding_pass_flip_button);
        ssrCodeContainer = layout.findViewById(R.id.boardingPass_ssr_code_container);
        ssrCodeTextView = layout.findViewById(R.id.boarding_pass_ssr_code);
        boardingPassSequenceNumberPnr = layout.findViewById(R.id.boarding_pass_sequence_number_pnr);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false so the page can be added explicitly at the end, after
        // all binding is done.
        View layout = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_boarding_pass, container, false);

        findViews(layout);

        // Face visibility is set before the listeners and data so that a recreated page opens on
        // its stored face.
        displayFrontOrBack(position, viewBoardingPassFront, viewBoardingPassBack);
        showFlipAnimation(position, viewBoardingPassContainer, viewBoardingPassFront, viewBoardingPassBack, viewBoardingDoneButton, flipButton);

        UserBoardingPassViewModel boardingPassViewModel = boardingPasses.get(position);

        // parseBoolean yields true only for the text true, in any letter case; null or any other
        // text counts as false.
        boolean cabinBagGuaranteed = Boolean.parseBoolean(boardingPassViewModel.getCabinBagGuaranteed());

        boardingTime.setText(boardingPassViewModel.getBoardingTime());
        departureDate.setText(boardingPassViewModel.getDepartureDate());

        // The queue label appears only for a guaranteed cabin bag on a non-infant; otherwise it
        // keeps its layout visibility. getPassengerType must be non-null whenever the flag parses
        // true.
        if (cabinBagGuaranteed && !boardingPassViewModel.getPassengerType().equalsIgnoreCase(INFANT_TYPE)) {
            queue.setVisibility(View.VISIBLE);
        }

        departureAirportCode.setText(boardingPassViewModel.getDepartureAirportCode());
        departureCity.setText(getCityNameForFlightInfoField(boardingPassViewModel.getDepartureCity(), boardingPassViewModel.getDepartureAirportCode()));
        arrivalAirportCode.setText(boardingPassViewModel.getArrivalAirportCode());
        arrivalCity.setText(getCityNameForFlightInfoField(boardingPassViewModel.getArrivalCity(), boardingPassViewModel.getArrivalAirportCode()));
        flightNumber.setText(setFlightNumber(boardingPassViewModel));
        gateNumber.setText(boardingPassViewModel.getGate());
        seatNumber.setText(boardingPassViewModel.getSeat());
        paxName.setText(boardingPassViewModel.getPassengerName());
        cabinClass.setText(boardingPassViewModel.getCabinCLass());
        pnr.setText(boardingPassViewModel.getPnr());
        terminal.setText(boardingPassViewModel.getTerminal());
        departureAirport.setText(getAirportNameForFlightInfoField(boardingPassViewModel.getDepartureAirport(), boardingPassViewModel.getDepartureAirportCode()));
        arrivalAirport.setText(getAirportNameForFlightInfoField(boardingPassViewModel.getArrivalAirport(), boardingPassViewModel.getArrivalAirportCode()));
        boardingPassSequenceNumberPnr.setText(getSequenceNumberAndPnr(boardingPassViewModel));

        initCabinBagStatus(layout, boardingPassViewModel);
        addSequenceNumber(sequenceNumberContainer, sequenceNumberTextView, boardingPassViewModel.getSequenceNumber());
        addSsrCode(ssrCodeContainer, ssrCodeTextView, boardingPassViewModel.getSsrCode());
        initQrCode(layout, boardingPassViewModel);
        initDepartureTime(departureTime, boardingPassViewModel);

        // PagerAdapter contract: the page must be added to the container and returned as its key.
        container.addView(layout);
        return layout;
    }

    @NonNull
    private String getSequenceNumberAndPnr(final UserBoardingPassViewModel boardingPassViewModel) {
        String sequenceNumber = boardingPassViewModel.getSequenceNumber();
        StringBuilder sequenceNumberWithLeadingZeroes = new StringBuilder();
        while (sequenceNumber.length() < 3) {
            sequenceNumberWithLeadingZeroes.append("0");
            sequenceNumberWithLeadingZeroes.append(sequenceNumber);
            sequenceNumber = sequenceNumberWithLeadingZeroes.toString();
            sequenceNumberWithLeadingZeroes = new StringBuilder();
        }

        return String.format("Seq:%1$s - %2$s", sequenceNumber, boardingPassViewModel.getPnr());
    }

    private void initQrCode(View layout, UserBoardingPassViewModel boardingPassViewModel) {

        ImageView qrCode = layout.findViewById(R.id.boarding_pass_qr_code);
        // The Bitmap returned by QRCoder for the pass's QR string becomes the image of the
        // drawable.
        qrCode.setImageDrawable(getBitmapDrawable(layout, QRCoder.decodeStringToQR(boardingPassViewModel.getQrCode())));
    }

    private void initCabinBagStatus(View layout, UserBoardingPassViewModel boardingPassViewModel) {
        LinearLayout cabinBagContainer = layout.findViewById(R.id.boardingPass_cabinBag_container);
        TextView cabinBagTextView = layout.findViewById(R.id.boarding_pass_cabinBag);

        // A null flag leaves the container at its layout visibility. A non-null flag shows the
        // container, but infants get no text set inside it.
        if (boardingPassViewModel.getCabinBagGuaranteed() != null) {
            cabinBagContainer.setVisibility(View.VISIBLE);
            if (!boardingPassViewModel.getPassengerType().equalsIgnoreCase(INFANT_TYPE)) {
                cabinBagTextView.setText(getCabinBagFieldText(layout.getContext(), Boolean.parseBoolean(boardingPassViewModel.getCabinBagGuaranteed())));
            }

        }
    }

    private void addSequenceNumber(LinearLayout sequenceNumberContainer, TextView sequenceNumberTextView, String sequenceNumber) {
        // The container is revealed only for a non-blank value; a blank one leaves the layout's
        // default visibility.
        if (!StringUtils.isBlank(sequenceNumber)) {
            sequenceNumberContainer.setVisibility(View.VISIBLE);
            sequenceNumberTextView.setText(sequenceNumber);
        }
    }

    private void addSsrCode(LinearLayout ssrCodeContainer, TextView ssrCodeTextView, String ssrCode) {
        // Same rule as addSequenceNumber, applied to the SSR code.
        if (!StringUtils.isBlank(ssrCode)) {
            ssrCodeContainer.setVisibility(View.VISIBLE);
            ssrCodeTextView.setText(ssrCode);
        }
    }

    private void initDepartureTime(TextView departureTime, UserBoardingPassViewModel boardingPassViewModel) {
        // Shows the departure time and then the departure date, separated by a comma and a space.
        departureTime.setText(String.format("%s, %s", boardingPassViewModel.getDepartureTime(), boardingPassViewModel.getDepartureDate()));
    }

    /**
     * Returns the text to display rather than setting it. It gives the chosen number, or the
     * generic flight number when the chosen one is null or empty. For example, with the marketing
     * flag true and an empty marketing number, getFlightNumber is used.
     */
    private String setFlightNumber(UserBoardingPassViewModel boardingPassViewModel) {
        String flightNumber = shouldShowMarketingFlightNumber ?
                boardingPassViewModel.getMarketingFlightNumber() :
                boardingPassViewModel.getOperatingFlightNumber();

        return TextUtils.isEmpty(flightNumber) ? boardingPassViewModel.getFlightNumber() : flightNumber;
    }

    /**
     * A non-empty code always wins, and the repository supplies the localised name. Only without a
     * code is the pass's own name used, with null, empty or -- all mapped to --.
     */
    private String getAirportNameForFlightInfoField(String airportName, String airportCode) {
        if (airportCode == null || airportCode.isEmpty()) {
            if (airportName == null || airportName.isEmpty() || "--".equals(airportName)) {
                return "--";
            }
            return airportName;
        }
        return airportRepository.findLocalisedAirportNameByAirportCode(airportCode);
    }

    /**
     * Same rules as getAirportNameForFlightInfoField, applied to city names.
     */
    private String getCityNameForFlightInfoField(String cityName, String airportCode) {
        if (airportCode == null || airportCode.isEmpty()) {
            if (cityName == null || cityName.isEmpty() || "--".equals(cityName)) {
                return "--";
            }
            return cityName;
        }
        return airportRepository.findLocalisedCityNameByAirportCode(airportCode);
    }

    private String getCabinBagFieldText(Context context, boolean cabinBagGuaranteed) {
        return cabinBagGuaranteed ?
                context.getString(R.string.tripLegDetail_flight_passenger_cabinBags_type_CLUG) :
                context.getString(R.string.tripLegDetail_flight_passenger_cabinBags_type_default);
    }

    @NonNull
    private BitmapDrawable getBitmapDrawable(View layout, Bitmap qrCodeImage) {
        // Filtering is turned off so that scaling keeps the QR image's hard pixel edges instead of
        // blurring them.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(layout.getResources(), qrCodeImage);
        bitmapDrawable.setDither(true);
        bitmapDrawable.setFilterBitmap(false);
        return bitmapDrawable;
    }

    /**
     * Each listener captures this page's position and views. Each press records the new face in
     * the map before starting the animation, so a page rebuilt later matches it. The FlipAnimation
     * argument order is reversed between the two buttons: front then back to flip, back then front
     * to return.
     */
    private void showFlipAnimation(final int position, final CardView container, final RelativeLayout front, final LinearLayout back, TextView viewBoardingDoneButton, ImageView flipButton) {

        flipButton.setOnClickListener(v -> {
            isFrontViewVisibleMap.put(position, false);
            FlipAnimation flipAnimation = new FlipAnimation(front, back);
            container.startAnimation(flipAnimation);
        });

        viewBoardingDoneButton.setOnClickListener(v -> {
            isFrontViewVisibleMap.put(position, true);
            FlipAnimation flipAnimation = new FlipAnimation(back, front);
            container.startAnimation(flipAnimation);
        });
    }

    private void displayFrontOrBack(int position, RelativeLayout front, LinearLayout back) {
        if (isFrontViewVisibleMap.get(position)) {
            back.setVisibility(View.GONE);
            front.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.VISIBLE);
            front.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned as its key, hence the cast.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are passenger names, so several passes can share the same title.
        return boardingPasses.get(position).getPassengerName();
    }

    @Override
    public float getPageWidth(int position) {
        // With more than one pass, each page takes 97% of the pager width so the neighbouring card
        // shows at the edge; a single pass fills the whole width.
        return boardingPasses.size() > 1 ? 0.97f : 1f;
    }
}
