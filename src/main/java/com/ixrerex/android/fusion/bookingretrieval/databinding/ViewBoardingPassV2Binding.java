/*
 * Holds typed references to the views of the boarding-pass layout, so callers reach each view
 * through a field instead of a repeated id lookup. The inflate methods build the view tree from
 * R.layout.view_boarding_pass_v2 and pass its root to bind. bind looks up each required child by
 * id and hands them to the private constructor, which stores them in public final fields. bind
 * either returns a binding with every field filled or throws, so callers never see a binding with
 * a null field, and the fields are never reassigned after construction.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;

/**
 * Implements ViewBinding, so code that works with the ViewBinding interface can reach the layout
 * root through getRoot. The only way to get an instance is the static inflate or bind methods,
 * because the constructor is private.
 */
public final class ViewBoardingPassV2Binding implements ViewBinding {
  /**
   * The view that bind received, kept as a FrameLayout because bind casts it to that type. It is
   * not looked up by id like the other views; it is the layout's own root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on holds the child that bind found under the matching R.id
   * constant. Every one is non-null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView arrivalAirportCode;

  @NonNull
  public final TextView arrivalCity;

  @NonNull
  public final LinearLayout boardingPassAirportCodeContainer;

  /**
   * The front and back sections of the pass are separate views with their own fields, so both
   * exist in the tree at once and the caller decides which one to show.
   */
  @NonNull
  public final LinearLayout boardingPassBack;

  @NonNull
  public final LinearLayout boardingPassCityContainer;

  @NonNull
  public final Button boardingPassDoneButton;

  @NonNull
  public final LinearLayout boardingPassFlightInfoContainer;

  @NonNull
  public final LinearLayout boardingPassFlightInfoContainerV2;

  @NonNull
  public final ImageView boardingPassFlipButton;

  @NonNull
  public final RelativeLayout boardingPassFront;

  @NonNull
  public final RelativeLayout boardingPassHeader;

  @NonNull
  public final TextView boardingPassLabelCabinBag;

  @NonNull
  public final TextView boardingPassLabelDepartureAirport;

  @NonNull
  public final TextView boardingPassLabelDepartureTime;

  @NonNull
  public final TextView boardingPassLabelDestinationAirport;

  @NonNull
  public final TextView boardingPassLabelPnr;

  @NonNull
  public final TextView boardingPassLabelSequenceNumber;

  @NonNull
  public final ImageView boardingPassLogo;

  @NonNull
  public final ConstraintLayout boardingPassPaxInfoContainer;

  @NonNull
  public final LinearLayout boardingPassQrContainer;

  @NonNull
  public final TextView boardingTime;

  @NonNull
  public final TextView cabinBag;

  @NonNull
  public final LinearLayout cabinBagContainer;

