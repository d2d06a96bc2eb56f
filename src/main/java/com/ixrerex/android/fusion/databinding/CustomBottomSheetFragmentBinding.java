/*
 * Exposes the single ComposeView of the custom_bottom_sheet_fragment layout and provides static
 * inflate and bind factories for it. Every overload resolves to a runtime call with this layout's
 * id, and the runtime returns the concrete binding registered for that id. The constructor only
 * stores the view reference found by the concrete subclass.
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

public abstract class CustomBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount is the number of observable slots for the base class to track; the concrete
   * subclass passes 0.
   */
  protected CustomBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static CustomBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates by this layout id and builds the binding mapped to it, and that binding
    // is returned as this type.
    return ViewDataBinding.<CustomBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.custom_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return ViewDataBinding.<CustomBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.custom_bottom_sheet_fragment, null, false, component);
  }

  public static CustomBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the runtime build this layout's binding, so view should be the root of a
    // custom_bottom_sheet_fragment tree.
    return (CustomBottomSheetFragmentBinding)bind(component, view, R.layout.custom_bottom_sheet_fragment);
  }
}
