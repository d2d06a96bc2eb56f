/*
 * Abstract data-binding type for the activity_booking_flight layout that exposes its
 * FragmentContainerView. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind goes through ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). ActivityBookingFlightBindingImpl extends this class
 * and passes the container in from its bindings array.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixrerex.android.fusion.R;

public abstract class ActivityBookingFlightBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bookingFlightActivityContainer;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected ActivityBookingFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView bookingFlightActivityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingFlightActivityContainer = bookingFlightActivityContainer;
  }

  @NonNull
  public static ActivityBookingFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so the inflater decides whether the layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingFlightBinding>inflateInternal(inflater, R.layout.activity_booking_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the layout's root element are not
    // applied to a container.
    return ViewDataBinding.<ActivityBookingFlightBinding>inflateInternal(inflater, R.layout.activity_booking_flight, null, false, component);
  }

  public static ActivityBookingFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the result is cast to
    // this type.
    return (ActivityBookingFlightBinding)bind(component, view, R.layout.activity_booking_flight);
  }
}
