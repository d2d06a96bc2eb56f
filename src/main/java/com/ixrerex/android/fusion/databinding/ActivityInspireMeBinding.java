/*
 * Abstract data-binding type for the activity_inspire_me layout that exposes the
 * FragmentContainerView hosting its navigation. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * ActivityInspireMeBindingImpl extends this class and passes the container in from its bindings
 * array.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixrerex.android.fusion.R;

public abstract class ActivityInspireMeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView inspireMeNavHostFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected ActivityInspireMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView inspireMeNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspireMeNavHostFragment = inspireMeNavHostFragment;
  }

  @NonNull
  public static ActivityInspireMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspireMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspireMeBinding>inflateInternal(inflater, R.layout.activity_inspire_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspireMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspireMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root element's layout params are not applied to any container.
    return ViewDataBinding.<ActivityInspireMeBinding>inflateInternal(inflater, R.layout.activity_inspire_me, null, false, component);
  }

  public static ActivityInspireMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspireMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the result is cast to
    // this type.
    return (ActivityInspireMeBinding)bind(component, view, R.layout.activity_inspire_me);
  }
}
