/*
 * Scope annotation under which the question screen component keeps one instance per binding.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class QuestionsFragmentScope
