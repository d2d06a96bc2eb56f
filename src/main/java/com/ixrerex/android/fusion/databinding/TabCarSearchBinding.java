/*
 * Gives typed access to the root LinearLayout of tab_car_search, the one view in it with an id.
 * All inflate and bind overloads reach a ViewDataBinding helper keyed by R.layout.tab_car_search,
 * and those without a component fetch DataBindingUtil's default one first.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of tab_car_search that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class TabCarSearchBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout carSearchTabRoot;

  /**
   * The single view argument is the layout's root, slot 0 of the subclass's bindings array.
   */
  protected TabCarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout carSearchTabRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSearchTabRoot = carSearchTabRoot;
  }

  @NonNull
  public static TabCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabCarSearchBinding>inflateInternal(inflater, R.layout.tab_car_search, root, attachToRoot, component);
  }

  @NonNull
  public static TabCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root.
    return ViewDataBinding.<TabCarSearchBinding>inflateInternal(inflater, R.layout.tab_car_search, null, false, component);
  }

  public static TabCarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from tab_car_search; the cast expects the helper to return this
    // binding type.
    return (TabCarSearchBinding)bind(component, view, R.layout.tab_car_search);
  }
}
