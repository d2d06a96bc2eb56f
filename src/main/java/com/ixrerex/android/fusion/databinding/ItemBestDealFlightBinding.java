/*
 * Creates bindings for item_best_deal_flight, a layout with no id views. The class therefore
 * carries no view fields, and only the root is reachable through getRoot(). The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * hand R.layout.item_best_deal_flight to ViewDataBinding, which either inflates the layout or
 * binds an existing tree.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of item_best_deal_flight that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class ItemBestDealFlightBinding extends ViewDataBinding {

  /**
   * No views beyond the root are passed in, so subclasses supply only the component, the root and
   * the local field count.
   */
  protected ItemBestDealFlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBestDealFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBestDealFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated tree its layout params, and the tree becomes a child of
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemBestDealFlightBinding>inflateInternal(inflater, R.layout.item_best_deal_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestDealFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBestDealFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBestDealFlightBinding>inflateInternal(inflater, R.layout.item_best_deal_flight, null, false, component);
  }

  public static ItemBestDealFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestDealFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_best_deal_flight tree before the result
    // is cast to this type.
    return (ItemBestDealFlightBinding)bind(component, view, R.layout.item_best_deal_flight);
  }
}
