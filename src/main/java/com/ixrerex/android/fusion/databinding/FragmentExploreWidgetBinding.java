/*
 * Gives fragment_explore_widget code typed access to a CardView, a TextView and an ImageView,
 * along with the static entry points that create or attach a binding. Each inflate overload passes
 * this layout's id to inflateInternal, and bind passes an existing view to ViewDataBinding's
 * lookup for that id. In every case the three final fields are filled once, through the protected
 * constructor, and keep those views for the binding's life.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of fragment_explore_widget that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class FragmentExploreWidgetBinding extends ViewDataBinding {

  @NonNull
  public final CardView exploreCardContainer;

  @NonNull
  public final TextView exploreCardTitle;

  @NonNull
  public final ImageView exploreImage;

  /**
   * Parameters come in alphabetical order of field name, so a caller must pass the card, title and
   * image views in exactly that order. _localFieldCount goes to ViewDataBinding, which sizes its
   * array of observable listeners from it.
   */
  protected FragmentExploreWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView exploreCardContainer, TextView exploreCardTitle, ImageView exploreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreCardContainer = exploreCardContainer;
    this.exploreCardTitle = exploreCardTitle;
    this.exploreImage = exploreImage;
  }

  @NonNull
  public static FragmentExploreWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentExploreWidgetBinding>inflateInternal(inflater, R.layout.fragment_explore_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the root view's XML layout params are not applied until it joins a
    // container.
    return ViewDataBinding.<FragmentExploreWidgetBinding>inflateInternal(inflater, R.layout.fragment_explore_widget, null, false, component);
  }

  public static FragmentExploreWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of a fragment_explore_widget hierarchy.
    return (FragmentExploreWidgetBinding)bind(component, view, R.layout.fragment_explore_widget);
  }
}
