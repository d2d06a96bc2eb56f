/*
 * Binds calendar_bottom_view, a ConstraintLayout bar holding cancel and OK buttons and a result
 * text. Children are found by id and the first missing one causes an exception, except the
 * container field, which is the root itself and is never searched for.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.android.fusion.R;
import com.evrevex.android.payment.ui.widget.CenteredIconButton;

public final class CalendarBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button calendarBottomCancel;

  @NonNull
  public final CenteredIconButton calendarBottomOk;

  @NonNull
  public final ConstraintLayout calendarBottomViewContainer;

  @NonNull
  public final TextView selectDateResult;

  private CalendarBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button calendarBottomCancel, @NonNull CenteredIconButton calendarBottomOk,
      @NonNull ConstraintLayout calendarBottomViewContainer, @NonNull TextView selectDateResult) {
    this.rootView = rootView;
    this.calendarBottomCancel = calendarBottomCancel;
    this.calendarBottomOk = calendarBottomOk;
    this.calendarBottomViewContainer = calendarBottomViewContainer;
    this.selectDateResult = selectDateResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the layout root; the optional parent is
    // attached manually afterwards.
    View root = inflater.inflate(R.layout.calendar_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cancel, OK, then result text; id holds the last id tried, so the message
      // names the first one that was missing.
      id = R.id.calendarBottomCancel;
      Button calendarBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomCancel == null) {
        break missingId;
      }

      id = R.id.calendarBottomOk;
      CenteredIconButton calendarBottomOk = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomOk == null) {
        break missingId;
      }

      // The container is the root view itself, so this field and getRoot return the same object
      // and no id check is needed for it.
      ConstraintLayout calendarBottomViewContainer = (ConstraintLayout) rootView;

      id = R.id.selectDateResult;
      TextView selectDateResult = ViewBindings.findChildViewById(rootView, id);
      if (selectDateResult == null) {
        break missingId;
      }

      // rootView is cast twice to the same type, once for the root and once as the container, and
      // both refer to the same view.
      return new CalendarBottomViewBinding((ConstraintLayout) rootView, calendarBottomCancel,
          calendarBottomOk, calendarBottomViewContainer, selectDateResult);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
