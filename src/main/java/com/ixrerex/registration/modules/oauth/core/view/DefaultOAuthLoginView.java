/*
 * Frame layout that inflates its content into itself and owns an error panel. showError fills in
 * the panel and reveals it, and retry clicks on its button hide it again before reaching
 * subscribers.
 */
package com.ixrerex.registration.modules.oauth.core.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.registration.R;
import com.dalsalor.android.compasswidget.view.ErrorView;

import rx.Observable;

public class DefaultOAuthLoginView extends FrameLayout implements OAuthLoginView {

    private ErrorView genericErrorView;

    public DefaultOAuthLoginView(@NonNull Context context) {
        super(context);

        // Attaches the inflated children to this layout, so findViewById below can find the error
        // view.
        inflate(getContext(), R.layout.idn_oauth_view, this);

        //find views
        genericErrorView = findViewById(R.id.idn_generic_error_view);

        //default customization
        genericErrorView.setButtonText(R.string.idn_common_retry);
    }

    @Override
    public void showError(CharSequence errorLabel) {
        genericErrorView.setText(errorLabel);
        genericErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public Observable<Void> observeRetryClicks() {
        // doOnNext hides the panel before the click reaches downstream operators, so a new attempt
        // starts with the error hidden.
        return RxView.clicks(genericErrorView.getTryAgainButton()).doOnNext(v -> genericErrorView.setVisibility(View.GONE));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
