/*
 * Holds the question list and only exposes it: getQuestions hands back that same list object,
 * which is null until something outside the class fills the field.
 */
package com.ixrerex.android.fusion.cms.helper;

import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestion;

import java.util.List;

/**
 * The security questions of R.raw.security_questions.
 */
public class SecurityQuestions {

    private List<SecurityQuestion> questions;

    public List<SecurityQuestion> getQuestions() {
        return questions;
    }
}
