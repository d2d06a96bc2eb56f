/*
 * Shows each payment option string as a row whose title, description and icon are looked up from
 * resources by name, and turns row taps into an Rx stream of the tapped option. One click
 * subscriber is shared by the adapter and every view holder: holders forward clicks to it, and it
 * pushes the option to the single subscriber the stream registered.
 */
package com.evrevex.android.payment.ui.paymentselect.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.payment.R
import com.evrevex.android.payment.utils.AdapterItemClickListener

import rx.Observable
import rx.Subscriber

class PaymentOptionItemAdapter(private val context: Context, private val options: List<String>) :
        RecyclerView.Adapter<PaymentOptionItemViewHolder>() {

    private val paymentItemObservable: Observable<String>
    private val paymentOptionItemClickSubscriber: PaymentOptionItemClickSubscriber

    /**
     * publish().autoConnect() subscribes upstream once, on the first subscription, so the
     * OnSubscribe stores one subscriber and later subscribers share its emissions.
     */
    init {
        paymentOptionItemClickSubscriber = PaymentOptionItemClickSubscriber()
        paymentItemObservable = Observable.create<String>(paymentOptionItemClickSubscriber)
                .publish().autoConnect()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutToInflate, parent, false)
        return PaymentOptionItemViewHolder(view, paymentOptionItemClickSubscriber)
    }

    override fun getItemCount() = options.size

    @SuppressLint("DiscouragedApi")
    override fun onBindViewHolder(holder: PaymentOptionItemViewHolder, position: Int) {
        val res = context.resources
        // Resource names are the prefix plus the option, so option "card" needs string
        // payment_option_title_card, string payment_option_description_card and drawable
        // payment_option_icon_card in this package.
        val textId = res.getIdentifier(PAYMENT_OPTION_TITLE_PREFIX + options[position], "string", context.packageName)
        val descriptionId = res.getIdentifier(PAYMENT_OPTION_DESCRIPTION_PREFIX + options[position], "string", context.packageName)
        val iconId = res.getIdentifier(PAYMENT_OPTION_ICON_SUFFIX + options[position], "drawable", context.packageName)

        with(holder) {
            setTitle(context.getText(textId).toString())
            setDescription(context.getText(descriptionId).toString())

            // The icon is set only when a drawable comes back; title and description have no such
            // check.
            ContextCompat.getDrawable(context, iconId)?.let {
                setIcon(it)
            }
        }
    }

    private val layoutToInflate: Int
        @LayoutRes
        get() = R.layout.payment_option_item

    fun observePaymentItemClick(): Observable<String> = paymentItemObservable

    inner class PaymentOptionItemClickSubscriber : Observable.OnSubscribe<String>, AdapterItemClickListener {

        private var subscriber: Subscriber<in String>? = null

        /**
         * Emits the option at the clicked position; clicks before the stream is subscribed, or
         * after its subscriber unsubscribes, are dropped.
         */
        override fun onClick(view: View, position: Int) {
            subscriber?.let {
                if (!it.isUnsubscribed) {
                    it.onNext(options[position])
                }
            }
        }

        override fun call(subscriber: Subscriber<in String>) {
            this.subscriber = subscriber
        }
    }

    companion object {
        const val PAYMENT_OPTION_TITLE_PREFIX = "payment_option_title_"
        const val PAYMENT_OPTION_DESCRIPTION_PREFIX = "payment_option_description_"
        const val PAYMENT_OPTION_ICON_SUFFIX = "payment_option_icon_"
    }
}
