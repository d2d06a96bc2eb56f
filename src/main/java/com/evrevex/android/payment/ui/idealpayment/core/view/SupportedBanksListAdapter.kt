/*
 * Shows each Bank's name in a RecyclerView row and passes row taps on as adapter positions through
 * clickEvent. Each bind attaches a listener that stores the tapped holder and pushes its position
 * into a PublishSubject. Because the subject is a PublishSubject, a subscriber sees only taps made
 * after it subscribes, so it must subscribe before the user can tap.
 */
package com.evrevex.android.payment.ui.idealpayment.core.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.payment.R
import com.evrevex.android.payment.model.Bank

import rx.Observable
import rx.subjects.PublishSubject

class SupportedBanksListAdapter(private val banks: List<Bank>, private val context: Context) : RecyclerView.Adapter<SupportedBanksListAdapter.SupportedBanksListItemViewHolder>() {
    private val clickSubject = PublishSubject.create<Int>()
    /**
     * Typed as Observable so outside code can subscribe but cannot emit positions.
     */
    val clickEvent = clickSubject as Observable<Int>
    private var currentItem: SupportedBanksListItemViewHolder? = null

    /**
     * Every row uses this one layout, so onCreateViewHolder ignores viewType.
     */
    private val layoutToInflate: Int
        @LayoutRes
        get() = R.layout.ideal_select_bank_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportedBanksListItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutToInflate, parent, false)
        return SupportedBanksListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SupportedBanksListItemViewHolder, position: Int) {
        val name = banks[position].name
        holder.title.text = name
        // position is captured when the row is bound; banks is a fixed List, so the index still
        // matches banks when the row is tapped.
        holder.layout.setOnClickListener { handleItemClicks(holder, position) }
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    private fun handleItemClicks(currentItem: SupportedBanksListItemViewHolder,
                                 position: Int) {
        this.currentItem = currentItem
        clickSubject.onNext(position)
    }

    class SupportedBanksListItemViewHolder(var layout: View) : RecyclerView.ViewHolder(layout) {
        var title: TextView

        init {
            title = layout.findViewById(R.id.bank_select_bank_name)
        }
    }
}
