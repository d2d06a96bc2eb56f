/*
 * Gives typed access to the passenger selector's container and its value text in
 * pax_selector_view. Each inflate and bind overload resolves to a ViewDataBinding helper keyed by
 * R.layout.pax_selector_view; the overloads with no component argument first fetch
 * DataBindingUtil's default component, so both routes build the same concrete binding.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of pax_selector_view that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class PaxSelectorViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout nrOfPassengersContainer;

  @NonNull
  public final TextView passengersValue;

  /**
   * Arguments follow slots 1 and 2 of the subclass's bindings array: the container first, then the
   * value text.
   */
  protected PaxSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout nrOfPassengersContainer, TextView passengersValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nrOfPassengersContainer = nrOfPassengersContainer;
    this.passengersValue = passengersValue;
  }

  @NonNull
  public static PaxSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaxSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaxSelectorViewBinding>inflateInternal(inflater, R.layout.pax_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static PaxSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaxSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller adds the returned root to a parent.
    return ViewDataBinding.<PaxSelectorViewBinding>inflateInternal(inflater, R.layout.pax_selector_view, null, false, component);
  }

  public static PaxSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaxSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from pax_selector_view; the cast expects the helper to return
    // this binding type.
    return (PaxSelectorViewBinding)bind(component, view, R.layout.pax_selector_view);
  }
}
