/*
 * Shows transaction records as pages in a ViewPager, with tabs linked through TabLayoutMediator.
 * The boolean argument is_only_diamond both hides the tab strip and is passed to the pager
 * adapter, so the two stay consistent. Titles come from a string array, and tabItems pairs them
 * with icons.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.binding.BaseTabsBinding
import com.miralio.project.selvolor.R
import com.google.android.material.tabs.TabLayoutMediator
import handlers.FragmentClickListener
import app.callbacks.TaggedCallback
import app.selvolor.ui.TransactionPagerAdapter
import kotlin.math.min

class TransactionRecordFragment : Fragment() {

    lateinit var binding: BaseTabsBinding
    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    val titles: Array<String> by lazy { resources.getStringArray(R.array.member_pager_titles) }

    // 分頁標題對應的圖示
    val tabItems: Map<String, Int> by lazy {
        val titleList = titles
        val icons = arrayOf(R.drawable.ic_diamond_small, R.drawable.ic_point_small)
        // Pairs only as many entries as the shorter array has; for example, 3 titles and 2 icons
        // give 2 entries.
        val count = min(icons.size, titleList.size)
        var i = 0
        // The sequence is lazy, so takeWhile checks i before map increments it; i goes 0, 1 and
        // stops at count. If two titles are equal, toMap keeps the later icon.
        icons.asSequence().takeWhile { i < count }
            .map { icon -> titleList[i++] to icon }
            .toMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaseTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 僅顯示鑽石
        val isOnlyDiamond = arguments?.getBoolean("is_only_diamond") ?: false
        // A missing bundle or key yields false, so tabs are shown by default.
        binding.tabLayout.isVisible = !isOnlyDiamond
        // 設置ViewPager屬性
        binding.viewPager.adapter = TransactionPagerAdapter(this, isOnlyDiamond)
        // 設置Tablayout屬性
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TaggedCallback(4, this)).attach()
        // Wires the title bar's back icon to a listener that gets this fragment and 13.
        binding.titleBar.iconLeft.setOnClickListener(FragmentClickListener(13, this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
