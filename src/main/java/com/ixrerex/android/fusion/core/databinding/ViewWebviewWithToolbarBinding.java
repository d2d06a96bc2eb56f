/*
 * Gives typed access to the views of view_webview_with_toolbar: a FrameLayout root holding an app
 * bar, a toolbar, a WebView and a ProgressBar. inflate always builds the layout detached, adds it
 * to the parent only when asked, and then calls bind. bind checks the four children by id in a
 * fixed order and throws on the first one that is absent, naming its resource. If all four are
 * found, it casts the root and returns one object holding all five views.
 */
package com.ixrerex.android.fusion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.fusion.core.R;

public final class ViewWebviewWithToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgress;

  private ViewWebviewWithToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.webview = webview;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind needs as its
    // search root.
    View root = inflater.inflate(R.layout.view_webview_with_toolbar, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewWithToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run app bar, toolbar, web view, progress bar; the first one that fails breaks
    // out here, so only that view is reported even if others are missing too.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ViewWebviewWithToolbarBinding((FrameLayout) rootView, appbar, toolbar, webview,
          webviewProgress);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
