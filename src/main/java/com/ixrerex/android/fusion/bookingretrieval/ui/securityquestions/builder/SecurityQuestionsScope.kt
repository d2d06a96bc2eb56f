/*
 * Dagger scope that keeps one instance of each binding per security questions component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SecurityQuestionsScope
