/*
 * Builds an error panel from a layout: an icon preset to a broken-link drawable, a message text
 * and a retry button, each found by id after inflation. Callers fill in the texts and the icon
 * through the setters, using resource ids or plain text. They also attach their own click handler
 * to the button returned by getTryAgainButton.
 */
package com.dalsalor.android.compasswidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dalsalor.android.compasswidget.R;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;

public class ErrorView extends LinearLayout {

    private final AutoTintImageView icon;
    private final TextView errorText;
    private final Button tryAgainButton;

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation adds the layout's children to this view, so it must come before the lookups
        // below.
        inflate(context, R.layout.view_error, this);

        icon = findViewById(R.id.error_icon);
        icon.setImageResource(R.drawable.ic_broken_chain_error);
        errorText = findViewById(R.id.error_message);
        tryAgainButton = findViewById(R.id.error_button);
    }

    /**
     * Returned as a plain View; BrowserView uses it to attach a reload on click.
     */
    public View getTryAgainButton() {
        return tryAgainButton;
    }

    public void setText(@StringRes int textRes) {
        errorText.setText(textRes);
    }

    public void setText(CharSequence text) {
        errorText.setText(text);
    }

    public void setButtonText(@StringRes int textRes) {
        tryAgainButton.setText(textRes);
    }

    public void setButtonText(CharSequence text) {
        tryAgainButton.setText(text);
    }

    public void setIconImage(@DrawableRes int icon) {
        this.icon.setImageResource(icon);
    }
}
