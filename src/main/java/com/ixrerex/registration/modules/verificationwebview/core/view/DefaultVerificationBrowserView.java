/*
 * Hosts a browser view under a toolbar and exposes a JavaScript bridge so the loaded page can
 * report that a verification email was sent. That report and the toolbar up clicks are surfaced as
 * observables for the presenter. The bridge pushes into a PublishSubject that completes after its
 * first value, so at most one email-sent event is delivered.
 */
package com.ixrerex.registration.modules.verificationwebview.core.view;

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

public class DefaultVerificationBrowserView extends FrameLayout implements VerificationBrowserView {

    /**
     * A PublishSubject replays nothing, so a value the page sends before the presenter subscribes
     * is lost.
     */
    private PublishSubject<String> emailResentObservable;
    private Toolbar toolbar;
    private BrowserView browserView;

    public DefaultVerificationBrowserView(@NonNull Context context, List<String> urlExternalMatches) {
        super(context);
        inflate(getContext(), R.layout.idn_generic_webview, this);
        browserView = findViewById(R.id.idn_generic_webview_browserview);
        toolbar = findViewById(R.id.idn_generic_webview_toolbar);
        toolbar.setTitle(R.string.idn_resendVerification_title);

        // Page scripts reach the bridge as evreVex. Only methods annotated
        // @JavascriptInterface can be called, and the page must use this exact name.
        browserView.addJavascriptInterface(new VerificationWebAppInterface(), "evreVex");
        browserView.setExternalUrlMatchers(urlExternalMatches);

        emailResentObservable = PublishSubject.create();
    }

    @Override
    public void loadUrl(String url) {
        browserView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        return browserView.goBack();
    }

    @Override
    public Observable<String> observeEmailResent() {
        return emailResentObservable;
    }

    @Override
    public Observable<Void> observeUpClicks() {
        // Each call returns a new observable bound to clicks on the toolbar's navigation button.
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Keep
    private class VerificationWebAppInterface {

        @Keep
        @JavascriptInterface
        public void verificationEmailSent(final String username) {
            // @JavascriptInterface methods run on a WebView background thread, and the subject
            // emits synchronously, so subscribers receive this value off the main thread.
            emailResentObservable.onNext(username);
            // Completing the subject ends the stream, so later calls from the page emit nothing
            // and the presenter's subscription terminates.
            emailResentObservable.onCompleted();
        }
    }
}
