/*
 * Pages notifications into a list, one row per notification, each bound through its data binding.
 * DiffCallback matches rows by notificationId and redraws a row when its old and new items are not
 * equal. A notification that changes but keeps its id is therefore updated in place rather than
 * removed and re-added.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationItemBinding
import com.miralio.project.selvolor.data.account.NotificationItem

/**
 * The notification list's rows: each binds one notification's title and message.
 */
class NotificationAdapter : PagingDataAdapter<NotificationItem, NotificationAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder (null) row keeps what it showed.
        getItem(position)?.let {
            holder.binding.setItem(it)
            // Runs the pending binding at once, so the row shows its data when it is bound rather
            // than on a later pass.
            holder.binding.executePendingBindings()
        }
    }

    class ViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        /**
         * Equal ids mean the same row across refreshes, whatever else changed.
         */
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
            oldItem.notificationId == newItem.notificationId

        override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem == newItem
    }
}
