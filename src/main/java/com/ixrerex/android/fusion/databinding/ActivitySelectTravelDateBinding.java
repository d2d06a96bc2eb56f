/*
 * Exposes the views of the activity_select_travel_date layout as typed final fields, and offers
 * static factories that inflate or bind that layout through the data-binding runtime. The
 * constructor only stores references that a concrete subclass has already found in the view tree.
 * Every inflate and bind overload ends in one of two runtime calls that carry this layout's id,
 * and the runtime uses that id to choose the concrete class. The departure and return containers
 * are nested bindings of an included date-label layout rather than plain views, so their inner
 * views are reached through them.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.R;
import com.squareup.timessquare.CalendarPickerView;
import com.evrevex.android.payment.ui.widget.CenteredIconButton;

public abstract class ActivitySelectTravelDateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final CalendarPickerView calendar;

  @NonNull
  public final Button calendarBottomCancel;

  @NonNull
  public final CenteredIconButton calendarBottomOk;

  @NonNull
  public final ConstraintLayout calendarBottomViewContainer;

  @NonNull
  public final LinearLayout datesContainer;

  /**
   * A nested binding for one included date_label_item, not a view; its own child views are fields
   * on it.
   */
  @NonNull
  public final DateLabelItemBinding departureContainer;

  @NonNull
  public final DateLabelItemBinding returnContainer;

  @NonNull
  public final TextView selectDateResult;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 2, one for each included date-label binding.
   */
  protected ActivitySelectTravelDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout bottomView,
      CalendarPickerView calendar, Button calendarBottomCancel,
      CenteredIconButton calendarBottomOk, ConstraintLayout calendarBottomViewContainer,
      LinearLayout datesContainer, DateLabelItemBinding departureContainer,
      DateLabelItemBinding returnContainer, TextView selectDateResult, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.calendar = calendar;
    this.calendarBottomCancel = calendarBottomCancel;
    this.calendarBottomOk = calendarBottomOk;
    this.calendarBottomViewContainer = calendarBottomViewContainer;
    this.datesContainer = datesContainer;
    this.departureContainer = departureContainer;
    this.returnContainer = returnContainer;
    this.selectDateResult = selectDateResult;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectTravelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; when attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTravelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime maps to
    // R.layout.activity_select_travel_date; the generic type argument relies on that mapping.
    return ViewDataBinding.<ActivitySelectTravelDateBinding>inflateInternal(inflater, R.layout.activity_select_travel_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTravelDateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTravelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach leaves the inflated view unattached, the same as calling
    // the three-argument form with (null, false).
    return ViewDataBinding.<ActivitySelectTravelDateBinding>inflateInternal(inflater, R.layout.activity_select_travel_date, null, false, component);
  }

  public static ActivitySelectTravelDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTravelDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here makes the runtime build the binding for this layout, so view
    // should be the root of an activity_select_travel_date tree.
    return (ActivitySelectTravelDateBinding)bind(component, view, R.layout.activity_select_travel_date);
  }
}
