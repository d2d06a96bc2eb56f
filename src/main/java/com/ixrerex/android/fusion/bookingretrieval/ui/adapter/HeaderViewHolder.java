/*
 * Holds the views of a list header row: a label, a scan button with a tinted camera icon, and a
 * scan container. Text is either set directly or looked up through a key builder and string
 * loader. Both of those helpers are optional.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final View scanPassportButton;
    private final TextView textView;
    private final View scanDocumentViewContainer;
    private final StringKeyBuilder stringKeyBuilder;
    private final StringLoader stringLoader;

    private HeaderViewHolder(View view, StringKeyBuilder stringKeyBuilder, StringLoader stringLoader) {
        super(view);
        this.stringKeyBuilder = stringKeyBuilder;
        this.stringLoader = stringLoader;
        this.textView = view.findViewById(R.id.label);
        this.scanPassportButton = view.findViewById(R.id.scan_camera_button);
        this.scanDocumentViewContainer = view.findViewById(R.id.scanPassportViewContainer);
        ImageView imageView = view.findViewById(R.id.cameraImage);
        imageView.setColorFilter(view.getContext().getResources().getColor(R.color.category3Color));
    }

    public static HeaderViewHolder getInstance(ViewGroup parent, StringKeyBuilder stringKeyBuilder, StringLoader stringLoader) {
        // attachToRoot false applies the parent's layout params but leaves adding the view to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_header, parent, false);
        return new HeaderViewHolder(view, stringKeyBuilder, stringLoader);
    }

    public static HeaderViewHolder getInstance(ViewGroup parent) {
        // Holders from this overload have no localization helpers, so setTextUsingLocalizationId
        // does nothing on them.
        return getInstance(parent, null, null);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Only makes the container visible; this class has no method that hides it.
     */
    public void displayPassportScan() {
        scanDocumentViewContainer.setVisibility(View.VISIBLE);
    }

    public View getScanPassportButtonView() {
        return scanPassportButton;
    }

    public void setTextUsingLocalizationId(String id) {
        // If either helper is null the label stays unchanged. The key combines the
        // passengerDetails header section with the id. The resolved text also becomes the content
        // description read by accessibility services.
        if (stringLoader != null && stringKeyBuilder != null) {
            String key = stringKeyBuilder.buildForHeader("passengerDetails", id);
            String text = stringLoader.getStringByKey(key);
            setText(text);
            textView.setContentDescription(text);
        }
    }
}
