/*
 * Shows five tutorial images as a horizontal banner that snaps one page at a time, with a page
 * indicator and a click handler on the empty icon.
 */
package com.miralio.project.selvolor.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import app.agora.chat.ChatClickHandler
import app.home.ui.PageIndicatorDecoration
import app.home.ui.PictureBannerAdapter
import app.ui.binding.ImageListBinding
import app.util.dpToPx
import com.miralio.project.selvolor.R

/**
 * 教學
 */
class TutorialFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView and never cleared, so it is only usable once the view has been created.
     */
    private lateinit var binding: ImageListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ImageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order of this list is the order in which the pages appear.
        val images =
            listOf(
                R.drawable.ic_teaching_post,
                R.drawable.ic_teaching_clap,
                R.drawable.ic_teaching_main,
                R.drawable.ic_teaching_fight,
                R.drawable.ic_teaching_search,
            )

        binding.listView.adapter = PictureBannerAdapter(images)

        // The indicator decoration gets 10dp converted to pixels for the current screen density.
        val decoration =
            PageIndicatorDecoration(
                requireContext(),
                dpToPx(requireContext(), 10),
            )

        binding.listView.addItemDecoration(decoration)
        // Makes a fling or drag settle on one whole image at a time, so the list behaves like a
        // pager.
        PagerSnapHelper().attachToRecyclerView(binding.listView)

        binding.emptyIcon.setOnClickListener(ChatClickHandler(10, this))
    }
}
