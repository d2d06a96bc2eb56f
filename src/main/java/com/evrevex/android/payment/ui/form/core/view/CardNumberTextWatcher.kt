/*
 * Reformats an editable card number in place into four-digit groups and reports it to a
 * subscriber. Edits made inside afterTextChanged re-enter the watcher, so only the pass that finds
 * nothing left to change emits.
 */
package com.evrevex.android.payment.ui.form.core.view

import android.text.Editable
import android.text.TextWatcher
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.evrevex.android.payment.utils.Constants
import rx.Subscriber

class CardNumberTextWatcher(private val subscriber: Subscriber<in TextViewTextChangeEvent>,
                            private val event: CardNumberTextChangeEvent) : TextWatcher {
    // Formats the card number into groups of four digits separated by spaces
    override fun afterTextChanged(editable: Editable) {
        val old = editable.toString().trim()
        var i = 0
        while (i < editable.length) {
            val ch1: Char? = Constants.WHITESPACE_CHAR
            val ch2 = editable[i]
            if (ch1 != null && ch1 == ch2) {
                val offset = i + 1
                // A separator survives only where offset is a multiple of 5 (index 4, 9, 14...)
                // and is not last, so "12 34" loses the one at index 2 (offset 3); i is not
                // advanced after a deletion because the next character shifts into slot i.
                if (offset % 5 != 0 || offset == editable.length) {
                    editable.delete(i, offset)
                    continue
                }
            }
            i++
        }
        i = 4
        while (i < editable.length) {
            // Example: "12345678" gets a space at index 4 and becomes "1234 5678"; a slot that
            // already holds a non-digit is left alone.
            if ("0123456789".indexOf(editable[i]) >= 0) {
                editable.insert(i, " ")
            }
            i += 5
        }
        // Only emit once the text no longer needs reformatting
        if (old == editable.toString().trim()) {
            subscriber.onNext(TextViewTextChangeEvent.create(event.textVew, editable.toString(), 0, 0, 0))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
