/*
 * Shows a RecyclerView of email entries in which each EmailEdit.Added item becomes a removable
 * email row and each EmailEdit.Editing item becomes an input row. The adapter only reads the list
 * it is given. The owner changes that list and then calls onEmailAdded, deleteEmail or
 * onEmailInputStateChanged, which issue the matching notify calls. Typing, adding and delete
 * clicks are passed back out through the constructor lambdas.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.view.adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit

internal class EmailListAdapter(
    private val emailList: List<EmailEdit>,
    private val recyclerView: RecyclerView,
    private val onEmailInputTextChanged: (String, Int) -> Unit,
    private val onAddEmail: (String) -> Boolean,
    private val onEmailDeleteTriggered: (EmailEdit.Added, Int) -> Unit,
    private val onValidEmailTyped: (String, Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_EMAIL = 1
        private const val TYPE_EDITTEXT = 2
    }

    override fun getItemCount(): Int = emailList.size

    /**
     * The throwing branch is not reached while getItemViewType returns only these two ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMAIL -> EmailItemViewHolder.getInstance(parent)
            TYPE_EDITTEXT -> EmailInputViewHolder.getInstance(
                parent,
                onEmailInputTextChanged,
                onAddEmail,
                onValidEmailTyped
            )
            else -> throw Resources.NotFoundException("No viewType '$viewType' defined")
        }
    }

    /**
     * The casts assume each item still has the type that getItemViewType reported for it. Swapping
     * an Editing item for an Added one without a notify call throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val emailModel = emailList[position]
        when (holder) {
            is EmailInputViewHolder -> holder.setData((emailModel as EmailEdit.Editing).model)
            is EmailItemViewHolder -> {
                holder.setData((emailModel as EmailEdit.Added).email)
                // adapterPosition is read at click time, so the index stays correct after rows
                // above it are removed. It is NO_POSITION (-1) while a change is pending.
                holder.setOnCloseButtonClick {
                    onEmailDeleteTriggered(emailModel, holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (emailList[position]) {
            is EmailEdit.Editing -> TYPE_EDITTEXT
            is EmailEdit.Added -> TYPE_EMAIL
        }
    }

    /**
     * Call this only after the item is already in the list, because RecyclerView reads the new
     * size during the next layout.
     */
    fun onEmailAdded(position: Int) {
        notifyItemInserted(position)
        scrollToBottom()
    }

    fun deleteEmail(position: Int) {
        notifyItemRemoved(position)
    }

    fun onEmailInputStateChanged() {
        notifyEmailInputChanged()
        scrollToBottom()
    }

    /**
     * Posting delays the scroll until the queued notify changes have been laid out. The target is
     * always position 0.
     */
    private fun scrollToBottom() {
        recyclerView.post {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun notifyEmailInputChanged() {
        notifyItemChanged(0)
    }
}
