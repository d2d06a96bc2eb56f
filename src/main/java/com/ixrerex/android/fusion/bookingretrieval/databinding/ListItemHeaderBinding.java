/*
 * Binds the list_item_header layout, a LinearLayout root with a camera image, a label, a scan text
 * view and two LinearLayout containers. The inflate methods create the tree and delegate to bind.
 * bind finds the five children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name.
 */
package com.ixrerex.android.fusion.bookingretrieval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class ListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView scanButton;

  /**
   * A LinearLayout rather than a button widget; the view under scan_camera_button must be a
   * LinearLayout, or the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout scanCameraButton;

  @NonNull
  public final LinearLayout scanPassportViewContainer;

  private ListItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraImage,
      @NonNull TextView label, @NonNull TextView scanButton,
      @NonNull LinearLayout scanCameraButton,
      @NonNull LinearLayout scanPassportViewContainer) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.label = label;
    this.scanButton = scanButton;
    this.scanCameraButton = scanCameraButton;
    this.scanPassportViewContainer = scanPassportViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, so the returned view is the header root and
    // not the parent.
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case, for example cameraImage and scan_camera_button. Each
      // must match the layout's android:id exactly, or bind reports that view as missing.
      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.scanButton;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scan_camera_button;
      LinearLayout scanCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCameraButton == null) {
        break missingId;
      }

      id = R.id.scanPassportViewContainer;
      LinearLayout scanPassportViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanPassportViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListItemHeaderBinding((LinearLayout) rootView, cameraImage, label, scanButton,
          scanCameraButton, scanPassportViewContainer);
    }
    // getResourceName yields the package:id/name form. If only scanButton is missing, cameraImage
    // and label pass, and the message ends with id/scanButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
