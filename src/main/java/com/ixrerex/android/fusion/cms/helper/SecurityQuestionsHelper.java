/*
 * Supplies the security question list by parsing a bundled raw resource rather than CMS content,
 * using the stored Android Context to reach that resource.
 */
package com.ixrerex.android.fusion.cms.helper;

import android.content.Context;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestion;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionsRepository;
import com.ixrerex.android.fusion.bookingretrieval.utils.ConfigParser;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SecurityQuestionsHelper implements SecurityQuestionsRepository {
    private Context context;

    public SecurityQuestionsHelper(Context context) {
        this.context = context;
    }

    @NotNull
    @Override
    public List<SecurityQuestion> getSecurityQuestions() {
        // The resource is parsed again on every call, into the shape the SecurityQuestions type
        // defines.
        SecurityQuestions securityQuestions = ConfigParser.parseConfigurationByType(context, SecurityQuestions.class, R.raw.security_questions);
        // A null parse result becomes a new empty list, so the @NotNull contract holds for
        // callers.
        return (securityQuestions == null) ? new ArrayList<>() : securityQuestions.getQuestions();
    }
}
