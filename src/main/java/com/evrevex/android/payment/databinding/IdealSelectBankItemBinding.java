/*
 * Binds the ideal_select_bank_item layout so callers reach its root LinearLayout and its bank-name
 * TextView through fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and pass the new root to bind, which finds the text child once and builds the immutable binding.
 * bind can also wrap a view inflated elsewhere, and it throws rather than return a partial
 * binding.
 */
package com.evrevex.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrevex.android.payment.R;

public final class IdealSelectBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankSelectBankName;

  private IdealSelectBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankSelectBankName) {
    this.rootView = rootView;
    this.bankSelectBankName = bankSelectBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealSelectBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealSelectBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the inflated root that bind needs. Attaching is then done by hand, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ideal_select_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealSelectBankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bank_select_bank_name;
      TextView bankSelectBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectBankName == null) {
        // A missing child skips the constructor and falls through to the shared error path below.
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new IdealSelectBankItemBinding((LinearLayout) rootView, bankSelectBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
