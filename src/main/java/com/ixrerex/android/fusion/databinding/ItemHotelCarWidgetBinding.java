/*
 * Exposes the category ImageView and TextView of item_hotel_car_widget, and offers static
 * factories that inflate that layout or bind an existing tree of it. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones. Those pass
 * R.layout.item_hotel_car_widget to ViewDataBinding, whose binding instance receives the two
 * mapped views through the protected constructor.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of item_hotel_car_widget that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class ItemHotelCarWidgetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  protected ItemHotelCarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryImage, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static ItemHotelCarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelCarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the tree standalone. Otherwise root provides layout params, and the
    // tree is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemHotelCarWidgetBinding>inflateInternal(inflater, R.layout.item_hotel_car_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelCarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelCarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, leaving it to the caller to place the returned root
    // in a container.
    return ViewDataBinding.<ItemHotelCarWidgetBinding>inflateInternal(inflater, R.layout.item_hotel_car_widget, null, false, component);
  }

  public static ItemHotelCarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelCarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_hotel_car_widget tree, since the result is cast to
    // this type without a check here.
    return (ItemHotelCarWidgetBinding)bind(component, view, R.layout.item_hotel_car_widget);
  }
}
