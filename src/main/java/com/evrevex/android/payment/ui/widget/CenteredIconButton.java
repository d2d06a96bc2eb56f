package com.evrevex.android.payment.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose start icon is drawn next to its text, the two centred together in the button.
 */
public class CenteredIconButton extends AppCompatButton {

    public CenteredIconButton(Context context) {
        this(context, null);
    }

    public CenteredIconButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CenteredIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable icon = getCompoundDrawablesRelative()[0];
        if (icon == null) {
            super.onDraw(canvas);
            return;
        }
        // Icon and text are laid out from the start edge, then shifted toward the end by half the free space.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        float contentWidth = icon.getIntrinsicWidth() + getCompoundDrawablePadding()
                + getPaint().measureText(getText().toString());
        float freeWidth = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
        canvas.save();
        float shift = Math.max(0f, freeWidth / 2f);
        canvas.translate(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -shift : shift, 0f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
