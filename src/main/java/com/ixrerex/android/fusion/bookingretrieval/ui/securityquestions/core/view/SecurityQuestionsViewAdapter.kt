/*
 * Binds each question view model to a row showing its text and a two-option radio group whose
 * check reflects the stored answer code. One shared checked-change listener is attached to every
 * group when its holder is created. Because holders are recycled, each bind stores the row
 * position in the group's tag so the listener can tell which question changed.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionViewModel
import com.ixrerex.android.fusion.core.utils.CoreLocale

class SecurityQuestionsViewAdapter(
        private val questions: List<SecurityQuestionViewModel>,
        private var listener: RadioGroup.OnCheckedChangeListener
) : RecyclerView.Adapter<SecurityQuestionsViewAdapter.SecurityQuestionsViewHolder>() {

    @LayoutRes
    private fun getLayoutToInflate(): Int {
        return R.layout.security_question_item
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityQuestionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutToInflate(), parent, false)
        return SecurityQuestionsViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: SecurityQuestionsViewHolder, position: Int) {
        holder.text.text = CoreLocale.getTranslationByDeviceLanguage(questions[position].question.text)
        // The tag is set before checking, so the listener, which fires on check and clearCheck,
        // writes to this position rather than to the row the holder showed before.
        holder.selection.tag = position

        // Answer codes: 1 = positive, 0 = negative, -1 = not answered
        when (questions[position].currentAnswer) {
            1 ->
                holder.selection.check(R.id.optionPositive)

            0 ->
                holder.selection.check(R.id.optionNegative)

            -1 -> {
                holder.selection.clearCheck()
            }
        }
    }

    inner class SecurityQuestionsViewHolder(
            val view: View,
            listener: RadioGroup.OnCheckedChangeListener
    ) : RecyclerView.ViewHolder(view) {
        val text = itemView.findViewById<TextView>(R.id.text)
        val selection = itemView.findViewById<RadioGroup>(R.id.selectionForQuestion)
            .also {
                // Set once per holder; row identity comes only from the tag updated in each bind.
                it.setOnCheckedChangeListener(listener)
            }
    }
}
