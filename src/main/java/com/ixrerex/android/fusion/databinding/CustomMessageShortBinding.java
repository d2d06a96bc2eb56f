/*
 * Exposes the title and text views of custom_message_short and creates the binding either by
 * inflating the layout or by binding a view that is already inflated. The short overloads take
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of custom_message_short that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class CustomMessageShortBinding extends ViewDataBinding {

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The subclass constructor supplies both views, already cast, along with a local field count of
   * 0.
   */
  protected CustomMessageShortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static CustomMessageShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMessageShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params.
    return ViewDataBinding.<CustomMessageShortBinding>inflateInternal(inflater, R.layout.custom_message_short, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMessageShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMessageShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<CustomMessageShortBinding>inflateInternal(inflater, R.layout.custom_message_short, null, false, component);
  }

  public static CustomMessageShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMessageShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from custom_message_short.
    return (CustomMessageShortBinding)bind(component, view, R.layout.custom_message_short);
  }
}
