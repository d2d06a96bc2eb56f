/*
 * Binds the text-input layout, whose views are inflated straight into a given parent rather than
 * under a root of their own. inflate adds the layout's views to that parent and then binds the
 * parent itself, so getRoot returns the parent. bind finds the edit text and its surrounding input
 * layout by id, and if either is absent it throws, naming the first missing id.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.fusion.bookingretrieval.R;

import java.util.Objects;

public final class ViewTextInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText inputFieldEditText;

  @NonNull
  public final TextInputLayout textInputLayoutContainer;

  private ViewTextInputFieldBinding(@NonNull View rootView,
      @NonNull TextInputEditText inputFieldEditText,
      @NonNull TextInputLayout textInputLayoutContainer) {
    this.rootView = rootView;
    this.inputFieldEditText = inputFieldEditText;
    this.textInputLayoutContainer = textInputLayoutContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before inflating, because the
    // views are attached directly into this container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated content to it, which is why bind
    // is then called on the parent.
    inflater.inflate(R.layout.view_text_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.input_field_edit_text;
      TextInputEditText inputFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout_container;
      TextInputLayout textInputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContainer == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root.
      return new ViewTextInputFieldBinding(rootView, inputFieldEditText, textInputLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
