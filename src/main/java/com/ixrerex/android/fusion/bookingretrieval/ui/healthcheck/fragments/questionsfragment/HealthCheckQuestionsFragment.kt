/*
 * Hosts one health check question screen, chosen by an index read from its arguments. In onCreate
 * it injects its presenter and view through CheckInProvider and then starts the presenter.
 * onCreateView returns the injected view, onViewCreated asks the presenter to fill in the
 * question, and onDestroy ends the presenter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckBaseFragments
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.DefaultHealthCheckQuestionsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.HealthCheckQuestionsView
import javax.inject.Inject

class HealthCheckQuestionsFragment : HealthCheckBaseFragments() {

    companion object {
        @JvmStatic
        fun newInstance(questionNumber: Int): HealthCheckQuestionsFragment {
            val healthCheckQuestionsFragment = HealthCheckQuestionsFragment()

            val bundle = Bundle()
            bundle.putSerializable("questionNumber", questionNumber)
            healthCheckQuestionsFragment.arguments = bundle

            return healthCheckQuestionsFragment
        }
    }

    @Inject
    lateinit var healthCheckQuestionsPresenter: DefaultHealthCheckQuestionsPresenter

    @Inject
    lateinit var healthCheckQuestionsView: HealthCheckQuestionsView

    /**
     * Stays 0, the first question, when the fragment has no arguments.
     */
    var questionNumber: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Casts back the boxed Int that newInstance stored. A bundle without this key would
            // make the cast throw.
            questionNumber = arguments!!.getSerializable("questionNumber") as Int
        }
        // Injection must run before create(), because the lateinit presenter and view fields throw
        // if they are read before being set. The question number is passed in so the presenter is
        // built for this question.
        CheckInProvider.get()
            .inject(this, userBookingSelections, analyticsDimensions, healthCheckList, questionNumber)
        healthCheckQuestionsPresenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return healthCheckQuestionsView.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        healthCheckQuestionsPresenter.initQuestionContent(questionNumber)
    }

    override fun onDestroy() {
        super.onDestroy()

        healthCheckQuestionsPresenter.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("blabla")
    }
}
