/*
 * Builds the styled body text for the password-reset-sent screen: it fills a string resource with
 * the email address and hands that message, the email and a bold style span to
 * Texts.formatSentence.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.core.interactor;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.R;
import com.ixrerex.registration.common.utils.Texts;

public class DefaultForgotPasswordSentInteractor implements ForgotPasswordSentInteractor {

    protected final Resources resources;

    public DefaultForgotPasswordSentInteractor(Resources resources) {
        this.resources = resources;
    }

    @Override
    public CharSequence formatBody(Verification verification, String email, String username) {
        // The email is used twice: once as the format argument of the resource string, and again
        // as the text passed to formatSentence with the bold span.
        String message = resources.getString(R.string.idn_forgotPasswordSent_message, email);
        return Texts.formatSentence(message, email, new StyleSpan(Typeface.BOLD));
    }
}
