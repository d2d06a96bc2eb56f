/*
 * Inflates the already-member layout into itself and serves as the screen's view. It builds the
 * bolded email message and turns the login button and the toolbar's navigation icon into click
 * streams for the presenter.
 */
package com.ixrerex.registration.modules.alreadymember.core.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.registration.R;
import com.ixrerex.registration.common.utils.Texts;

import rx.Observable;

public class DefaultAlreadyMemberView extends FrameLayout implements AlreadyMemberView {

    private TextView messageTextView;
    private Toolbar toolbar;

    public DefaultAlreadyMemberView(Context context) {
        super(context);

        // Passing this as the root attaches the inflated layout to this FrameLayout, so both
        // findViewById calls below search it.
        FrameLayout.inflate(getContext(), R.layout.idn_already_member_view, this);

        this.messageTextView = (TextView) findViewById(R.id.idnUiAlreadyMemberMessage);
        this.toolbar = (Toolbar) findViewById(R.id.idnUiAlreadyMemberToolbar);
    }

    @Override
    public void setMessage(String email) {
        // The email fills the string resource's argument; Texts.formatSentence then receives the
        // full text, the email and a bold StyleSpan.
        CharSequence message = Texts.formatSentence(
                getContext().getString(R.string.idn_alreadyMember_message, email),
                email,
                new StyleSpan(Typeface.BOLD)
        );

        messageTextView.setText(message);
    }

    @Override
    public Observable<Void> getLoginButtonObservable() {
        // The button is looked up on each call and each call yields a new click stream; the
        // presenter subscribes once per start.
        return RxView.clicks(findViewById(R.id.idnUiLoginButton));
    }

    @Override
    public Observable<Void> getUpClicksObservable() {
        return RxToolbar.navigationClicks(this.toolbar);
    }

    @Override
    @NonNull
    public View getView() {
        // The view is its own root, so a host can use it directly as content.
        return this;
    }
}
