/*
 * Declares typed fields and factory methods for the data-binding layout
 * R.layout.item_best_deal_big, and a concrete subclass fills the fields. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixrerex.android.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.R;

public abstract class ItemBestDealBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestDealItemBang;

  @NonNull
  public final LinearLayout bestDealPrice;

  @NonNull
  public final TextView dealSubtitle;

  @NonNull
  public final TextView dealTitle;

  @NonNull
  public final ImageView getButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Each field is set once here and never reassigned; which view lands in which field depends on
   * the arguments the subclass passes.
   */
  protected ItemBestDealBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestDealItemBang, LinearLayout bestDealPrice, TextView dealSubtitle,
      TextView dealTitle, ImageView getButton, ImageView image, LinearLayout infoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestDealItemBang = bestDealItemBang;
    this.bestDealPrice = bestDealPrice;
    this.dealSubtitle = dealSubtitle;
    this.dealTitle = dealTitle;
    this.getButton = getButton;
    this.image = image;
    this.infoContainer = infoContainer;
  }

  @NonNull
  public static ItemBestDealBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path; the default component is fetched again on each call rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestDealBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // shapes its layout params.
    return ViewDataBinding.<ItemBestDealBigBinding>inflateInternal(inflater, R.layout.item_best_deal_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestDealBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestDealBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to its container.
    return ViewDataBinding.<ItemBestDealBigBinding>inflateInternal(inflater, R.layout.item_best_deal_big, null, false, component);
  }

  public static ItemBestDealBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestDealBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by layout ID, so the cast holds only for views
    // inflated from item_best_deal_big.
    return (ItemBestDealBigBinding)bind(component, view, R.layout.item_best_deal_big);
  }
}