  /**
   * Typed as CardView, so the view with this id in the layout must be an androidx CardView or a
   * subclass, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final CardView containerLayout;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView departureAirport;

  @NonNull
  public final TextView departureAirportCode;

  @NonNull
  public final TextView departureCity;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destinationAirport;

  @NonNull
  public final TextView flightClass;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView gateNumber;

  @NonNull
  public final TextView holdBaggage;

  @NonNull
  public final LinearLayout holdBaggageContainer;

  @NonNull
  public final TextView paxName;

  @NonNull
  public final TextView paxType;

  @NonNull
  public final LinearLayout paxTypeContainer;

  @NonNull
  public final TextView pnr;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView queue;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final LinearLayout sequenceContainer;

  @NonNull
  public final TextView sequenceNumber;

  @NonNull
  public final TextView sequenceNumberPnr;

  @NonNull
  public final TextView ssrCode;

  @NonNull
  public final TextView terminal;

  @NonNull
  public final TextView zone;

  /**
   * Called only from bind, with the arguments in the same order as its parameters. Many parameters
   * share the TextView type, so swapping two adjacent arguments would still compile and would
   * silently wire the wrong views to the fields.
   */
  private ViewBoardingPassV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView arrivalAirportCode, @NonNull TextView arrivalCity,
      @NonNull LinearLayout boardingPassAirportCodeContainer,
      @NonNull LinearLayout boardingPassBack, @NonNull LinearLayout boardingPassCityContainer,
      @NonNull Button boardingPassDoneButton,
      @NonNull LinearLayout boardingPassFlightInfoContainer,
      @NonNull LinearLayout boardingPassFlightInfoContainerV2,
      @NonNull ImageView boardingPassFlipButton, @NonNull RelativeLayout boardingPassFront,
      @NonNull RelativeLayout boardingPassHeader,
      @NonNull TextView boardingPassLabelCabinBag,
      @NonNull TextView boardingPassLabelDepartureAirport,
      @NonNull TextView boardingPassLabelDepartureTime,
      @NonNull TextView boardingPassLabelDestinationAirport,
      @NonNull TextView boardingPassLabelPnr,
      @NonNull TextView boardingPassLabelSequenceNumber, @NonNull ImageView boardingPassLogo,
      @NonNull ConstraintLayout boardingPassPaxInfoContainer,
      @NonNull LinearLayout boardingPassQrContainer, @NonNull TextView boardingTime,
      @NonNull TextView cabinBag, @NonNull LinearLayout cabinBagContainer,
      @NonNull CardView containerLayout, @NonNull LinearLayout dateContainer,
      @NonNull TextView departureAirport, @NonNull TextView departureAirportCode,
      @NonNull TextView departureCity, @NonNull TextView departureDate,
      @NonNull TextView departureTime, @NonNull TextView destinationAirport,
      @NonNull TextView flightClass, @NonNull TextView flightNumber, @NonNull TextView gateNumber,
      @NonNull TextView holdBaggage, @NonNull LinearLayout holdBaggageContainer,
      @NonNull TextView paxName, @NonNull TextView paxType,
      @NonNull LinearLayout paxTypeContainer, @NonNull TextView pnr, @NonNull ImageView qrCode,
      @NonNull TextView queue, @NonNull TextView seatNumber,
      @NonNull LinearLayout sequenceContainer, @NonNull TextView sequenceNumber,
      @NonNull TextView sequenceNumberPnr, @NonNull TextView ssrCode,
      @NonNull TextView terminal, @NonNull TextView zone) {
    // Stored separately from the children because getRoot returns it, and it is the view a caller
    // adds to a hierarchy or sets as content.
    this.rootView = rootView;
    this.arrivalAirportCode = arrivalAirportCode;
    this.arrivalCity = arrivalCity;
    this.boardingPassAirportCodeContainer = boardingPassAirportCodeContainer;
    this.boardingPassBack = boardingPassBack;
    this.boardingPassCityContainer = boardingPassCityContainer;
    this.boardingPassDoneButton = boardingPassDoneButton;
    this.boardingPassFlightInfoContainer = boardingPassFlightInfoContainer;
    this.boardingPassFlightInfoContainerV2 = boardingPassFlightInfoContainerV2;
    this.boardingPassFlipButton = boardingPassFlipButton;
    this.boardingPassFront = boardingPassFront;
    this.boardingPassHeader = boardingPassHeader;
    this.boardingPassLabelCabinBag = boardingPassLabelCabinBag;
    this.boardingPassLabelDepartureAirport = boardingPassLabelDepartureAirport;
    this.boardingPassLabelDepartureTime = boardingPassLabelDepartureTime;
    this.boardingPassLabelDestinationAirport = boardingPassLabelDestinationAirport;
    this.boardingPassLabelPnr = boardingPassLabelPnr;
    this.boardingPassLabelSequenceNumber = boardingPassLabelSequenceNumber;
    this.boardingPassLogo = boardingPassLogo;
    this.boardingPassPaxInfoContainer = boardingPassPaxInfoContainer;
    this.boardingPassQrContainer = boardingPassQrContainer;
    this.boardingTime = boardingTime;
    this.cabinBag = cabinBag;
    this.cabinBagContainer = cabinBagContainer;
    this.containerLayout = containerLayout;
    this.dateContainer = dateContainer;
    this.departureAirport = departureAirport;
    this.departureAirportCode = departureAirportCode;
    this.departureCity = departureCity;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.destinationAirport = destinationAirport;
    this.flightClass = flightClass;
    this.flightNumber = flightNumber;
    this.gateNumber = gateNumber;
    this.holdBaggage = holdBaggage;
    this.holdBaggageContainer = holdBaggageContainer;
    this.paxName = paxName;
    this.paxType = paxType;
    this.paxTypeContainer = paxTypeContainer;
    this.pnr = pnr;
    this.qrCode = qrCode;
    this.queue = queue;
    this.seatNumber = seatNumber;
    this.sequenceContainer = sequenceContainer;
    this.sequenceNumber = sequenceNumber;
    this.sequenceNumberPnr = sequenceNumberPnr;
    this.ssrCode = ssrCode;
    this.terminal = terminal;
    this.zone = zone;
  }

  /**
   * Returns the same FrameLayout object that bind was given, not a copy, so changes made through
   * it show up in the live view tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no container, the inflater has nothing to build the
   * root's layout parameters from, so a caller that later adds the root to a parent must supply
   * suitable layout parameters itself.
   */
  @NonNull
  public static ViewBoardingPassV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds. The parent is still passed
   * to the inflater when attachToParent is false, so the root gets layout parameters that match
   * the parent's type.
   */
  @NonNull
  public static ViewBoardingPassV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for the inflater's attach flag. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind would then search and cast the wrong view.
    // Attaching by hand on the next lines keeps root pointing at the FrameLayout.
    View root = inflater.inflate(R.layout.view_boarding_pass_v2, parent, false);
    // attachToParent set to true requires a non-null parent. With a null parent, the addView call
    // below throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. If a required view is missing, the root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Checks every required child before building the binding, so a layout that lacks any one of
   * them fails here rather than at the first later use of that field.
   */
  @NonNull
  public static ViewBoardingPassV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A break from anywhere in this labeled block skips the return at its end and falls through to
    // the throw below. Only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      id = R.id.arrival_airport_code;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when nothing matches. The result is cast to the declared type, so a view of the wrong
      // class fails with a ClassCastException, not the missing-view error.
      TextView arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.arrival_city;
      TextView arrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCity == null) {
        break missingId;
      }

      id = R.id.boarding_pass_airport_code_container;
      LinearLayout boardingPassAirportCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassAirportCodeContainer == null) {
        break missingId;
      }

      id = R.id.boarding_pass_back;
      LinearLayout boardingPassBack = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassBack == null) {
        break missingId;
      }

      id = R.id.boarding_pass_city_container;
      LinearLayout boardingPassCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCityContainer == null) {
        break missingId;
      }

      id = R.id.boarding_pass_done_button;
      Button boardingPassDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassDoneButton == null) {
        break missingId;
      }

      id = R.id.boarding_pass_flight_info_container;
      LinearLayout boardingPassFlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.boarding_pass_flight_info_container_v2;
      LinearLayout boardingPassFlightInfoContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFlightInfoContainerV2 == null) {
        break missingId;
      }

      id = R.id.boarding_pass_flip_button;
      ImageView boardingPassFlipButton = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFlipButton == null) {
        break missingId;
      }

      // The front section is required like every other view here. If a layout variant omits it,
      // bind fails, even though a caller might only ever show the back.
      id = R.id.boarding_pass_front;
      RelativeLayout boardingPassFront = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassFront == null) {
        break missingId;
      }

      id = R.id.boarding_pass_header;
      RelativeLayout boardingPassHeader = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassHeader == null) {
        break missingId;
      }

      id = R.id.boarding_pass_label_cabinBag;
      TextView boardingPassLabelCabinBag = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLabelCabinBag == null) {
        break missingId;
      }

      id = R.id.boarding_pass_label_departureAirport;
      TextView boardingPassLabelDepartureAirport = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLabelDepartureAirport == null) {
        break missingId;
      }

      id = R.id.boarding_pass_label_departureTime;
      TextView boardingPassLabelDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLabelDepartureTime == null) {
        break missingId;
      }

      id = R.id.boarding_pass_label_destinationAirport;
      TextView boardingPassLabelDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLabelDestinationAirport == null) {
        break missingId;
      }

      id = R.id.boarding_pass_label_pnr;
      TextView boardingPassLabelPnr = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLabelPnr == null) {
        break missingId;
      }

      id = R.id.boarding_pass_label_sequence_number;
      TextView boardingPassLabelSequenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLabelSequenceNumber == null) {
        break missingId;
      }

      id = R.id.boarding_pass_logo;
      ImageView boardingPassLogo = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassLogo == null) {
        break missingId;
      }

      // The only child typed as ConstraintLayout. If the XML uses a different container for this
      // id, the typed lookup fails, so the field type and the layout must change together.
      id = R.id.boarding_pass_pax_info_container;
      ConstraintLayout boardingPassPaxInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassPaxInfoContainer == null) {
        break missingId;
      }

      id = R.id.boarding_pass_qr_container;
      LinearLayout boardingPassQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassQrContainer == null) {
        break missingId;
      }

      id = R.id.boarding_time;
      TextView boardingTime = ViewBindings.findChildViewById(rootView, id);
      if (boardingTime == null) {
        break missingId;
      }

      // The id constants mix camelCase, as in cabinBag and dateContainer, with snake_case, as in
      // cabinBag_container. Each constant must match the XML id exactly, and renaming an id in the
      // layout changes the constant referenced here.
      id = R.id.cabinBag;
      TextView cabinBag = ViewBindings.findChildViewById(rootView, id);
      if (cabinBag == null) {
        break missingId;
      }

      id = R.id.cabinBag_container;
      LinearLayout cabinBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagContainer == null) {
        break missingId;
      }

      // This lookup needs the androidx CardView class to be available at runtime, since the result
      // is cast to that type.
      id = R.id.container_layout;
      CardView containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.departureAirport;
      TextView departureAirport = ViewBindings.findChildViewById(rootView, id);
      if (departureAirport == null) {
        break missingId;
      }

      id = R.id.departure_airport_code;
      TextView departureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_city;
      TextView departureCity = ViewBindings.findChildViewById(rootView, id);
      if (departureCity == null) {
        break missingId;
      }

      id = R.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.destinationAirport;
      TextView destinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirport == null) {
        break missingId;
      }

      id = R.id.flight_class;
      TextView flightClass = ViewBindings.findChildViewById(rootView, id);
      if (flightClass == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.gate_number;
      TextView gateNumber = ViewBindings.findChildViewById(rootView, id);
      if (gateNumber == null) {
        break missingId;
      }

      id = R.id.hold_baggage;
      TextView holdBaggage = ViewBindings.findChildViewById(rootView, id);
      if (holdBaggage == null) {
        break missingId;
      }

      id = R.id.hold_baggage_container;
      LinearLayout holdBaggageContainer = ViewBindings.findChildViewById(rootView, id);
      if (holdBaggageContainer == null) {
        break missingId;
      }

      id = R.id.pax_name;
      TextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      id = R.id.pax_type;
      TextView paxType = ViewBindings.findChildViewById(rootView, id);
      if (paxType == null) {
        break missingId;
      }

      id = R.id.pax_type_container;
      LinearLayout paxTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paxTypeContainer == null) {
        break missingId;
      }

      id = R.id.pnr;
      TextView pnr = ViewBindings.findChildViewById(rootView, id);
      if (pnr == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.queue;
      TextView queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.seat_number;
      TextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.sequence_container;
      LinearLayout sequenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sequenceContainer == null) {
        break missingId;
      }

      // sequence_number and sequence_number_pnr are distinct ids held in separate fields. Text
      // meant for one does not reach the other, so both must be set by the caller if both are
      // shown.
      id = R.id.sequence_number;
      TextView sequenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumber == null) {
        break missingId;
      }

      id = R.id.sequence_number_pnr;
      TextView sequenceNumberPnr = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumberPnr == null) {
        break missingId;
      }

      id = R.id.ssr_code;
      TextView ssrCode = ViewBindings.findChildViewById(rootView, id);
      if (ssrCode == null) {
        break missingId;
      }

      id = R.id.terminal;
      TextView terminal = ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required child was found, so the
      // constructor below receives no null argument.
      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout. A root of any other class throws a ClassCastException here,
      // after all child lookups have already succeeded. The argument order mirrors the
      // constructor's parameter list one for one.
      return new ViewBoardingPassV2Binding((FrameLayout) rootView, arrivalAirportCode, arrivalCity,
          boardingPassAirportCodeContainer, boardingPassBack, boardingPassCityContainer,
          boardingPassDoneButton, boardingPassFlightInfoContainer,
          boardingPassFlightInfoContainerV2, boardingPassFlipButton, boardingPassFront,
          boardingPassHeader, boardingPassLabelCabinBag, boardingPassLabelDepartureAirport,
          boardingPassLabelDepartureTime, boardingPassLabelDestinationAirport,
          boardingPassLabelPnr, boardingPassLabelSequenceNumber, boardingPassLogo,
          boardingPassPaxInfoContainer, boardingPassQrContainer, boardingTime, cabinBag,
          cabinBagContainer, containerLayout, dateContainer, departureAirport,
          departureAirportCode, departureCity, departureDate, departureTime, destinationAirport,
          flightClass, flightNumber, gateNumber, holdBaggage, holdBaggageContainer, paxName,
          paxType, paxTypeContainer, pnr, qrCode, queue, seatNumber, sequenceContainer,
          sequenceNumber, sequenceNumberPnr, ssrCode, terminal, zone);
    }
    // Reached only through a break, with id still holding the constant whose lookup returned null.
    // getResourceName turns that int into the package:type/entry form; for example, a missing zone
    // view yields a name ending in id/zone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resolved name appended, so the failure points at the specific layout id
    // instead of surfacing later as an unexplained null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
