/*
 * Exposes the five id views of custom_message_long_fragment as final fields and offers static ways
 * to create the binding. The inflate methods create a new view tree, and the bind methods attach
 * to an existing view. The short overloads fill in the component from
 * DataBindingUtil.getDefaultComponent() and call the ones that take a component. The fields are
 * set once by the subclass constructor, which casts the mapped views into them.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixrerex.android.fusion.R;

/**
 * Typed holder for the views of custom_message_long_fragment that have ids (written by hand in the shape of the
 * generated bindings; the layout carries the data-binding root tag).
 */
public abstract class CustomMessageLongFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView findOutMore;

  @NonNull
  public final TextView removeMsg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The Impl passes 0, since it observes
   * nothing.
   */
  protected CustomMessageLongFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView findOutMore, TextView removeMsg, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.findOutMore = findOutMore;
    this.removeMsg = removeMsg;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static CustomMessageLongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMessageLongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is returned
    // unattached.
    return ViewDataBinding.<CustomMessageLongFragmentBinding>inflateInternal(inflater, R.layout.custom_message_long_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMessageLongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMessageLongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<CustomMessageLongFragmentBinding>inflateInternal(inflater, R.layout.custom_message_long_fragment, null, false, component);
  }

  public static CustomMessageLongFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMessageLongFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_message_long_fragment.
    return (CustomMessageLongFragmentBinding)bind(component, view, R.layout.custom_message_long_fragment);
  }
}
