/*
 * Serializable data holder for one ancillary item: an id, a string-to-string map of URLs, an icon
 * URL, and string-to-string title and subtitle maps, of which only the icon URL can change after
 * construction.
 */
package com.ixrerex.android.fusion.ui.home.core.view;

import java.io.Serializable;
import java.util.Map;

public class Ancillary implements Serializable {

  private String itemId;
  private Map<String, String> url;
  private String iconUrl;
  private Map<String, String> title;
  private Map<String, String> subtitle;

  /**
   * Keeps the given maps by reference; title and subtitle are not set here.
   */
  public Ancillary(String itemId, Map<String, String> url, String iconUrl) {
    this.itemId = itemId;
    this.url = url;
    this.iconUrl = iconUrl;
  }

  public String getItemId() {
    return itemId;
  }

  public Map<String, String> getUrl() {
    return url;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public Map<String, String> getTitle() {
    return title;
  }

  public Map<String, String> getSubTitle() {
    return subtitle;
  };

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }
}
