/*
 * Holds the departure-time TextView and the ComposeView of fragment_flight_card_widget. Its static
 * factories either inflate that layout or bind an existing view to it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those reach
 * ViewDataBinding with R.layout.fragment_flight_card_widget, which builds the binding instance
 * whose constructor receives the mapped views.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of fragment_flight_card_widget that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FragmentFlightCardWidgetBinding extends ViewDataBinding {

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final ComposeView flightCardWidget;

  /**
   * flightCardWidget is a Compose host inside the view layout. This class only hands it over and
   * sets no content on it.
   */
  protected FragmentFlightCardWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView departureTime, ComposeView flightCardWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureTime = departureTime;
    this.flightCardWidget = flightCardWidget;
  }

  @NonNull
  public static FragmentFlightCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When present it provides layout params, and attachToRoot decides whether
    // the inflated tree is added to it.
    return ViewDataBinding.<FragmentFlightCardWidgetBinding>inflateInternal(inflater, R.layout.fragment_flight_card_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlightCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false, which leaves the caller to add the returned root view
    // to a parent.
    return ViewDataBinding.<FragmentFlightCardWidgetBinding>inflateInternal(inflater, R.layout.fragment_flight_card_widget, null, false, component);
  }

  public static FragmentFlightCardWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightCardWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightCardWidgetBinding)bind(component, view, R.layout.fragment_flight_card_widget);
  }
}
