package com.ixrerex.android.fusion.messaging;

import com.ixrerex.android.engage.model.PushMessage;

import java.util.Map;

final public class NotificationHelper {

    public static final String PUSH_PAGE_ID_KEY = "pageId";
    public static final String NOTIFICATION_WEB_LINK = "web_link";

    /**
     * Extracts the pageId from a PushMessage, or the web link marker when only a web link is present.
     *
     * @param pushMessage the received push message
     * @return the trimmed pageId, {@link #NOTIFICATION_WEB_LINK}, or an empty string
     */
    public static String getPageId(PushMessage pushMessage) {
        // metadata() may be null, so a null map and an empty map both fall through to the
        // empty-string result.
        Map<String, String> metaData = pushMessage.metadata();
        if (metaData != null && !metaData.isEmpty()) {
            String pageId = metaData.get(PUSH_PAGE_ID_KEY);
            if (pageId != null && !pageId.isEmpty()) {
                // pageId takes priority over web_link when both are present; for example "\"
                // my.trips \"" becomes "my.trips".
                return trim(pageId);
            }
            String webLink = metaData.get(NOTIFICATION_WEB_LINK);
            if (webLink != null && !webLink.isEmpty()) {
                return NOTIFICATION_WEB_LINK;
            }
        }
        return "";
    }

    public static String trim(String value) {
        // Removes every double quote, not only the surrounding ones, then trims whitespace. A null
        // value throws.
        return value.replaceAll("\"", "").trim();
    }
}
