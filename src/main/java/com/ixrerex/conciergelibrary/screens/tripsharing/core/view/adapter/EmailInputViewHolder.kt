/*
 * Binds the email text field row of the list and turns typing into callbacks. While the user
 * types, text containing a comma, semicolon or whitespace is stripped of those characters and
 * submitted. Any other text is reported with its cursor position and whether it matches Android's
 * email pattern. The IME Done action also submits. If the add callback returns true, the field is
 * cleared. setData redraws the field from an EmailInputModel while the text listener is muted.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailInputModel

class EmailInputViewHolder private constructor(
    view: View,
    onInputTextChanged: (String, Int) -> Unit,
    private val onAddEmailTriggered: (String) -> Boolean,
    private val onValidEmailTyped: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val edtEmailInput: TextInputEditText = view.findViewById(R.id.con_edt_email_input)
    private val edtEmailInputLayout: TextInputLayout = view.findViewById(R.id.con_edt_email_input_layout)

    // used to prevent infinite loop when setting new text by code to the editText
    private var disableTextChangedListener = false

    /**
     * Matches one or more commas, semicolons or whitespace characters anywhere in the text.
     */
    private val keysToSubmitEmailRegex = Regex("[,;\\s]+")

    init {
        edtEmailInput.apply {

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // no-op
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    if (!disableTextChangedListener) {
                        // When separator characters are found, onInputTextChanged is not called
                        // for that change. The stripped text is submitted instead.
                        if (!submitKeyPressed(s)) {
                            // The clearing setText("") in addEmailTriggered is not muted, so it
                            // comes back here as "". That reports onValidEmailTyped("", false) and
                            // onInputTextChanged("", 0).
                            onInputTextChanged(s.toString(), edtEmailInput.selectionStart)
                        }
                    }
                }
            })

            setOnEditorActionListener(this@EmailInputViewHolder::onEditorAction)
        }
    }

    fun setData(emailInputModel: EmailInputModel) {
        disableTextChangedListener = true
        edtEmailInput.setText(emailInputModel.text)
        // The selection must lie within the new text's length, or EditText.setSelection throws
        // IndexOutOfBoundsException.
        edtEmailInput.setSelection(emailInputModel.selection)
        disableTextChangedListener = false

        if (emailInputModel.hasError) {
            showError(emailInputModel.errorMessage)
        } else {
            hideError()
        }
    }

    private fun showError(errorMessage: String?) {
        edtEmailInputLayout.isErrorEnabled = true
        edtEmailInputLayout.error = errorMessage
    }

    private fun hideError() {
        edtEmailInputLayout.error = ""
        edtEmailInputLayout.isErrorEnabled = false
    }

    /**
     * Only IME_ACTION_DONE is consumed. Other actions return false so default editor handling
     * still applies.
     */
    private fun onEditorAction(v: View?, actionId: Int, event: KeyEvent?): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addEmailTriggered()
            true
        } else {
            false
        }

    private fun submitKeyPressed(s: CharSequence): Boolean = keysToSubmitEmailRegex.containsMatchIn(s).also { submit ->
        if (submit) {
            disableTextChangedListener = true
            edtEmailInput.setText(s.replace(keysToSubmitEmailRegex, ""))
            disableTextChangedListener = false
            addEmailTriggered()
        } else {
            onValidEmailTyped(edtEmailInput.text.toString(), Patterns.EMAIL_ADDRESS.matcher(s).matches())
        }
    }

    private fun addEmailTriggered() {
        // The field is cleared only when the callback accepts the text. Otherwise the typed text
        // stays for correction.
        if (onAddEmailTriggered(edtEmailInput.text.toString())) {
            edtEmailInput.setText("")
        }
    }

    companion object {
        fun getInstance(
            parent: ViewGroup,
            onInputTextChanged: (String, Int) -> Unit,
            onAddEmailTriggered: (String) -> Boolean,
            onValidEmailTyped: (String, Boolean) -> Unit
        ) = EmailInputViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.con_trip_sharing_input_item, parent, false),
            onInputTextChanged,
            onAddEmailTriggered,
            onValidEmailTyped
        )
    }
}
