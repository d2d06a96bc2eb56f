/*
 * Android view for the terms screen: a FrameLayout that inflates its own layout, shows or hides a
 * progress bar around loading, renders HTML in a WebView and reports errors as short toasts.
 */
package com.ixrerex.registration.modules.terms.core.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ixrerex.registration.R;

/**
 * Default implementation of the terms and conditions view.
 */
public class DefaultTermsView extends FrameLayout implements TermsView {

    private ContentLoadingProgressBar progressBar;

    private WebView webView;

    public DefaultTermsView(Context context) {
        super(context);
        // Inflation must come before init(), or the lookups there find no children.
        inflate(getContext(), R.layout.idn_terms_view, this);
        init();
    }

    private void init() {
        progressBar = findViewById(R.id.idnTermsProgressView);
        webView = findViewById(R.id.idnTermsWebView);
    }

    @Override
    public Void startLoadingStatus() {
        progressBar.show();
        // Returns null typed as Void so the call can seed an Observable chain.
        return null;
    }

    @Override
    public Void stopLoadingStatus() {
        progressBar.hide();
        return null;
    }

    @Override
    public void showLoadingError(CharSequence message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void setHtml(String html) {
        // With a null base URL, relative links and resources inside the HTML have no base to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
