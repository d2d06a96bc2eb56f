/*
 * Holds typed references to the views of the fragment_inspire_me_web_view layout: an app bar with
 * a toolbar, a web view, a progress bar, and a button container with a divider and a flight search
 * button. It declares no view model and no layout variables, so it works purely as a view holder.
 * Each inflate and bind overload passes this layout id to the data binding library. When no
 * component is supplied, it uses DataBindingUtil's default component.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.R;
import com.evrevex.android.payment.ui.widget.CenteredIconButton;

public abstract class FragmentInspireMeWebViewBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appbar;

  @NonNull public final LinearLayout btnContainer;

  @NonNull public final CenteredIconButton findFlightsBtn;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Toolbar toolbar;

  @NonNull public final View viewDivider;

  @NonNull public final WebView webView;

  /**
   * Stores each view the subclass found in its final field; the int is the observable field count,
   * forwarded to the base class.
   */
  protected FragmentInspireMeWebViewBinding(Object _bindingComponent, View _root, int
      _localFieldCount, AppBarLayout appbar, LinearLayout btnContainer,
      CenteredIconButton findFlightsBtn, ProgressBar progressBar, Toolbar toolbar, View viewDivider,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnContainer = btnContainer;
    this.findFlightsBtn = findFlightsBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.webView = webView;
  }

  @NonNull
  public static FragmentInspireMeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so both attaching inflation forms behave
    // the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspireMeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout under root, attaching it only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentInspireMeWebViewBinding>inflateInternal(inflater, R.layout.fragment_inspire_me_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspireMeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspireMeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the hierarchy detached, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<FragmentInspireMeWebViewBinding>inflateInternal(inflater, R.layout.fragment_inspire_me_web_view, null, false, component);
  }

  public static FragmentInspireMeWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspireMeWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by this layout id, then casts
    // it.
    return (FragmentInspireMeWebViewBinding)bind(component, view, R.layout.fragment_inspire_me_web_view);
  }
}
