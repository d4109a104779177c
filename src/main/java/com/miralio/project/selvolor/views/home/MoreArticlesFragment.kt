package com.miralio.project.selvolor.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.home.ui.RoomTypePagerAdapter
import app.home.ui.HiltMoreArticlesFragmentBase
import app.ui.binding.MoreArticlesBaseBinding
import com.miralio.project.selvolor.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tabbed pager listing either articles or videos, chosen by the "pageType" argument.
 */
class MoreArticlesFragment : HiltMoreArticlesFragmentBase() {

    private lateinit var binding: MoreArticlesBaseBinding
    val articleTitles by lazy { resources.getStringArray(R.array.article_pager_titles) }
    /**
     * Any value other than "video" gets the article title, but it is still passed to the pager
     * adapter unchanged.
     */
    private var pageType = "article"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreArticlesBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Extract pageType from arguments
        arguments?.getString("pageType")?.let {
            pageType = it
        }

        // Set title based on page type
        val titleRes = if (pageType == "video") R.string.home_video_list_title else R.string.home_article_list_title
        binding.setTitle(getString(titleRes))

        val viewPager = binding.viewPager
        if (viewPager.adapter == null) {
            // The pager adapter is hosted by this fragment, so the pages are its children.
            val fragment = this
            // The page count equals the number of titles, so tabs and pages line up one to one.
            viewPager.adapter = RoomTypePagerAdapter(articleTitles.size, fragment, pageType)
        }

        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            // Set tab title based on position
            tab.text = articleTitles.getOrNull(position) ?: ""
        }.attach()

        binding.titleBar.iconLeft.setOnClickListener {
            // Navigate back to the guide (home) page using navigation component
            requireActivity().findNavController(R.id.main_nav_container).navigateUp()
        }
    }
}
