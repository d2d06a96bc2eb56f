/*
 * Binds the button_search layout, a ConstraintLayout with a label and an icon. It follows the same
 * path as the other view bindings: inflate without attaching, add to the parent if asked, then
 * look up each child by id, throwing if any is missing.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;

public final class ButtonSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView icon;

  private ButtonSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes bind see the layout root; the parent, if any, only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.button_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSearchBinding bind(@NonNull View rootView) {
    int id;
    // Looks up buttonText first and then icon; id keeps whichever lookup failed, so the exception
    // names the first missing view.
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ButtonSearchBinding((ConstraintLayout) rootView, buttonText, icon);
    }
    // The int id becomes its full resource name, so the error shows the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
