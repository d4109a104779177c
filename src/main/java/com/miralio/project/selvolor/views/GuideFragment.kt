/*
 * Hosts the guide screen, with a bottom navigation bar and a child NavHostFragment. onViewCreated
 * wires everything in order. It registers a destination tracker and the bottom-nav listener,
 * starts the guide navigation lifecycle, and sends first-time users to the tutorial. Last, it
 * applies one-shot page arguments through startPage. onDestroyView removes the tracker that
 * onViewCreated stored.
 */
package com.miralio.project.selvolor.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel

import app.ui.binding.BottomNavBindingBase

import app.callbacks.HiltGuideFragment
import app.callbacks.NavigationTracker
import app.callbacks.guideNavigationLifecycle

import app.ui.handlers.CallbackAdapter

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GuideFragment : HiltGuideFragment() {


    companion object {
        const val START_PAGE = 0
    }

    // 绑定对象：
    // - 持有布局生成的 DataBinding，用于访问底部导航等视图。
    lateinit var binding: BottomNavBindingBase

    // 主页面 NavHostFragment：
    // - 懒加载查找 `guide_nav_container` 上的宿主 Fragment。
    private val navHostFragment: NavHostFragment by lazy {
        // Resolved on first use. The cast throws if the container does not hold a NavHostFragment.
        childFragmentManager.findFragmentById(R.id.guide_nav_container) as NavHostFragment
    }

    // 主页面 NavController：
    // - 来自子导航宿主。
    val navController: NavController by lazy { navHostFragment.navController }

    /**
     * Scoped to this fragment, so each GuideFragment instance gets its own view models.
     */
    val mainViewModel: MainViewModel by viewModels()

    val consultViewModel: ConsultViewModel by viewModels()

    private var destinationTracker: NavigationTracker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomNavBindingBase.inflate(inflater, container, false)
        return binding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tracker = NavigationTracker()
        navController.addOnDestinationChangedListener(tracker)
        // Kept so onDestroyView can remove this same listener instance.
        destinationTracker = tracker

        binding.bottomNavigation.setOnItemSelectedListener(CallbackAdapter(1, this))

        // Runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            guideNavigationLifecycle(this@GuideFragment, Lifecycle.State.RESUMED, this@GuideFragment)
        }

        val settings = mainViewModel.settings
        // Blocks the calling thread until the flag is read, so the tutorial decision is made
        // before startPage runs.
        if (!runBlocking { settings.isTutorialShown() }) {
            // 未完成教程：显示引导页
            mainViewModel.onNavigationSelected(R.id.tutorialFragment)
            val model = mainViewModel
            // The flag is written in the view model's scope, so the write is not tied to this view
            // and the tutorial shows only once.
            model.viewModelScope.launch {
                model.settings.setTutorialShown(true)
            }


        }

        startPage(mainViewModel)

    }

    override fun onDestroyView() {
        destinationTracker?.let { navController.removeOnDestinationChangedListener(it) }
        destinationTracker = null
        super.onDestroyView()
    }

    /**
     * 设置初始页面：
     * - 从 `arguments` 中读取 `guidePage` 索引并切换底部导航选中项；
     * - 切换后清除该参数，避免重复触发；
     * - 若 `arguments` 中带有 `redirectPageId`，则跳转到该页面并重置该参数。
     *
     * @param mainViewModel 主视图模型，用于跳转页面
     */
    private fun startPage(mainViewModel: MainViewModel) {
        // A missing key yields 0, and null arguments fall back to START_PAGE. The value is used as
        // a menu item id, not a position.
        val page = arguments?.getInt("guidePage")?:START_PAGE
        if (page > START_PAGE) {
            binding.bottomNavigation.selectedItemId = page
            // Removed so that recreating the view does not reselect the page.
            arguments?.remove("guidePage")

        }

        val id = arguments?.getInt("redirectPageId")?:START_PAGE
        if (id > START_PAGE) {
            mainViewModel.onNavigationSelected(id)
            // Reset to 0 instead of removed, which is enough because only values above 0 trigger
            // navigation.
            arguments?.putInt("redirectPageId",START_PAGE)

        }
    }
}
