/*
 * Opens a URI string with a view intent, always showing an untitled chooser so that the user picks
 * the app.
 */
package com.ixrerex.registration.internal.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserUtils {

    public static void openLinkInBrowser(Context context, String uriString) {
        final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        context.startActivity(Intent.createChooser(i, null));
    }
}
