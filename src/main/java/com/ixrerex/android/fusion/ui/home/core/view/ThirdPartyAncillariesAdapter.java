/*
 * RecyclerView adapter that shows a title, subtitle and Picasso-loaded image for each
 * ThirdPartyAncillary. Each row's click goes to one shared AncillaryItemClickSubscriber. That
 * object is also the OnSubscribe source of the click Observable, so it holds the subscriber that
 * receives the clicked item. Because publish().autoConnect() is used, the source is subscribed
 * once, at the first observer, and every later observer shares those emissions. Clicks made before
 * anyone subscribes are dropped.
 */
package com.ixrerex.android.fusion.ui.home.core.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.core.utils.AdapterItemClickListener;
import com.ixrerex.android.fusion.core.utils.ListUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ThirdPartyAncillariesAdapter extends RecyclerView.Adapter<ThirdPartyAncillariesAdapter.ThirdPartyAncillaryViewHolder> {

  /**
   * Must be declared before the observable field, whose initializer reads it.
   */
  private final AncillaryItemClickSubscriber ancillaryItemClickSubscriber = new AncillaryItemClickSubscriber();

  /**
   * autoConnect makes the upstream call() run once, on the first subscription, so the single
   * stored subscriber feeds all observers.
   */
  private final Observable<ThirdPartyAncillary> ancillaryItemClickObservable =
      Observable.unsafeCreate(ancillaryItemClickSubscriber).publish().autoConnect();

  private List<ThirdPartyAncillary> thirdPartyAncillaryList;
  private Picasso picasso;

  ThirdPartyAncillariesAdapter(List<ThirdPartyAncillary> thirdPartyAncillariesList, Picasso picasso) {
    this.thirdPartyAncillaryList = thirdPartyAncillariesList;
    this.picasso = picasso;
  }

  @NonNull
  @Override
  public ThirdPartyAncillaryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View layout = LayoutInflater
        .from(viewGroup.getContext())
        .inflate(R.layout.third_party_ancillary_row_layout, viewGroup, false);
    return new ThirdPartyAncillaryViewHolder(layout, ancillaryItemClickSubscriber);
  }

  @Override
  public void onBindViewHolder(@NonNull ThirdPartyAncillaryViewHolder thirdPartyAncillaryViewHolder, int i) {
    // Uses position i in whichever list the last setter call stored.
    ThirdPartyAncillary thirdPartyAncillary = thirdPartyAncillaryList.get(i);
    thirdPartyAncillaryViewHolder.title.setText(thirdPartyAncillary.getTitle());
    thirdPartyAncillaryViewHolder.subTitle.setText(thirdPartyAncillary.getSubTitle());
    RequestCreator requestCreator = picasso.load(thirdPartyAncillary.getImageUrl());
    // The no-image placeholder is shown only on API 22 and above; older devices show nothing while
    // the image loads.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      setUpPlaceholder(requestCreator);
    }
    requestCreator.into(thirdPartyAncillaryViewHolder.ancillaryImage);
  }

  private void setUpPlaceholder(RequestCreator requestCreator) {
    requestCreator.placeholder(R.drawable.ic_no_img);
  }

  @Override
  public int getItemCount() {
    return thirdPartyAncillaryList.size();
  }

  /**
   * Replaces the list without notifying; the caller must trigger a refresh, as DefaultHomeView
   * does.
   */
  public void setThirdPartyAncillaryList(List<ThirdPartyAncillary> thirdPartyAncillaryList) {
    this.thirdPartyAncillaryList = thirdPartyAncillaryList;
  }

  public Observable<ThirdPartyAncillary> observeMenuItemClick() {
    return ancillaryItemClickObservable;
  }

  static class ThirdPartyAncillaryViewHolder extends RecyclerView.ViewHolder {

    View layout;
    TextView title;
    TextView subTitle;
    ImageView ancillaryImage;

    ThirdPartyAncillaryViewHolder(View layout, AncillaryItemClickSubscriber subscriber) {
      super(layout);
      this.layout = layout;
      title = layout.findViewById(R.id.fusionAncillariesTitle);
      subTitle = layout.findViewById(R.id.fusionAncillariesSubtitle);
      ancillaryImage = layout.findViewById(R.id.ancillaryIcon);
      // The position is read at click time, so a row whose position is pending can report
      // NO_POSITION, which onClick ignores.
      layout.setOnClickListener(v -> subscriber.onClick(v, getAdapterPosition()));
    }
  }

  class AncillaryItemClickSubscriber implements Observable.OnSubscribe<ThirdPartyAncillary>,
      AdapterItemClickListener {

    /**
     * Null until the shared observable is first subscribed.
     */
    private Subscriber<? super ThirdPartyAncillary> subscriber;

    @Override
    public void onClick(View view, int position) {
      // Emits only when a subscriber is attached and still subscribed, the position is valid, and
      // the element at it is non-null; otherwise the click is ignored.
      if (subscriber != null && !subscriber.isUnsubscribed() && position != RecyclerView.NO_POSITION
          && ListUtils.safe(thirdPartyAncillaryList).get(position) != null) {
        ThirdPartyAncillary thirdPartyAncillary = thirdPartyAncillaryList.get(position);
        subscriber.onNext(thirdPartyAncillary);
      }
    }

    @Override
    public void call(Subscriber<? super ThirdPartyAncillary> chatMenuItemSubscriber) {
      // Called once through autoConnect; the stored subscriber is the publish connection, not an
      // individual observer.
      subscriber = chatMenuItemSubscriber;
    }
  }
}
