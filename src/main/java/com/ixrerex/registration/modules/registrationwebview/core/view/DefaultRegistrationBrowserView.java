/*
 * Builds the web registration screen from a layout holding a browser and a toolbar, and exposes
 * two event streams to the presenter. A JavaScript bridge registered on the browser lets the
 * loaded page report completion with an email, which is pushed into a subject. Toolbar navigation
 * clicks form the up stream, and back presses are delegated to the browser's own history.
 */
package com.ixrerex.registration.modules.registrationwebview.core.view;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.registration.R;
import com.dalsalor.android.compasswidget.view.BrowserView;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DefaultRegistrationBrowserView extends FrameLayout implements RegistrationBrowserView {

    private BrowserView browserView;
    private Toolbar toolbar;

    /**
     * Carries the email the page reports when registration completes.
     */
    private PublishSubject<String> registrationCompleteObservable;

    public DefaultRegistrationBrowserView(@NonNull final Context context,
                                          final List<String> urlMatchers) {
        super(context);

        inflate(getContext(), R.layout.idn_generic_webview, this);
        browserView = findViewById(R.id.idn_generic_webview_browserview);
        toolbar = findViewById(R.id.idn_generic_webview_toolbar);

        toolbar.setTitle(R.string.idn_registrationWebWrapper_title);

        // Pages reach this object as the global evreVex, e.g.
        // evreVex.registrationCompleted(email).
        browserView.addJavascriptInterface(new RegistrationWebAppInterface(), "evreVex");
        // Passes the caller's URL patterns to the browser as its external-URL matchers.
        browserView.setExternalUrlMatchers(urlMatchers);

        registrationCompleteObservable = PublishSubject.create();
    }

    @Override
    public boolean onBackPressed() {
        // The result comes from the browser's history navigation, so callers learn whether it
        // consumed the press.
        return browserView.goBack();
    }

    @Override
    public void loadUrl(String url) {
        browserView.loadUrl(url);
    }

    @Override
    public Observable<String> observeRegistrationComplete() {
        return registrationCompleteObservable;
    }

    @Override
    public Observable<Void> observeUpClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Keep
    private class RegistrationWebAppInterface {
        @Keep
        @JavascriptInterface
        public void registrationCompleted(String email) {
            // Completing right after the first email means later calls from the page have no
            // effect, and a subscriber added afterwards, say on a later onStarted, receives only
            // the completion.
            registrationCompleteObservable.onNext(email);
            registrationCompleteObservable.onCompleted();
        }
    }
}
