/*
 * Declares three string codes named for a challenge's success, error and manual-cancel results.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.constants

const val THREE_DS_CHALLENGE_RESULT_SUCCESS_CODE = "ThreeDsChallengeResult"
const val THREE_DS_CHALLENGE_RESULT_ERROR_CODE = "ThreeDsChallengeErrorResult"
const val THREE_DS_CHALLENGE_MANUAL_CANCEL_CODE = "ThreeDsChallengeManualCancelResult"
