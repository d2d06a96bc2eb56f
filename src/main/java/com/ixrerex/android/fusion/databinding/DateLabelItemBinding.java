/*
 * Exposes the container, date and title views of date_label_item and offers inflate and bind
 * factories that return this type. The container field is the layout's root view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one.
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
 * Typed holder for the views of date_label_item that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class DateLabelItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes its mapped root as container and 0 as the local field count.
   */
  protected DateLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.title = title;
  }

  @NonNull
  public static DateLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is null unless a default was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent for layout params, and the result is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<DateLabelItemBinding>inflateInternal(inflater, R.layout.date_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static DateLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout params.
    return ViewDataBinding.<DateLabelItemBinding>inflateInternal(inflater, R.layout.date_label_item, null, false, component);
  }

  public static DateLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from date_label_item.
    return (DateLabelItemBinding)bind(component, view, R.layout.date_label_item);
  }
}
