/*
 * A FrameLayout that inflates its empty-state layout into itself when created. It exposes the
 * message text, the call-to-action button and a stream of that button's clicks.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrerex.android.fusion.bookingretrieval.databinding.ViewEmptyStateBinding;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;

/** The screens' empty state: an icon, a message and a try-again button. */
public class EmptyStateView extends FrameLayout {

    private final ViewEmptyStateBinding binding;

    public EmptyStateView(Context context) {
        // Chains to the two-argument constructor so inflation happens in one place.
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as this view's child, so the binding's views
        // are live as soon as the constructor returns.
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TextView getMessage() {
        return binding.emptyStateMessage;
    }

    public TextView getButton() {
        return binding.emptyStateCallToAction;
    }

    public Observable<Void> observeTryAgainClick() {
        // Emits on each click of the same button getButton returns. While subscribed,
        // RxView.clicks holds that button's click listener.
        return RxView.clicks(binding.emptyStateCallToAction);
    }
}
