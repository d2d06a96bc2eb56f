/*
 * Holds typed references to the views of the fragment_hotel_and_car_widget layout and to a
 * bindable view model, so callers reach them without lookups by id. Every static inflate and bind
 * overload routes into the data binding library, which inflates or maps the layout and returns the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component.
 * setViewModel is abstract, so the subclass decides whether assigning a model schedules a rebind.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModel;

public abstract class FragmentHotelAndCarWidgetBinding extends ViewDataBinding {

  /**
   * Marked bindable so layout expressions can observe it; getViewModel reads it back and only the
   * subclass's setViewModel writes it.
   */
  @Bindable
  protected HotelAndCarWidgetViewModel mViewModel;

  @NonNull public final RecyclerView hotelsCarsCategories;

  @NonNull public final TextView inspireMeDescription;

  @NonNull public final TextView inspireMeLabel;

  @NonNull public final ConstraintLayout inspireMeWidgetMainContainer;

  /**
   * Receives views the subclass has already found; the int is the number of observable fields the
   * subclass tracks, forwarded unchanged to the base class.
   */
  protected FragmentHotelAndCarWidgetBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView hotelsCarsCategories, TextView inspireMeDescription,
      TextView inspireMeLabel, ConstraintLayout inspireMeWidgetMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelsCarsCategories = hotelsCarsCategories;
    this.inspireMeDescription = inspireMeDescription;
    this.inspireMeLabel = inspireMeLabel;
    this.inspireMeWidgetMainContainer = inspireMeWidgetMainContainer;
  }

  public abstract void setViewModel(
      @Nullable HotelAndCarWidgetViewModel viewModel);

  @Nullable
  public HotelAndCarWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelAndCarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so all attaching inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelAndCarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<FragmentHotelAndCarWidgetBinding>inflateInternal(inflater, R.layout.fragment_hotel_and_car_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelAndCarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelAndCarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<FragmentHotelAndCarWidgetBinding>inflateInternal(inflater, R.layout.fragment_hotel_and_car_widget, null, false, component);
  }

  public static FragmentHotelAndCarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelAndCarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view by this layout id, and the result is cast to
    // this type.
    return (FragmentHotelAndCarWidgetBinding)bind(component, view, R.layout.fragment_hotel_and_car_widget);
  }
}
