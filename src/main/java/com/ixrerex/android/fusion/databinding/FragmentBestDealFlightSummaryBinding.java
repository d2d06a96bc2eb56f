/*
 * Declares the data-binding holder for the fragment_best_deal_flight_summary screen: app bar and
 * toolbar, the departure and destination airport fields, the departure date and passenger cards,
 * and a confirm button. Every view is a final field set once by the protected constructor from
 * arguments the concrete subclass supplies. The static inflate and bind overloads add the default
 * binding component and this layout id, then hand off to ViewDataBinding, which creates and fills
 * the concrete holder.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixrerex.android.fusion.R;
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;

public abstract class FragmentBestDealFlightSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PercentageBasedStateButton btnConfirm;

  @NonNull
  public final MaterialCardView cardViewDepartureDate;

  @NonNull
  public final MaterialCardView cardViewFieldFromAirport;

  @NonNull
  public final MaterialCardView cardViewPaxSelector;

  @NonNull
  public final LinearLayout departureAirportContainer;

  @NonNull
  public final TextView departureAirportValue;

  @NonNull
  public final LinearLayout departureContainer;

  @NonNull
  public final TextView departureDateLabel;

  @NonNull
  public final TextView departureDateValue;

  @NonNull
  public final LinearLayout destinationAirportContainer;

  @NonNull
  public final TextView destinationAirportLabel;

  @NonNull
  public final TextView destinationAirportValue;

  @NonNull
  public final TextView editPassengersTextView;

  @NonNull
  public final TextView fromAirportLabel;

  /**
   * Holds only the container view; this holder has no code for the fragment shown inside it.
   */
  @NonNull
  public final FragmentContainerView paxSelectorFragment;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toFromDivider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eighteen view arguments follow the three base values and are stored in this order. Several
   * share a type, such as the three MaterialCardViews and the TextViews, so a subclass that swaps
   * two of them would pass type checks and silently fill the wrong fields.
   */
  protected FragmentBestDealFlightSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, PercentageBasedStateButton btnConfirm,
      MaterialCardView cardViewDepartureDate, MaterialCardView cardViewFieldFromAirport,
      MaterialCardView cardViewPaxSelector, LinearLayout departureAirportContainer,
      TextView departureAirportValue, LinearLayout departureContainer,
      TextView departureDateLabel, TextView departureDateValue,
      LinearLayout destinationAirportContainer, TextView destinationAirportLabel,
      TextView destinationAirportValue, TextView editPassengersTextView, TextView fromAirportLabel,
      FragmentContainerView paxSelectorFragment, View toFromDivider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.cardViewDepartureDate = cardViewDepartureDate;
    this.cardViewFieldFromAirport = cardViewFieldFromAirport;
    this.cardViewPaxSelector = cardViewPaxSelector;
    this.departureAirportContainer = departureAirportContainer;
    this.departureAirportValue = departureAirportValue;
    this.departureContainer = departureContainer;
    this.departureDateLabel = departureDateLabel;
    this.departureDateValue = departureDateValue;
    this.destinationAirportContainer = destinationAirportContainer;
    this.destinationAirportLabel = destinationAirportLabel;
    this.destinationAirportValue = destinationAirportValue;
    this.editPassengersTextView = editPassengersTextView;
    this.fromAirportLabel = fromAirportLabel;
    this.paxSelectorFragment = paxSelectorFragment;
    this.toFromDivider = toFromDivider;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBestDealFlightSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot pass straight through, so
    // attaching and layout params follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealFlightSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBestDealFlightSummaryBinding>inflateInternal(inflater, R.layout.fragment_best_deal_flight_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBestDealFlightSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealFlightSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout attributes from the XML
    // get no parent to apply them until the view is added somewhere.
    return ViewDataBinding.<FragmentBestDealFlightSummaryBinding>inflateInternal(inflater, R.layout.fragment_best_deal_flight_summary, null, false, component);
  }

  public static FragmentBestDealFlightSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBestDealFlightSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows ViewDataBinding's general result to this type; callers never see the concrete
    // subclass.
    return (FragmentBestDealFlightSummaryBinding)bind(component, view, R.layout.fragment_best_deal_flight_summary);
  }
}
