/*
 * Exposes the single ComposeView of flight_search_container as the field flightSearch, the view
 * that hosts Compose content inside this XML layout. The inflate overloads create the tree, and
 * the bind overloads attach to an existing view. Those without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one, which pass this
 * layout id to ViewDataBinding.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of flight_search_container that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FlightSearchContainerBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView flightSearch;

  /**
   * The subclass supplies the already cast ComposeView and the local field count.
   */
  protected FlightSearchContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView flightSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightSearch = flightSearch;
  }

  @NonNull
  public static FlightSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FlightSearchContainerBinding>inflateInternal(inflater, R.layout.flight_search_container, root, attachToRoot, component);
  }

  @NonNull
  public static FlightSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the tree detached.
    return ViewDataBinding.<FlightSearchContainerBinding>inflateInternal(inflater, R.layout.flight_search_container, null, false, component);
  }

  public static FlightSearchContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSearchContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from flight_search_container.
    return (FlightSearchContainerBinding)bind(component, view, R.layout.flight_search_container);
  }
}
