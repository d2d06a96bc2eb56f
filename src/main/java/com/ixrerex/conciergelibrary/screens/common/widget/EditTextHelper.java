/*
 * Wraps one EditText to switch it between an editable look and a read-only look, move the cursor,
 * show or hide the soft keyboard and gate a text-change stream with a flag. The key listener
 * captured at construction is what enableEditing(true) restores, and each disable refreshes it
 * first.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

/**
 * This Rx-aware helper class allows to enable/disable editing of EditText, show Keyboard,
 * start/stop observing Text Change events.
 */
public class EditTextHelper {

    private final EditText editText;
    private KeyListener originalKeyListener;
    private boolean isTextChangeObserveEnabled;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        originalKeyListener = editText.getKeyListener();
    }

    public void enableEditing(boolean enableEditing) {
        editText.setFocusable(enableEditing);
        editText.setFocusableInTouchMode(enableEditing);
        editText.setEnabled(enableEditing);
        editText.setCursorVisible(enableEditing);

        if (enableEditing) {
            editText.setKeyListener(originalKeyListener);
        } else {
            // The listener is saved only when non-null, so disabling twice keeps the listener from
            // the first call instead of storing null.
            if (editText.getKeyListener() != null) {
                originalKeyListener = editText.getKeyListener();
            }
            editText.setKeyListener(null);
        }

        Drawable background = editText.getBackground();
        if (background != null) {
            if (enableEditing) {
                background.setAlpha(255);
            } else {
                // Alpha 0 hides the background, such as an underline, without removing it, so
                // enabling brings the same drawable back at full alpha.
                background.setAlpha(0);
            }
        }
    }

    public void moveCursorToTheEnd() {
        // Posted so the selection is set after pending work in the view's message queue, such as a
        // text change made just before.
        editText.post(() -> editText.setSelection(editText.getText().length()));
    }

    public void showKeyboard(boolean showInput) {
        InputMethodManager keyboard = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showInput) {
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            keyboard.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public Observable<CharSequence> startObserveTextChange() {
        isTextChangeObserveEnabled = true;
        // The flag is read on each event, so stopObserveTextChange silences every stream returned
        // so far without unsubscribing, and a later start call resumes them.
        return RxTextView.textChanges(editText).filter((ev) -> isTextChangeObserveEnabled);
    }

    public void stopObserveTextChange() {
        isTextChangeObserveEnabled = false;
    }

}
