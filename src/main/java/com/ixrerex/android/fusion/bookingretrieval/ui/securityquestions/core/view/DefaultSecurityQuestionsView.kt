/*
 * Renders security questions as a list of two-option radio rows and keeps one answer code per
 * question in selections, in question order. The adapter's radio listener writes the code for the
 * row found through the group's tag, then re-checks whether every question is answered to toggle
 * the continue button. The presenter reads the codes when saving state, compares them with each
 * question's correct answer on continue, and relies on the retry dialog to reset them.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestion
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionViewModel
import rx.Observable

@SuppressLint("ViewConstructor")
class DefaultSecurityQuestionsView(
        context: Context,
        private val securityQuestions: List<SecurityQuestion>
) : ToolbarView(context), SecurityQuestionsView {

    /**
     * One view model per question, filled in init in the same order as securityQuestions, so
     * indexes here match adapter positions and saved-state array indexes.
     */
    private val selections = ArrayList<SecurityQuestionViewModel>()
    private lateinit var adapter: SecurityQuestionsViewAdapter
    private val buttonContinue: View

    init {
        View.inflate(context, R.layout.view_security_questions, this)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(context.getString(R.string.checkInSecurityQuestions_navigationTitle))

        buttonContinue = findViewById(R.id.button_accept)
        // Continue starts disabled because no question has an answer yet.
        disableContinueButton()

        for (question in securityQuestions) {
            selections.add(SecurityQuestionViewModel(question))
        }
    }

    override fun observeContinueClick(): Observable<Void> = RxView.clicks(buttonContinue)

    override fun observeToolbarClick(): Observable<Void> = RxToolbar.navigationClicks(toolbar)

    override fun displayQuestions() {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(context)
        }

        // Answer codes: 1 = positive, 0 = negative, -1 = not answered
        adapter = SecurityQuestionsViewAdapter(selections, RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val question = selections[(group.tag as Int)]
            // Any checked id other than the two options, including the -1 sent when a group is
            // cleared during rebinding, marks the question unanswered.
            when (checkedId) {
                R.id.optionPositive ->
                    question.currentAnswer = 1
                R.id.optionNegative ->
                    question.currentAnswer = 0
                else ->
                    question.currentAnswer = -1
            }
            validateContinueButtonAvailability()
        })

        recyclerView.adapter = adapter
    }

    override fun enableContinueButton() {
        buttonContinue.isEnabled = true
    }

    override fun disableContinueButton() {
        buttonContinue.isEnabled = false
    }

    /**
     * Not cancelable, so the only way out is the button that clears every answer.
     */
    override fun displayRetryWarningDialog() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.checkInSecurityQuestions_warningAlert_title))
            .setMessage(context.getString(R.string.checkInSecurityQuestions_warningAlert_message))
            .setNegativeButton(
                context.getString(R.string.checkInSecurityQuestions_warningAlert_actionButtonText)) { dialogInterface, _ ->
                    resetSelections()
                    // Disabled directly because the list rebind requested by resetSelections
                    // happens on a later layout pass.
                    disableContinueButton()
                    dialogInterface.dismiss()
                }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Returns false at the first question whose mapped answer code differs from its correct
     * answer; with no questions it returns true.
     */
    override fun validateActualAnswersVsExpectedAnswers(): Boolean {
        for (item in selections) {
            val (question, currentAnswer) = item
            val mappedPreselection = SecurityQuestionViewModel.mapResponseStoreWithBooleanValue(currentAnswer)
            if (!(mappedPreselection == question.correctAnswer))
                return false
        }
        return true
    }

    override fun validateContinueButtonAvailability() {
        var validationCount = true

        if (selections.size == securityQuestions.size) {
            for (item in selections) {
                val (_, currentAnswer) = item
                // A code that maps to null counts as unanswered and keeps continue disabled.
                if (SecurityQuestionViewModel.mapResponseStoreWithBooleanValue(currentAnswer) == null)
                    validationCount = false
            }
        } else {
            validationCount = false
        }

        when {
            validationCount -> enableContinueButton()
            !validationCount -> disableContinueButton()
        }
    }

    override fun getCurrentSelections(): IntArray {
        val answers = ArrayList<Int>()
        for (item in selections) {
            answers.add(item.currentAnswer)
        }
        return answers.toIntArray()
    }

    /**
     * Answers are read by position, so the array must hold at least one code per question, and
     * displayQuestions must have run first because the adapter is set there. The rebind re-checks
     * the radio buttons, which fires the listener and re-evaluates the continue button.
     */
    override fun restoreSelections(answers: IntArray) {
        selections.forEachIndexed { index, securityQuestionViewModel ->
            securityQuestionViewModel.currentAnswer = answers[index]
        }
        adapter.notifyDataSetChanged()
    }

    override fun resetSelections() {
        for (question in selections) {
            question.currentAnswer = -1
        }
        adapter.notifyDataSetChanged()
    }

    override fun getView(): View = this
}
