/*
 * Declares the data-binding holder for the fragment_best_deal_flights_list layout: an app bar, a
 * toolbar and a ComposeView for Compose content. The protected constructor sets each field once.
 * The static inflate and bind overloads only add the default component and layout id before
 * ViewDataBinding builds the concrete holder.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.R;

public abstract class FragmentBestDealFlightsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A ComposeView, so content shown here is supplied by setting Compose content on it rather than
   * through this holder.
   */
  @NonNull
  public final ComposeView bestDealListOfFlights;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentBestDealFlightsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ComposeView bestDealListOfFlights,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bestDealListOfFlights = bestDealListOfFlights;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBestDealFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so attaching follows LayoutInflater: with a
    // null root nothing is attached.
    return ViewDataBinding.<FragmentBestDealFlightsListBinding>inflateInternal(inflater, R.layout.fragment_best_deal_flights_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBestDealFlightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBestDealFlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBestDealFlightsListBinding>inflateInternal(inflater, R.layout.fragment_best_deal_flights_list, null, false, component);
  }

  public static FragmentBestDealFlightsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBestDealFlightsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (FragmentBestDealFlightsListBinding)bind(component, view, R.layout.fragment_best_deal_flights_list);
  }
}
