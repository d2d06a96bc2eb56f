/*
 * Inflates the sliding upsell message layout into itself at construction and gives its host three
 * things: peek heights for a bottom sheet, a stream of add-luggage button clicks, and a clickable
 * phrase in the third paragraph. The span built in buildHyperlinkForUpsellMessage gets the same
 * HyperLinkSubscriber that backs luggagePolicyObservable. The height methods read measured view
 * heights, so they give real values only after layout. The link method reads the paragraph's
 * current text, so it must run after that text is final.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.utils.HyperLinkSubscriber
import com.ixrerex.conciergelibrary.utils.UpsellMessageLuggageLinkSpan
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton
import java.util.Locale
import rx.Observable

class SlidingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context!!, attrs, defStyleAttr) {

    private lateinit var scrollView: NestedScrollView
    private lateinit var upsellMessageTitle: TextView
    private lateinit var upsellMessageThirdParagraph: TextView
    private lateinit var swipeIndicator: View
    private lateinit var addLuggageButton: PercentageBasedStateButton
    /**
     * Property initializers run before the init block, so this subscriber and its observable exist
     * before any span is built.
     */
    private val luggagePolicySubscriber: HyperLinkSubscriber = HyperLinkSubscriber()
    val luggagePolicyObservable: Observable<Void>? = Observable.create(luggagePolicySubscriber)

    init {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children here, which the findViewById
        // lookups below depend on.
        inflate(context, R.layout.sliding_upsell_message_view, this)
        swipeIndicator = findViewById(R.id.upsell_view_swipe_indicator)
        upsellMessageTitle = findViewById(R.id.upsell_message_tittle)
        scrollView = findViewById(R.id.nestedScrollView)
        addLuggageButton = findViewById(R.id.add_hold_luggage_button)
        upsellMessageThirdParagraph = findViewById(R.id.upsell_message_p3)
    }

    /**
     * Adds the small padding to two measured heights: an indicator of 24 and a title of 60 give 24
     * + 60 + 30 = 114, and before layout both are 0, giving 30.
     */
    fun calculatePeekHeight(): Int {
        return swipeIndicator.height + upsellMessageTitle.height + DEFAULT_SMALL_PADDING
    }

    /** How far the navigation tool moves up while the sheet peeks: the peek height and a normal padding. */
    val peekHeightWithOffset: Float
        get() = (calculatePeekHeight() + DEFAULT_NORMAL_PADDING).toFloat()

    fun buildHyperlinkForUpsellMessage() {
        val hyperlink = context.getString(R.string.ar_bag_scan_upsell_message_content_more_info)
        val spannableText = SpannableString(upsellMessageThirdParagraph.text.toString())
        // The match ignores case, so "More info" in the text finds a lowercase resource phrase; if
        // the phrase is absent, start is -1 and setSpan rejects the range.
        val start =
            spannableText.toString().lowercase(Locale.getDefault())
                .indexOf(hyperlink.lowercase(Locale.getDefault()))
        val end = start + hyperlink.length
        spannableText.setSpan(
            UpsellMessageLuggageLinkSpan(luggagePolicySubscriber, context),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        upsellMessageThirdParagraph.text = spannableText
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        upsellMessageThirdParagraph.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each read builds a new click stream from RxView.
     */
    val addLuggageObservable: Observable<Void>?
        get() = RxView.clicks(addLuggageButton)


    fun setAddLuggageButtonVisibility(visibility: Int) {
        addLuggageButton.visibility = visibility
    }

    /**
     * Unlike the Float property, this uses the real margins instead of the padding constants:
     * margins 8+8 and 12+4 with heights 24 and 60 give 16 + 16 + 24 + 60 = 116.
     */
    fun getPeekHeightWithOffset(): Int {
        val topIndicatorLayoutParams =
            swipeIndicator.layoutParams as ViewGroup.MarginLayoutParams
        val titleLayoutParams = upsellMessageTitle.layoutParams as ViewGroup.MarginLayoutParams
        val topSwipeIndicatorMargin =
            topIndicatorLayoutParams.topMargin + topIndicatorLayoutParams.bottomMargin
        val upsellMessageTitleMargins =
            titleLayoutParams.topMargin + titleLayoutParams.bottomMargin
        return (topSwipeIndicatorMargin + upsellMessageTitleMargins +
                swipeIndicator.height +
                upsellMessageTitle.height)
    }

    companion object {
        /**
         * Added straight to view heights, which are in pixels, so these are raw pixel counts with
         * no density scaling.
         */
        const val DEFAULT_NORMAL_PADDING: Int = 170
        const val DEFAULT_SMALL_PADDING: Int = 30
    }
}
