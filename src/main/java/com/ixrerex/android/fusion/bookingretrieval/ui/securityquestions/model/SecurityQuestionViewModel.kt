/*
 * Pairs a question with the user's answer stored as an int, where STORE_NULL (-1, the default)
 * means no answer, STORE_FALSE false and STORE_TRUE true.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model

data class SecurityQuestionViewModel @JvmOverloads constructor(
    val question: SecurityQuestion,
    var currentAnswer: Int = STORE_NULL) {

    companion object {
        const val STORE_NULL = -1
        const val STORE_FALSE = 0
        const val STORE_TRUE = 1

        /**
         * Any value other than 0 or 1, including STORE_NULL, maps to null.
         */
        fun mapResponseStoreWithBooleanValue(responseStore: Int) = when (responseStore) {
            STORE_FALSE -> false
            STORE_TRUE -> true
            else -> null
        }
    }
}
