/*
 * Abstract data-binding type for the activity_deeplink_web layout. It exposes the AppBarLayout,
 * Toolbar, ConstraintLayout web view container and WebView as final fields set once in the
 * constructor. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and bind goes through ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.R;

public abstract class ActivityDeeplinkWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout webViewContainer;

  @NonNull
  public final WebView webview;

  /**
   * A subclass passes the four views in this parameter order. Each one is stored without checks,
   * so the order must match the fields.
   */
  protected ActivityDeeplinkWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar, ConstraintLayout webViewContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
    this.webview = webview;
  }

  @NonNull
  public static ActivityDeeplinkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so the inflater decides whether the layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeplinkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeeplinkWebBinding>inflateInternal(inflater, R.layout.activity_deeplink_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeplinkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeplinkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied to a container.
    return ViewDataBinding.<ActivityDeeplinkWebBinding>inflateInternal(inflater, R.layout.activity_deeplink_web, null, false, component);
  }

  public static ActivityDeeplinkWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeeplinkWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the result is cast to
    // this type.
    return (ActivityDeeplinkWebBinding)bind(component, view, R.layout.activity_deeplink_web);
  }
}
