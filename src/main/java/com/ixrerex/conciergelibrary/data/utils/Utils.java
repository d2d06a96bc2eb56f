/*
 * Adjusts date-time patterns for twelve-hour display and lowercases AM/PM markers. It also
 * measures the widest item view an Adapter produces and sets margins on a view when its layout
 * params support them.
 */
package com.ixrerex.conciergelibrary.data.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

public final class Utils {

    private Utils() {}

    /**
     * Rewrites "jmm" tokens into twelve-hour patterns, choosing the replacement from the first
     * occurrence only. If that occurrence starts the string or follows a space, every occurrence
     * becomes "h:mma"; otherwise every one becomes "hmma". For example, "EEE jmm" becomes "EEE
     * h:mma". Null or empty input is returned unchanged.
     */
    public static String fixDateTimePattern(String dateFormat) {
        if (!TextUtils.isEmpty(dateFormat)) {
            int index = dateFormat.indexOf("jmm");
            if (index == -1) return dateFormat;
            if (index == 0 || dateFormat.charAt(index - 1) == ' ') {
                return dateFormat.replaceAll("jmm", "h:mma");
            }
            return dateFormat.replaceAll("jmm", "hmma");
        }
        return dateFormat;

    }
    public static String toLowerCaseTimeMarker(String timeFormat) {

        if (TextUtils.isEmpty(timeFormat)) {
            return timeFormat;
        }

        // Only the exact uppercase forms are replaced, so a mixed-case marker such as "Am" stays
        // as it is.
        return timeFormat.replace("AM", "am").replace("PM", "pm");
    }

    public static int getWidestView(Context context, Adapter adapter) {
      // Measure menu size
      int menu_width = 0;
      FrameLayout fakeParent = new FrameLayout(context);

      int count = adapter.getCount();
      View itemView = null;
      // The previous item view is passed back as convertView so the adapter can reuse it.
      // measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural width. An empty
      // adapter yields 0.
      for (int i = 0; i < count; i++) {
          itemView = adapter.getView(i, itemView, fakeParent);
          itemView.measure(0, 0);
          int w = itemView.getMeasuredWidth();
          if (w > menu_width) {
              menu_width = w;
          }
      }

        return menu_width;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params carry no margins are left untouched; requestLayout is needed
        // for the new margins to take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams())
                    .setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
