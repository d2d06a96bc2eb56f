/*
 * Messaging-tool screen built as a FrameLayout. It inflates a toolbar and a BrowserView into
 * itself, tags the browser's user agent and tints the toolbar's back icon. It exposes toolbar
 * navigation clicks as an Observable and delegates URL loading and back navigation to the
 * BrowserView. After a page loads it fills in the toolbar title only if none was set.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.core.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.conciergelibrary.R;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.view.BrowserView;

import rx.Observable;

public class DefaultMessagingToolView extends FrameLayout implements MessagingToolView {

    /**
     * Appended to the existing user agent after a space, so pages can tell they are shown inside
     * this tool.
     */
    private static final String WEB_VIEW_MTT_USER_AGENT = "wv mtt";

    private Toolbar toolbar;
    private BrowserView browserView;

    public DefaultMessagingToolView(@NonNull Context context) {
        super(context);

        // Inflates into this layout, so the toolbar and browser lookups below find children of
        // this view.
        inflate(context, R.layout.con_activity_messaging_tool, this);

        toolbar = findViewById(R.id.browserToolbar);
        browserView = findViewById(R.id.browserView);

        initBrowserView();

        // wrap plus mutate tints this icon instance without changing other users of the same
        // drawable; the color comes from the theme's brandContrastColor attribute, with
        // Color.BLACK passed as the third argument.
        DrawableCompat.setTint(
                DrawableCompat.wrap(toolbar.getNavigationIcon()).mutate(),
                CompassThemes.getColor(getContext(), R.attr.brandContrastColor, Color.BLACK));
    }

    private void initBrowserView() {
        // For example, an agent "X" becomes "X wv mtt".
        browserView.setUserAgent(browserView.getUserAgent() + " " + WEB_VIEW_MTT_USER_AGENT);
        browserView.setBrowserViewListener(new BrowserView.BrowserViewListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's own title is used only as a fallback; a title already set from the
                // configuration is never overwritten.
                if (TextUtils.isEmpty(toolbar.getTitle())) {
                    toolbar.setTitle(view.getTitle());
                }
            }
        });
    }

    @Override
    public Observable<Void> observeCloseButtonClicks() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void loadUrl(String url) {
        browserView.loadUrl(url);
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public boolean navigateBack() {
        // The result is whatever BrowserView.goBack reports, passed through unchanged.
        return browserView.goBack();
    }

    @Override
    public View getView() {
        // The view is its own root, so callers can add it to a window directly.
        return this;
    }
}
