/*
 * Android view for the forgot-password web page. It inflates a layout holding a browser widget and
 * a toolbar, registers a JavaScript bridge, and exposes page completion and toolbar navigation
 * clicks as RxJava observables. When page script calls forgotPasswordRequested, the passed string
 * goes through a PublishSubject, which then completes. Only subscribers present at that moment see
 * the value, and later calls emit nothing.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.core.view;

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

public class DefaultForgotPasswordBrowserView extends FrameLayout implements ForgotPasswordBrowserView {

    private BrowserView browserView;
    private Toolbar toolbar;
    /**
     * PublishSubject does not replay, so a value sent while no presenter is subscribed is lost.
     */
    private PublishSubject<String> resetPasswordCompleteObservable;

    public DefaultForgotPasswordBrowserView(@NonNull Context context, List<String> externalUrlMatchers) {
        super(context);
        FrameLayout.inflate(getContext(), R.layout.idn_generic_webview, this);
        browserView = (BrowserView) findViewById(R.id.idn_generic_webview_browserview);
        toolbar = (Toolbar) findViewById(R.id.idn_generic_webview_toolbar);
        toolbar.setTitle(R.string.idn_forgotPasswordWebWrapper_title);
        resetPasswordCompleteObservable = PublishSubject.create();
        // Page scripts reach the bridge under the name "evreVex", so this name and the page's
        // calls must match.
        browserView.addJavascriptInterface(new ForgotPasswordWebAppInterface(), "evreVex");
        browserView.setExternalUrlMatchers(externalUrlMatchers);
    }

    @Override
    public boolean onBackPressed() {
        return browserView.goBack();
    }

    @Override
    public void loadUrl(String url) {
        browserView.loadUrl(url);
    }

    @Override
    public Observable<String> observeResetPasswordComplete() {
        return resetPasswordCompleteObservable;
    }

    @Override
    public Observable<Void> observeUpClicks() {
        // RxBinding sets the toolbar's navigation click listener when this is subscribed, so a
        // newer subscription takes clicks away from an older one.
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Keep
    private class ForgotPasswordWebAppInterface {
        @Keep
        @JavascriptInterface
        public void forgotPasswordRequested(String data) {
            resetPasswordCompleteObservable.onNext(data);
            // Completing right after the first value makes the event one-shot: the finished
            // subject ignores any further call from the page.
            resetPasswordCompleteObservable.onCompleted();
        }
    }
}
