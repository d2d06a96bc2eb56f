/*
 * Binds the three_ds_one_activity layout: a LinearLayout root holding an included app bar layout
 * and a ThreeDSWebView. bind finds the include's root by id, wraps it in its own
 * AppBarLayoutBinding, then finds the web view. It throws a NullPointerException naming the first
 * id not found. The nested binding is stored in appbarInclude, so callers reach the app bar's
 * views through that object.
 */
package com.evrevex.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.payment.R;
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView;

public final class ThreeDsOneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, built by AppBarLayoutBinding.bind from the view found
   * under the appbarInclude id.
   */
  @NonNull
  public final AppBarLayoutBinding appbarInclude;

  @NonNull
  public final ThreeDSWebView webview;

  private ThreeDsOneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appbarInclude, @NonNull ThreeDSWebView webview) {
    this.rootView = rootView;
    this.appbarInclude = appbarInclude;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDsOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDsOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_ds_one_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDsOneActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appbarInclude;
      // Looked up as a plain View, since it is handed straight to AppBarLayoutBinding.bind rather
      // than stored.
      View appbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appbarInclude == null) {
        break missingId;
      }
      // This call runs before the web view is looked up, so anything it throws surfaces even when
      // webview is also missing.
      AppBarLayoutBinding binding_appbarInclude = AppBarLayoutBinding.bind(appbarInclude);

      id = R.id.webview;
      ThreeDSWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ThreeDsOneActivityBinding((LinearLayout) rootView, binding_appbarInclude, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
