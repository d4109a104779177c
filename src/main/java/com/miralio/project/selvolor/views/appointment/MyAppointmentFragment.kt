/*
 * Hosts a tabbed pager of the user's appointments. onCreateView inflates the binding.
 * onViewCreated sets the pager adapter, links the tabs to the pages through TabLayoutMediator,
 * with each tab configured by TaggedCallback, and then jumps to the page chosen by the arguments.
 */
package com.miralio.project.selvolor.views.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.TaggedCallback
import app.ui.handlers.HiltMyAppointmentFragment
import app.ui.handlers.MyAppointmentPagerAdapter
import app.ui.binding.MainTabsBindingBase
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.google.android.material.tabs.TabLayoutMediator

class MyAppointmentFragment : HiltMyAppointmentFragment() {

    companion object {
        const val DEFAULT_DISPLAY = 0
    }

    private val viewModel: ConsultViewModel by viewModels()
    lateinit var binding: MainTabsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate = MainTabsBindingBase.inflate(inflater, container, false)
        this.binding = inflate
        val root: View = inflate.root
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.viewPager.setAdapter(
            MyAppointmentPagerAdapter(this@MyAppointmentFragment),
        )

        // attach must come after the adapter is set, because TabLayoutMediator throws if the pager
        // has no adapter when attached.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TaggedCallback(1, this),
        ).attach()

        // Missing arguments or a missing key both give page 0, and false jumps without animation;
        // for example, a value of 1 opens the second tab directly.
        binding.viewPager.setCurrentItem(
            this.arguments?.getInt("my_appointment_display_type") ?: 0,
            false,
        )
    }
}
