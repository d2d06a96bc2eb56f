/*
 * Exposes the two card views of fragment_extras_widget as fields and supplies static factories
 * that create a binding for that layout. A factory either inflates the layout or attaches to a
 * tree that is already inflated. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls into
 * ViewDataBinding with R.layout.fragment_extras_widget. The concrete subclass then fills the two
 * fields from the mapped view array.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of fragment_extras_widget that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FragmentExtrasWidgetBinding extends ViewDataBinding {

  @NonNull
  public final CardView luggageImageCard;

  @NonNull
  public final CardView seatsImageCard;

  protected FragmentExtrasWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView luggageImageCard, CardView seatsImageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luggageImageCard = luggageImageCard;
    this.seatsImageCard = seatsImageCard;
  }

  @NonNull
  public static FragmentExtrasWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtrasWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root, if given, supplies layout params for the new tree, and
    // attachToRoot set to true adds the tree to root at once.
    return ViewDataBinding.<FragmentExtrasWidgetBinding>inflateInternal(inflater, R.layout.fragment_extras_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtrasWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtrasWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a container until the caller adds the view.
    return ViewDataBinding.<FragmentExtrasWidgetBinding>inflateInternal(inflater, R.layout.fragment_extras_widget, null, false, component);
  }

  public static FragmentExtrasWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtrasWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_extras_widget tree, since the result is cast
    // straight to this type.
    return (FragmentExtrasWidgetBinding)bind(component, view, R.layout.fragment_extras_widget);
  }
}
