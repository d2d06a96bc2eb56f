/*
 * Builds the menu's last row once, in the constructor: it fills the version line from the
 * application name and version name and the UUID line from the build's UUID. It shows the branding
 * text when asked and makes the UUID line copy to the clipboard on tap. Nothing is bound later, so
 * the row keeps what it got when it was created.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.R;

class DynamicMenuFooterHolder extends RecyclerView.ViewHolder {

    public DynamicMenuFooterHolder(View itemView, BuildInfo buildInfo, boolean shouldShowBrandingText) {
        super(itemView);
        TextView version = itemView.findViewById(R.id.version);
        String appVersion = itemView.getContext()
                .getString(R.string.appVersion, buildInfo.getApplicationName(),
                        buildInfo.getVersionName());
        version.setText(appVersion);
        TextView tvUUID = setFooterContent(itemView, buildInfo);
        if (shouldShowBrandingText) {
            TextView copyrightTextView = itemView.findViewById(R.id.versionCopyright);
            copyrightTextView.setVisibility(View.VISIBLE);
        }
        copyUUID(itemView, tvUUID);
    }

    public static int getLayoutToInflate() {
        return R.layout.dynamic_menu_footer;
    }

    @NonNull
    private TextView setFooterContent(View itemView, BuildInfo buildInfo) {
        TextView version = itemView.findViewById(R.id.version);
        TextView tvUUID = itemView.findViewById(R.id.tvUUID);
        String appVersion = itemView.getContext()
                .getString(R.string.appVersion, buildInfo.getApplicationName(),
                        buildInfo.getVersionName());
        version.setText(appVersion);
        String uuid = itemView.getContext().getString(R.string.uuid, buildInfo.getUuid());
        tvUUID.setText(uuid);
        return tvUUID;
    }

    private void copyUUID(View itemView, TextView tvUUID) {
        ClipboardManager clipboardManager = (ClipboardManager) itemView.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is built once, from the displayed text with every "UUID:" removed, so later
        // changes to the view do not change what gets copied.
        ClipData clip = ClipData.newPlainText("text", tvUUID.getText().toString().replace("UUID:", ""));
        // Without a clipboard service no listener is set, and tapping the UUID does nothing.
        if (clipboardManager != null) {
            // Copy the UUID only when the user taps it
            tvUUID.setOnClickListener(v -> {
                clipboardManager.setPrimaryClip(clip);
                Toast.makeText(itemView.getContext(),
                        R.string.dynamicMenu_copyToClipboard_text,
                        Toast.LENGTH_SHORT).show();
            });
        }
    }
}
