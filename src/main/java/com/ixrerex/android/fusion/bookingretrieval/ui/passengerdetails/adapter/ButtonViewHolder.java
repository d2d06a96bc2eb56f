/*
 * Row holder for the single continue button in the passenger details list. getInstance inflates
 * item_button and always builds the holder in the mode where a click first moves focus to the
 * layout's focus_receiver field and then passes the click on to the caller's listener.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    private ButtonViewHolder(@NonNull ViewGroup view,
                             View.OnClickListener listener,
                             boolean expandToKeyboard) {
        super(view);
        // Without the focus step the listener is set directly, so a null listener leaves the
        // button with no click handling.
        if (!expandToKeyboard) {
            view.findViewById(R.id.button_continue).setOnClickListener(listener);
            return;
        }
        view.findViewById(R.id.button_continue).setOnClickListener(v -> {
            // In focus mode a null listener makes the click do nothing at all, not even request
            // focus.
            if (listener != null) {
                final EditText receiver = view.findViewById(R.id.focus_receiver);
                receiver.requestFocus();
                listener.onClick(v);
            }
        });
    }

    public static ButtonViewHolder getInstance(ViewGroup parent, View.OnClickListener listener) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_button, parent, false);
        return new ButtonViewHolder(view, listener, true);
    }
}
