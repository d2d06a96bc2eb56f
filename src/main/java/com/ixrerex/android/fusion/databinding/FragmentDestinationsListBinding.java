/*
 * Gives fragment_destinations_list code typed access to its ComposeView, along with the static
 * entry points that create or attach a binding. Each inflate overload ends in inflateInternal with
 * this layout's id. bind hands an existing view to ViewDataBinding's lookup for that id. The one
 * field is final and set only by the protected constructor, which a concrete subclass calls with
 * the view it mapped.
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
 * Typed holder for the views of fragment_destinations_list that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FragmentDestinationsListBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView destinationList;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its array of observable listeners.
   */
  protected FragmentDestinationsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView destinationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationList = destinationList;
  }

  @NonNull
  public static FragmentDestinationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDestinationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FragmentDestinationsListBinding>inflateInternal(inflater, R.layout.fragment_destinations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDestinationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDestinationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root view's XML layout params unapplied until it is placed in a
    // container.
    return ViewDataBinding.<FragmentDestinationsListBinding>inflateInternal(inflater, R.layout.fragment_destinations_list, null, false, component);
  }

  public static FragmentDestinationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestinationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_destinations_list hierarchy.
    return (FragmentDestinationsListBinding)bind(component, view, R.layout.fragment_destinations_list);
  }
}
