/*
 * Shows a paging banner carousel that moves forward by itself. The init block adds the inflated
 * layout and sets up the list's touch listener, page snapping and decorations. setAdapter supplies
 * the content and the shared layout manager. scrollInfinitely, run in a coroutine, reads that
 * manager to move one page per delay, and the public paused flag stops the stepping without ending
 * the loop.
 */
package com.miralio.project.selvolor.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.home.ui.PageIndicatorDecoration
import app.home.ui.SpacingItemDecoration
import app.ui.binding.ItemBannerBase
import app.util.dpToPx
import app.widgets.BannerTouchListener
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.views.home.CustomLayoutManager
import kotlinx.coroutines.delay

class Banner(context: Context, attrs: AttributeSet?) : ViewSwitcher(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: ItemBannerBase = let {
        ItemBannerBase.bind(LayoutInflater.from(context).inflate(R.layout.item_banner, null, false))
    }
    var paused = false
    private val bannerLayoutManager by lazy { CustomLayoutManager(context) }

    init {
        addView(binding.root)
        binding.run {
            listBanners.apply {
                setOnTouchListener(BannerTouchListener(this@Banner))
                PagerSnapHelper().attachToRecyclerView(this)
                addItemDecoration(SpacingItemDecoration(5))
                addItemDecoration(PageIndicatorDecoration(context, dpToPx(context, 5)))
            }
        }
    }

    /**
     * Never returns by itself; it ends only when the calling coroutine is cancelled at delay.
     */
    suspend fun scrollInfinitely(delayMillis: Long) {
        while (true) {
            delay(delayMillis)
            if (paused || bannerLayoutManager.itemCount <= 1) continue

            // Example: with 3 items and item 2 fully visible, offset is 3, which is past the last
            // index 2, so the list wraps to DEFAULT_INDEX.
            val offset = bannerLayoutManager.findFirstCompletelyVisibleItemPosition() + 1
            binding.listBanners.smoothScrollToPosition(
                if (offset > bannerLayoutManager.itemCount - 1) DEFAULT_INDEX else offset
            )
        }
    }



    fun setAdapter(newAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        binding.run {
            // Shows the bannerSwitcher's first child whenever new content is set.
            bannerSwitcher.setDisplayedChild(0)
            listBanners.adapter = newAdapter
            listBanners.layoutManager = bannerLayoutManager
        }
    }

}
