/*
 * Declares the typed view fields and factory methods for the data-binding layout
 * R.layout.home_view_native, and a concrete subclass supplies the binding logic. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). carSearchTabContainer and hotelSearchTabContainer are
 * bindings of included layouts, not plain views, so callers reach the tab views through those
 * objects.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.nativehome.message.CustomMessageShortView;

public abstract class HomeViewNativeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bestDealsWidgetFragmentContainer;

  /**
   * A nested binding for an included layout; its own fields expose that tab's views.
   */
  @NonNull
  public final TabCarSearchBinding carSearchTabContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View expandedOverlay;

  @NonNull
  public final FragmentContainerView exploreWidgetFragmentContainer;

  @NonNull
  public final FragmentContainerView extrasWidgetContainer;

  @NonNull
  public final FragmentContainerView flightCardWidgetContainer;

  @NonNull
  public final FragmentContainerView flightSearchContainer;

  @NonNull
  public final ScrollView homeScreenWidgetsContainer;

  @NonNull
  public final FragmentContainerView hotelAndCarWidgetFragmentContainer;

  @NonNull
  public final TabHotelSearchBinding hotelSearchTabContainer;

  @NonNull
  public final FragmentContainerView inspireMeWidgetFragmentContainer;

  @NonNull
  public final CustomMessageShortView shortMessage;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields the
   * subclass tracks; this constructor only stores the views, so the subclass decides which view
   * goes into which field.
   */
  protected HomeViewNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView bestDealsWidgetFragmentContainer, TabCarSearchBinding carSearchTabContainer,
      ConstraintLayout content, View expandedOverlay,
      FragmentContainerView exploreWidgetFragmentContainer,
      FragmentContainerView extrasWidgetContainer,
      FragmentContainerView flightCardWidgetContainer,
      FragmentContainerView flightSearchContainer, ScrollView homeScreenWidgetsContainer,
      FragmentContainerView hotelAndCarWidgetFragmentContainer,
      TabHotelSearchBinding hotelSearchTabContainer,
      FragmentContainerView inspireMeWidgetFragmentContainer,
      CustomMessageShortView shortMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestDealsWidgetFragmentContainer = bestDealsWidgetFragmentContainer;
    this.carSearchTabContainer = carSearchTabContainer;
    this.content = content;
    this.expandedOverlay = expandedOverlay;
    this.exploreWidgetFragmentContainer = exploreWidgetFragmentContainer;
    this.extrasWidgetContainer = extrasWidgetContainer;
    this.flightCardWidgetContainer = flightCardWidgetContainer;
    this.flightSearchContainer = flightSearchContainer;
    this.homeScreenWidgetsContainer = homeScreenWidgetsContainer;
    this.hotelAndCarWidgetFragmentContainer = hotelAndCarWidgetFragmentContainer;
    this.hotelSearchTabContainer = hotelSearchTabContainer;
    this.inspireMeWidgetFragmentContainer = inspireMeWidgetFragmentContainer;
    this.shortMessage = shortMessage;
  }

  @NonNull
  public static HomeViewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point, equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; when
    // attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<HomeViewNativeBinding>inflateInternal(inflater, R.layout.home_view_native, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching, so the caller places
    // getRoot itself.
    return ViewDataBinding.<HomeViewNativeBinding>inflateInternal(inflater, R.layout.home_view_native, null, false, component);
  }

  public static HomeViewNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The data-binding runtime picks the binding class from the layout ID, so the cast holds only
    // for a view inflated from home_view_native.
    return (HomeViewNativeBinding)bind(component, view, R.layout.home_view_native);
  }
}
