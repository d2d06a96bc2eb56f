/*
 * Decorator for a ClickableSpan that notifies an optional listener on each click before passing
 * the click to the wrapped span. Drawing and the underlying style are both delegated to the
 * wrapped span, so the wrapper looks the same as the span it replaces.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.view.utils;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableSpanWithCallback extends ClickableSpan {

    private ClickableSpan original;
    private OnClickableSpanActions onClickableSpanActions;

    public ClickableSpanWithCallback(ClickableSpan span) {
        original = span;
    }

    @Override
    public void onClick(View widget) {
        if (onClickableSpanActions != null) {
            onClickableSpanActions.onClickOnSpan();
        }
        original.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link styling first, and the wrapped span then overrides it, so
        // the original span's appearance wins.
        super.updateDrawState(ds);
        original.updateDrawState(ds);
    }

    @Override
    public CharacterStyle getUnderlying() {
        return original.getUnderlying();
    }

    public void setOnClickableSpanActions(OnClickableSpanActions onClickableSpanActions) {
        this.onClickableSpanActions = onClickableSpanActions;
    }

    public interface OnClickableSpanActions {
        void onClickOnSpan();
    }

}
