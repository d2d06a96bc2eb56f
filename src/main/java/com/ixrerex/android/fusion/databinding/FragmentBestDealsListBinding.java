/*
 * Gives fragment_best_deals_list code typed access to its RecyclerView and Toolbar, along with the
 * static entry points that create or attach a binding. Each inflate overload ends in
 * inflateInternal with this layout's id. bind hands an existing view to ViewDataBinding's lookup
 * for the same id. In both cases a concrete subclass fills the two fields through the protected
 * constructor, and because they are final they keep the same views for the binding's whole life.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of fragment_best_deals_list that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FragmentBestDealsListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bestDeals;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its array of observable
   * listeners from it.
   */
  protected FragmentBestDealsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bestDeals, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestDeals = bestDeals;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBestDealsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params; the new
    // view is not added to it.
    return ViewDataBinding.<FragmentBestDealsListBinding>inflateInternal(inflater, R.layout.fragment_best_deals_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBestDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view's layout params from the XML are not applied until
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentBestDealsListBinding>inflateInternal(inflater, R.layout.fragment_best_deals_list, null, false, component);
  }

  public static FragmentBestDealsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBestDealsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_best_deals_list hierarchy.
    return (FragmentBestDealsListBinding)bind(component, view, R.layout.fragment_best_deals_list);
  }
}
