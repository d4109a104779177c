/*
 * Pages banner items into a RecyclerView. Items are typed Any, and onBindViewHolder draws only
 * those that are a Banner. Any other item, or a null placeholder, leaves its row as it was.
 * BannerDiff treats two items as the same when their promoteId values match, and redraws them when
 * they are not equal.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleItemBaseBinding
import app.ui.handlers.BannerClickListener
import app.ui.image.ImageBindingAdapter
import app.ui.listener.OnBannerClickListener
import com.miralio.project.selvolor.data.home.Banner

/**
 * The home page's picture banners (the "index" board, paged). A tap hands the banner to
 * [bannerClickListener].
 */
class ReplyAdapter : PagingDataAdapter<Any, ReplyAdapter.ItemViewHolder>(BannerDiff) {

    var bannerClickListener: OnBannerClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ArticleItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A non-Banner item or a placeholder returns before binding, so the row keeps its previous
        // title, image and click listener.
        val banner = getItem(position) as? Banner ?: return
        holder.binding.setTitle(banner.name)
        ImageBindingAdapter.loadImage(holder.binding.coverImage, banner.imageUrl)
        // The listener captures the position at bind time, and the last argument is 1 for every
        // banner here.
        holder.binding.root.setOnClickListener(BannerClickListener(bannerClickListener, position, banner, 1))
    }

    class ItemViewHolder(val binding: ArticleItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private object BannerDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as? Banner)?.promoteId == (newItem as? Banner)?.promoteId

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
