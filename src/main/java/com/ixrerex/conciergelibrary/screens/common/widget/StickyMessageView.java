/*
 * Banner layout that inflates a title and a body text view into itself. Callers set either by text
 * or string resource, or set the title from a relative last-refresh time. withTime fills both for
 * the no-connection case and returns the view, so a caller can chain show(). show and hide toggle
 * visibility, and hide uses GONE so the hidden banner takes no space.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.ocpsoft.prettytime.PrettyTime;

public class StickyMessageView extends LinearLayout {

    private final PrettyTime prettyTime = new PrettyTime();
    private TextView titleTextView;
    private TextView bodyTextView;

    public StickyMessageView(Context context) {
        super(context);
        init();
    }

    public StickyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor runs this, so both text views are set before any setter is used. The
     * layout is attached to this LinearLayout as its children.
     */
    private void init() {
        inflate(getContext(), R.layout.con_stickey_message_view, this);
        titleTextView = findViewById(R.id.con_sticky_message_title);
        bodyTextView = findViewById(R.id.con_sticky_message_body);
    }

    public void setTitle(CharSequence text) {
        titleTextView.setText(text);
    }

    /**
     * PrettyTime turns the date into a relative phrase, which is inserted into the last-refresh
     * string.
     */
    public void setTitle(Date date) {
        titleTextView.setText(getContext().getString(R.string.bannerView_noConnection_lastRefresh_android, prettyTime.format(date)));
    }

    public void setTitle(int redId) {
        titleTextView.setText(redId);
    }

    public void setBody(CharSequence text) {
        bodyTextView.setText(text);
    }

    public void setBody(int redId) {
        bodyTextView.setText(redId);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Example: a timestamp 30 seconds old gives 0 minutes and the less-than-a-minute title, while
     * one 5 minutes old gives the PrettyTime phrase in the last-refresh title. A future timestamp
     * gives a negative difference, which also takes the first branch. In both cases the body is
     * set to the not-connected message.
     */
    public StickyMessageView withTime(long timeStamp){
        PrettyTime prettyTime = new PrettyTime();

        long diffMillis = System.currentTimeMillis() - timeStamp;
        long differenceMinutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis);

        if (differenceMinutes < 1) {
            this.setTitle(R.string.bannerView_noConnection_lastRefresh_less_than_minute_android);
        } else {
            String date = prettyTime.format(new Date(timeStamp));
            this.setTitle(this.getContext().getString(R.string.bannerView_noConnection_lastRefresh_android, date));
        }
        this.setBody(R.string.bannerView_noConnection_notConnectedOrServerUnreachable);
        return this;
    }


}
