/*
 * Binds the item_text_input layout, a FrameLayout root holding a plain click-area view and a
 * FormTextField. Views come either from inflate, which hands the new tree to bind, or straight
 * from bind on an existing root. bind returns a binding only when both children are found, and
 * otherwise reports the missing id.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;

public final class ItemTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the click_area id satisfies the lookup.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final FormTextField textInput;

  private ItemTextInputBinding(@NonNull FrameLayout rootView, @NonNull View clickArea,
      @NonNull FormTextField textInput) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still applies its LayoutParams and keeps the
    // returned view the inflated root.
    View root = inflater.inflate(R.layout.item_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // click_area is checked first, so when both children are absent its name, not text_input, is
      // reported.
      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.text_input;
      FormTextField textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemTextInputBinding((FrameLayout) rootView, clickArea, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
