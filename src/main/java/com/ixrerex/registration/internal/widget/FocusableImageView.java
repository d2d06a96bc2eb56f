/*
 * Image view whose drawable state follows another view's focus, so a state-list drawable can show
 * focus that this view does not hold itself.
 */
package com.ixrerex.registration.internal.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jakewharton.rxbinding.view.RxView;

public class FocusableImageView extends AppCompatImageView {

    private final int[] focusedState = {android.R.attr.state_focused};
    /**
     * A negated attribute matches only when the state is absent, which here means not focused.
     */
    private final int[] normalState = {-android.R.attr.state_focused};

    public FocusableImageView(Context context) {
        super(context);
    }

    public FocusableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void linkToFocusable(View view) {
        RxView.focusChanges(view).subscribe(focused -> {
            // The drawable is read on each event, so a drawable set later still picks up focus
            // changes.
            Drawable drawable = getDrawable();
            if (drawable != null) {
                drawable.setState(focused ? focusedState : normalState);
            }
        });
    }
}
