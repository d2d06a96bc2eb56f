/*
 * Text view that reports the selected text to a single listener whenever the user picks Copy from
 * its context menu. The report is a CopiedItem built from the selection and the type given through
 * setType, which stays null until setType is called. Other menu actions, and copies made while no
 * listener is set, pass straight through. The normal copy behavior always runs after the listener
 * has been notified.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.view.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.CopiedItem;

public class CallbackCopyTextView extends AppCompatTextView {

    private OnCopyCallback onCopyCallback;
    private CopiedItem.Type type;

    public CallbackCopyTextView(Context context) {
        super(context);
    }

    public CallbackCopyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CallbackCopyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(CopiedItem.Type type) {
        this.type = type;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (onCopyCallback != null && id == android.R.id.copy) {
            // selection start may lie after selection end when selecting backwards
            int selectionMin = Math.min(getSelectionStart(), getSelectionEnd());
            int selectionMax = Math.max(getSelectionStart(), getSelectionEnd());
            // The selection is read from getText before super runs. For example, a backward
            // selection from 7 to 3 reports substring(3, 7).
            String selectedText = getText().toString().substring(selectionMin, selectionMax);
            onCopyCallback.onTextCopied(new CopiedItem(selectedText, type));
        }
        // Calling super in every case keeps the platform's own copy and other menu actions
        // working; the callback only observes them.
        return super.onTextContextMenuItem(id);
    }

    public void setOnCopyCallback(OnCopyCallback onCopyCallback) {
        this.onCopyCallback = onCopyCallback;
    }

    public interface OnCopyCallback {

        void onTextCopied(CopiedItem copiedItem);
    }
}
