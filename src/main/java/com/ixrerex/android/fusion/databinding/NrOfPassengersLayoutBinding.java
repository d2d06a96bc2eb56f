/*
 * Gives typed access to the passenger-count controls of nr_of_passengers_layout: for adults,
 * children and infants an add and a subtract ImageView around a TextView count, plus a close
 * ImageView and a confirm Button. Nothing here changes counts; callers read the fields and attach
 * their own listeners and text. Every inflate and bind overload resolves to a ViewDataBinding
 * helper keyed by R.layout.nr_of_passengers_layout, and the overloads without a component fetch
 * DataBindingUtil's default one first.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of nr_of_passengers_layout that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class NrOfPassengersLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addAdult;

  @NonNull
  public final ImageView addChildren;

  @NonNull
  public final ImageView addInfant;

  @NonNull
  public final TextView adultsCount;

  @NonNull
  public final TextView childrenCount;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView infantsCount;

  @NonNull
  public final Button paxSelectorBtnConfirm;

  @NonNull
  public final ImageView subtractAdult;

  @NonNull
  public final ImageView subtractChildren;

  @NonNull
  public final ImageView subtractInfant;

  /**
   * The eleven view arguments arrive in the order of slots 1 to 11 of the subclass's bindings
   * array, which is alphabetical by id; swapping two of the same type would still compile but wire
   * the wrong view.
   */
  protected NrOfPassengersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addAdult, ImageView addChildren, ImageView addInfant, TextView adultsCount, TextView childrenCount, ImageView closeBtn, TextView infantsCount, Button paxSelectorBtnConfirm, ImageView subtractAdult, ImageView subtractChildren, ImageView subtractInfant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdult = addAdult;
    this.addChildren = addChildren;
    this.addInfant = addInfant;
    this.adultsCount = adultsCount;
    this.childrenCount = childrenCount;
    this.closeBtn = closeBtn;
    this.infantsCount = infantsCount;
    this.paxSelectorBtnConfirm = paxSelectorBtnConfirm;
    this.subtractAdult = subtractAdult;
    this.subtractChildren = subtractChildren;
    this.subtractInfant = subtractInfant;
  }

  @NonNull
  public static NrOfPassengersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NrOfPassengersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NrOfPassengersLayoutBinding>inflateInternal(inflater, R.layout.nr_of_passengers_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NrOfPassengersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NrOfPassengersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root itself.
    return ViewDataBinding.<NrOfPassengersLayoutBinding>inflateInternal(inflater, R.layout.nr_of_passengers_layout, null, false, component);
  }

  public static NrOfPassengersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NrOfPassengersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, such as one found inside a larger tree;
    // the cast expects the helper to hand back this binding type.
    return (NrOfPassengersLayoutBinding)bind(component, view, R.layout.nr_of_passengers_layout);
  }
}
