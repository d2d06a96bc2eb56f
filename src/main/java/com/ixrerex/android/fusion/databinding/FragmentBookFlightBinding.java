/*
 * Gives fragment_book_flight code typed access to thirteen views with ids, along with the static
 * entry points that create or attach a binding. The views are three ConstraintLayout containers,
 * three TextView values, two radio buttons, a FragmentContainerView, a button and the toolbar.
 * Every inflate overload ends in inflateInternal with this layout's id, while bind passes an
 * existing view to ViewDataBinding's lookup for that id. In both cases a concrete subclass fills
 * the fields through the protected constructor. The fields are final and set only there, so a
 * binding refers to the same views for its whole life.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of fragment_book_flight that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FragmentBookFlightBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout departureAirportContainer;

  @NonNull
  public final TextView departureAirportValue;

  @NonNull
  public final ConstraintLayout departureContainer;

  @NonNull
  public final TextView departureDateValue;

  @NonNull
  public final ConstraintLayout destinationAirportContainer;

  @NonNull
  public final TextView destinationAirportValue;

  @NonNull
  public final RadioButton oneWayFlightRadioBtn;

  /**
   * Only the container view is held; this binding keeps no reference to any fragment shown inside
   * it.
   */
  @NonNull
  public final FragmentContainerView paxSelector;

  @NonNull
  public final ConstraintLayout returnContainer;

  @NonNull
  public final TextView returnDateValue;

  @NonNull
  public final RadioButton returnFlightRadioBtn;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the fields in alphabetical order of name, and the subclass passes its cast
   * views in that same order. A new field therefore needs its argument inserted at the matching
   * position on both sides. Because the arguments are positional, swapping two of the same type,
   * such as departureAirportValue and departureDateValue, still compiles but puts each view into
   * the other's field.
   */
  protected FragmentBookFlightBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout departureAirportContainer, TextView departureAirportValue, ConstraintLayout departureContainer, TextView departureDateValue, ConstraintLayout destinationAirportContainer, TextView destinationAirportValue, RadioButton oneWayFlightRadioBtn, FragmentContainerView paxSelector, ConstraintLayout returnContainer, TextView returnDateValue, RadioButton returnFlightRadioBtn, Button searchButton, Toolbar toolbar) {
    // _localFieldCount sizes ViewDataBinding's array of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.departureAirportContainer = departureAirportContainer;
    this.departureAirportValue = departureAirportValue;
    this.departureContainer = departureContainer;
    this.departureDateValue = departureDateValue;
    this.destinationAirportContainer = destinationAirportContainer;
    this.destinationAirportValue = destinationAirportValue;
    this.oneWayFlightRadioBtn = oneWayFlightRadioBtn;
    this.paxSelector = paxSelector;
    this.returnContainer = returnContainer;
    this.returnDateValue = returnDateValue;
    this.returnFlightRadioBtn = returnFlightRadioBtn;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBookFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view, which the caller
    // must add itself.
    return ViewDataBinding.<FragmentBookFlightBinding>inflateInternal(inflater, R.layout.fragment_book_flight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view's XML layout params are not applied until it is added to a
    // container.
    return ViewDataBinding.<FragmentBookFlightBinding>inflateInternal(inflater, R.layout.fragment_book_flight, null, false, component);
  }

  public static FragmentBookFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_book_flight hierarchy.
    return (FragmentBookFlightBinding)bind(component, view, R.layout.fragment_book_flight);
  }
}
