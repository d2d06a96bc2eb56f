/*
 * Gives typed access to the twelve child views of R.layout.bottom_sheet_info_overlay. inflate
 * creates the layout and passes its root to bind. bind looks up each view by id in a fixed order
 * and either builds the binding or throws, naming the first id it did not find. The root must be a
 * LinearLayout and is what getRoot returns.
 */
package com.evrevex.android.seatmaps.seatmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton;
import com.evrevex.android.seatmaps.seatmaps.R;

public final class BottomSheetInfoOverlayBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot. bind casts the root to LinearLayout after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout detailsSeatLeft;

  @NonNull
  public final LinearLayout detailsSeatRight;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from info_overlay_close. It is a LinearLayout, not a Button.
   */
  @NonNull
  public final LinearLayout infoOverlayClose;

  @NonNull
  public final TextView infoOverlaySeatNumber;

  /**
   * Bound from info_overlay_select.
   */
  @NonNull
  public final PercentageBasedStateButton infoOverlaySelect;

  @NonNull
  public final LinearLayout safetyMessageContainer;

  @NonNull
  public final TextView safetyMessageTextView;

  @NonNull
  public final TextView seatPriceNoRefundTxt;

  @NonNull
  public final TextView seatPriceTxt;

  @NonNull
  public final CardView selectSeatCardView;

  /**
   * Reached only from bind once every lookup has returned non-null, so each field is set to a
   * found view.
   */
  private BottomSheetInfoOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull LinearLayout detailsSeatLeft,
      @NonNull LinearLayout detailsSeatRight, @NonNull View divider,
      @NonNull LinearLayout infoOverlayClose, @NonNull TextView infoOverlaySeatNumber,
      @NonNull PercentageBasedStateButton infoOverlaySelect,
      @NonNull LinearLayout safetyMessageContainer, @NonNull TextView safetyMessageTextView,
      @NonNull TextView seatPriceNoRefundTxt, @NonNull TextView seatPriceTxt,
      @NonNull CardView selectSeatCardView) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.detailsSeatLeft = detailsSeatLeft;
    this.detailsSeatRight = detailsSeatRight;
    this.divider = divider;
    this.infoOverlayClose = infoOverlayClose;
    this.infoOverlaySeatNumber = infoOverlaySeatNumber;
    this.infoOverlaySelect = infoOverlaySelect;
    this.safetyMessageContainer = safetyMessageContainer;
    this.safetyMessageTextView = safetyMessageTextView;
    this.seatPriceNoRefundTxt = seatPriceNoRefundTxt;
    this.seatPriceTxt = seatPriceTxt;
    this.selectSeatCardView = selectSeatCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater is told not to attach, and the
    // addView below does that, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_info_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all twelve children are found under rootView. Otherwise it throws after the
   * first one that is missing, leaving later ids unchecked.
   */
  @NonNull
  public static BottomSheetInfoOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Breaking out of this block skips the return and leaves id at the view that was not found.
    missingId: {
      id = R.id.detailsContainer;
      // Returns null when no child of rootView carries the id, and that null sends control to the
      // error path.
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.detailsSeatLeft;
      LinearLayout detailsSeatLeft = ViewBindings.findChildViewById(rootView, id);
      if (detailsSeatLeft == null) {
        break missingId;
      }

      id = R.id.detailsSeatRight;
      LinearLayout detailsSeatRight = ViewBindings.findChildViewById(rootView, id);
      if (detailsSeatRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_overlay_close;
      LinearLayout infoOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (infoOverlayClose == null) {
        break missingId;
      }

      id = R.id.infoOverlaySeatNumber;
      TextView infoOverlaySeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoOverlaySeatNumber == null) {
        break missingId;
      }

      id = R.id.info_overlay_select;
      PercentageBasedStateButton infoOverlaySelect = ViewBindings.findChildViewById(rootView, id);
      if (infoOverlaySelect == null) {
        break missingId;
      }

      id = R.id.safetyMessageContainer;
      LinearLayout safetyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (safetyMessageContainer == null) {
        break missingId;
      }

      id = R.id.safetyMessageTextView;
      TextView safetyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (safetyMessageTextView == null) {
        break missingId;
      }

      id = R.id.seatPriceNoRefundTxt;
      TextView seatPriceNoRefundTxt = ViewBindings.findChildViewById(rootView, id);
      if (seatPriceNoRefundTxt == null) {
        break missingId;
      }

      id = R.id.seatPriceTxt;
      TextView seatPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (seatPriceTxt == null) {
        break missingId;
      }

      id = R.id.selectSeatCardView;
      CardView selectSeatCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatCardView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a wrong root type shows up only after every
      // child lookup has passed.
      return new BottomSheetInfoOverlayBinding((LinearLayout) rootView, detailsContainer,
          detailsSeatLeft, detailsSeatRight, divider, infoOverlayClose, infoOverlaySeatNumber,
          infoOverlaySelect, safetyMessageContainer, safetyMessageTextView, seatPriceNoRefundTxt,
          seatPriceTxt, selectSeatCardView);
    }
    // Turns the failing int id into its resource name, e.g. a missing seatPriceTxt yields a
    // message ending in ":id/seatPriceTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
