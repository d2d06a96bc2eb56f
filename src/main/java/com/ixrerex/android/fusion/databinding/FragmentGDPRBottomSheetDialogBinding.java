/*
 * Gives typed access to the two buttons of the fragment_g_d_p_r_bottom_sheet_dialog layout. Each
 * overload that takes no component passes DataBindingUtil's default component on to its deprecated
 * twin. For inflate, that twin hands the layout id to ViewDataBinding.inflateInternal; for bind,
 * it binds a view that already exists.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

import com.ixrerex.android.fusion.R;

/**
 * Data binding for fragment_g_d_p_r_bottom_sheet_dialog: the GDPR rejection sheet's two buttons.
 */
public abstract class FragmentGDPRBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The subclass passes in the two button views it found under _root, and they are kept as final
   * fields.
   */
  protected FragmentGDPRBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentGDPRBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is true, the inflated view is added to root; otherwise
    // root, if given, only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGDPRBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGDPRBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_g_d_p_r_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGDPRBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGDPRBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentGDPRBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_g_d_p_r_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentGDPRBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGDPRBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_g_d_p_r_bottom_sheet_dialog.
    return (FragmentGDPRBottomSheetDialogBinding)bind(component, view, R.layout.fragment_g_d_p_r_bottom_sheet_dialog);
  }
}
