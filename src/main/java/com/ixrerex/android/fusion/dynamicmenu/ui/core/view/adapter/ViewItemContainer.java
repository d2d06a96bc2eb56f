package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter;

/**
 * One row of the menu list: its content (null for separators, licences and footer) and its view
 * type.
 */
public class ViewItemContainer {

    private final Object content;
    private final int type;

    public ViewItemContainer(Object content, int type) {
        this.content = content;
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
