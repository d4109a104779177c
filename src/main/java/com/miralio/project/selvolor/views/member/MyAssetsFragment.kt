/*
 * Shows a tabbed pager whose pages come from ProductPagerAdapter, with a TabLayoutMediator keeping
 * the tabs in step with the ViewPager. onCreateView inflates the binding, and onViewCreated then
 * wires the adapter, the tabs and the starting page, so binding must be set before the pager is
 * touched.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.TabPagerBindingBase
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.handlers.ObserverWrapper
import app.selvolor.ui.MyAssetsFragmentBase
import app.selvolor.ui.ProductPagerAdapter

@AndroidEntryPoint
class MyAssetsFragment : MyAssetsFragmentBase() {
    private val viewModel: MemberViewModel by viewModels()
    private lateinit var binding: TabPagerBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val productAdapter = ProductPagerAdapter(this)
        binding.viewPager.adapter = productAdapter
        // Tab titles come from ObserverWrapper's tab strategy bound to this fragment
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ObserverWrapper(4, this)).attach()
        // Bundle.getInt returns 0 when the key is missing, so DEFAULT_TAB is used only when there
        // are no arguments at all; either way a missing value opens the first page.
        val currentItem = arguments?.getInt("my_appointment_display_type") ?: DEFAULT_TAB
        // Passing false jumps straight to the page with no scroll animation.
        binding.viewPager.setCurrentItem(currentItem, false)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
