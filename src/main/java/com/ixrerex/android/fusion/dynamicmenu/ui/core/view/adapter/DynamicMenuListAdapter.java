/*
 * Turns a DynamicMenu into a flat list of RecyclerView rows and turns row taps into Rx streams.
 * showDynamicMenu rebuilds the rows: each section's items followed by a separator, then an open
 * source row and a footer. Each row's type picks its holder in onCreateViewHolder, and
 * onBindViewHolder fills in only the menu items and the open source title. Item and open source
 * holders call the two inner OnSubscribe classes, which push into the single subscriber each has
 * stored, and the shared observables hand those taps to the view.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.core.utils.AdapterItemClickListener;
import com.ixrerex.android.fusion.core.utils.ListUtils;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.R;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuItem;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuSection;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class DynamicMenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The type values only need to differ; each row's container carries one of them, and
     * getItemViewType returns it as is.
     */
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_CONTENT = 2;
    private static final int TYPE_OPEN_SOURCE_CONTENT = 3;
    private static final int TYPE_FOOTER = 4;

    /**
     * Null until showDynamicMenu is first called, which getItemCount reports as zero rows.
     */
    private List<ViewItemContainer> list;
    private final MenuItemClickSubscriber menuItemClickSubscriber = new MenuItemClickSubscriber();
    private final OpenSourceMenuItemClickSubscriber openSourceMenuItemClickSubscriber =
            new OpenSourceMenuItemClickSubscriber();
    /**
     * publish().autoConnect() runs the OnSubscribe once, on the first subscription, so every later
     * observer shares the one subscriber that call() stored.
     */
    private final Observable<DynamicMenuItem> menuItemObservable = Observable
            .create(menuItemClickSubscriber)
            .publish()
            .autoConnect();
    private final Observable<Void> oosMenuItemObservable = Observable
            .create(openSourceMenuItemClickSubscriber)
            .publish()
            .autoConnect();
    private BuildInfo buildInfo;
    private final boolean shouldShowBrandingText;
    private final Context context;

    public DynamicMenuListAdapter(Context context, BuildInfo buildInfo,
                                  boolean shouldShowBrandingText) {
        this.buildInfo = buildInfo;
        this.shouldShowBrandingText = shouldShowBrandingText;
        this.context = context;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Types are checked one by one; anything else, including TYPE_CONTENT, falls through to a
        // menu item holder.
        if (viewType == TYPE_SEPARATOR) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(DynamicMenuSeparatorHolder.getLayoutToInflate(), parent, false);
            return new DynamicMenuSeparatorHolder(v);
        }
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(DynamicMenuFooterHolder.getLayoutToInflate(), parent, false);
            return new DynamicMenuFooterHolder(v, buildInfo, shouldShowBrandingText);
        }

        if (viewType == TYPE_OPEN_SOURCE_CONTENT) {
            // The open source row reuses the menu item layout, so its holder finds the same
            // itemTitle view.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dynamic_menu_item, parent, false);
            return new DynamicMenuOpenSourceHolder(v, openSourceMenuItemClickSubscriber);
        }

        View v = LayoutInflater.from(parent.getContext())
                .inflate(DynamicMenuContentViewHolder.getLayoutToInflate(), parent, false);
        return new DynamicMenuContentViewHolder(v, menuItemClickSubscriber);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Separator and footer rows need no binding; the footer filled itself in when it was
        // created.
        int type = holder.getItemViewType();
        if (type == TYPE_CONTENT) {
            DynamicMenuItem item = (DynamicMenuItem) list.get(position).getContent();
            bindContent((DynamicMenuContentViewHolder) holder, item);
        }

        if (type == TYPE_OPEN_SOURCE_CONTENT) {
            bindOpenSourceContent((DynamicMenuOpenSourceHolder) holder);
        }
    }

    private void bindOpenSourceContent(DynamicMenuOpenSourceHolder holder) {
        holder.setTitle(context.getString(R.string.systemSettings_acknowledgements_title));
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so list is non-null here.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private void bindContent(DynamicMenuContentViewHolder holder, DynamicMenuItem item) {
        holder.setTitle(item.getTitle());
    }

    public Observable<DynamicMenuItem> observeMenuItemClick() {
        return menuItemObservable;
    }

    public Observable<Void> observeOpenSourceMenuItemClick() {
        return oosMenuItemObservable;
    }

    /**
     * Replaces the rows and tells RecyclerView the data changed.
     */
    public void showDynamicMenu(DynamicMenu menu) {
        list = buildDynamicMenuViewModel(menu);
        notifyDataSetChanged();
    }

    private List<ViewItemContainer> buildDynamicMenuViewModel(DynamicMenu menu) {
        List<ViewItemContainer> list = new ArrayList<>();
        // Worked example: sections of 2 and 1 items give item, item, separator, item, separator;
        // the trailing separator is then removed and the open source and footer rows are added,
        // six rows in all. A section with no items still adds a separator.
        for (DynamicMenuSection section : menu.getSections()) {
            for (DynamicMenuItem item : section.getMenuItems()) {
                ViewItemContainer container = new ViewItemContainer(item, TYPE_CONTENT);
                list.add(container);
            }
            ViewItemContainer container = new ViewItemContainer(null, TYPE_SEPARATOR);
            list.add(container);
        }
        // Drop the separator after the last section
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
        }
        list.add(new ViewItemContainer(null, TYPE_OPEN_SOURCE_CONTENT));
        list.add(new ViewItemContainer(null, TYPE_FOOTER));
        return list;
    }

    /**
     * Bridges item taps to menuItemObservable; it is both the OnSubscribe that stores the
     * subscriber and the listener that the item holders call.
     */
    class MenuItemClickSubscriber implements Observable.OnSubscribe<DynamicMenuItem>,
            AdapterItemClickListener {

        private Subscriber<? super DynamicMenuItem> subscriber;

        @Override
        public void onClick(View v, int position) {
            // Clicks before the first subscription, after unsubscription or on a row without a
            // position (during a re-layout) are dropped.
            if (subscriber == null || subscriber.isUnsubscribed() || position == RecyclerView.NO_POSITION) {
                return;
            }
            Object item = ListUtils.safe(list).get(position).getContent();
            // Only content rows carry a DynamicMenuItem; the other row types hold null, so taps on
            // them emit nothing.
            if (item instanceof DynamicMenuItem) {
                DynamicMenuItem menuItem = (DynamicMenuItem) list.get(position).getContent();
                subscriber.onNext(menuItem);
            }
        }

        @Override
        public void call(Subscriber<? super DynamicMenuItem> subscriber) {
            this.subscriber = subscriber;
        }
    }

    /**
     * Same bridge for the open source row, but it emits a null Void, since only the tap itself
     * matters.
     */
    class OpenSourceMenuItemClickSubscriber implements Observable.OnSubscribe<Void> {

        private Subscriber<? super Void> subscriber;

        public void onClick() {
            if (subscriber == null || subscriber.isUnsubscribed()) {
                return;
            }
            subscriber.onNext(null);
        }

        @Override
        public void call(Subscriber<? super Void> subscriber) {
            this.subscriber = subscriber;
        }
    }
}
