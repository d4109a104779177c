/*
 * Runs the home screen by wiring every list in onViewCreated. It gives adapters to the teacher
 * banner, banner, video, article and quick Q&A lists, then launches coroutines in the view's
 * lifecycle scope that copy view model flows into adapters and views. It also asks the view model
 * to fetch teachers, random questions and psychological tests. Collectors wrapped in
 * repeatOnLifecycle pause below their state, while the rest run until the view is destroyed.
 * Clicks on eight views go to the view model by id, and banner clicks are handled by action type,
 * using the cached userInfo for the store action.
 */
package com.miralio.project.selvolor.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.s_2
import app.adapters.ReplyAdapter
import app.display.ScreenUtils
import app.home.ui.ArticleAdapter
import app.home.ui.HiltHomeFragmentBase
import app.home.ui.PageIndicatorDecoration
import app.home.ui.QuickQaAdapter
import app.home.ui.TeacherBannerAdapter
import app.home.ui.VideoAdapter
import app.listeners.BannerClickListener
import app.ui.binding.UserCenterBinding
import app.ui.image.AppUtils
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.home.Banner
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import kotlinx.coroutines.launch

class HomeFragment : HiltHomeFragmentBase() {

    /**
     * Assigned in onCreateView, before onViewCreated reads it.
     */
    private lateinit var binding: UserCenterBinding
    /**
     * Updated only while the view is resumed; it is null before the first emission, and the store
     * action then passes a null role.
     */
    private var userInfo: UserInfo? = null

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * The lazy adapters are fragment properties, so each is built once and reused when the view is
     * recreated.
     */
    private val quickQaAdapter: Lazy<QuickQaAdapter> = lazy {
        QuickQaAdapter(QuickQaActionHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val replyAdapter: ReplyAdapter by lazy {
        ReplyAdapter()
    }

    /**
     * Only calls the base implementation.
     */
    override fun N() {
        super.N()
    }

    private val videoAdapter: Lazy<VideoAdapter> = lazy {
        VideoAdapter(homeViewModel)
    }

    private val articleAdapter: Lazy<ArticleAdapter> = lazy {
        ArticleAdapter(homeViewModel)
    }

    private val teacherBannerAdapter: Lazy<TeacherBannerAdapter> = lazy {
        TeacherBannerAdapter(HomeWebPageOpener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.teacherBannerList.adapter = teacherBannerAdapter.value
        // Banner rows come from the reply adapter; its click listener is set further down.
        binding.bannerList.adapter = replyAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on resume, so
            // userInfo can lag while paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.userInfo.collect {
                    userInfo = it
                }
            }
        }

        binding.videoList.adapter = videoAdapter.value

        // Add spacing item decoration between items
        val spacingDecoration = PageIndicatorDecoration(
            requireContext(), ScreenUtils.dpToPx(requireContext(), 10)
        )
        binding.videoList.addItemDecoration(spacingDecoration)

        // Snap items into place after scrolling
        val snapHelper = s_2()
        snapHelper.attachToRecyclerView(binding.videoList)

        binding.articleList.adapter = articleAdapter.value
        binding.articleList.isNestedScrollingEnabled = false
        binding.articleList.setHasFixedSize(true)
        // Shows the quick Q&A items collected below.
        binding.listView3.adapter = quickQaAdapter.value
        replyAdapter.bannerClickListener = bannerClickListener

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.filteredReplies.collect { qaList ->
                replyAdapter.replyQAs.addQAs(qaList)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null responses are skipped; otherwise the nested response's text color, teacher urls
            // and day and night images go to the adapter.
            homeViewModel.teacherForBanner.collect { response ->
                if (response == null) return@collect
                val res = response.response
                teacherBannerAdapter.value.setItemsWithDayOrNightBackgrounds(res.textColor, res.teacherUrlList, res.dayImageUrl, res.nightImageUrl)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is split into a destination id and a bundle, and navigation
                // happens only while the view is at least started.
                homeViewModel.page.collect { (id, bundle) ->
                    findNavController().navigate(id, bundle)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.guestAccessFlow.collect {
                    // The emitted value is unused; each emission just calls setGuestAccess.
                    homeViewModel.setGuestAccess()
                }
            }
        }

        // lifecycleScope runs on the main immediate dispatcher, so the teacher collector above has
        // already subscribed before this fetch starts.
        homeViewModel.fetchTeachersForBanner()

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.videoInfoStream.collect { videoInfos ->
                videoAdapter.value.updateList(videoInfos)
            }
        }

        homeViewModel.fetchRandom3QA()

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.quickQaItems.collect { items ->
                quickQaAdapter.value.submitList(items)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both flags are checked in turn, so when both are true the weekend text wins
                // because it is set last; when neither is true, the text stays as it was.
                homeViewModel.homeUiState.collect { state ->
                    if (state.isholiday) binding.submessage.text = state.holiday
                    if (state.isweekend) binding.submessage.text = state.weekend
                }
            }
        }

        homeViewModel.fetchPsychologicalTests()

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission passes the whole list to addItem.
            homeViewModel.realmArticles.collect { articleModels ->
                articleAdapter.value.addItem(articleModels)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission reloads quick questions, articles and videos; its value is ignored.
            homeViewModel.pagedCommonCommentsStateFlow.collect {
                homeViewModel.getAllQuickQuestions()
                homeViewModel.getAllArticles()
                homeViewModel.getAllVideoInfoList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only a false value hides and stops the shimmer; true never shows it again.
            homeViewModel.isLoading.collect { isLoading ->
                if (!isLoading) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBar.stopShimmer()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null feed data leaves the button as it is.
            homeViewModel.twoHrFeedDates.collect { feed ->
                if (feed == null) return@collect
                binding.feedButton.isEnabled = feed.enabled
            }
        }

        // All eight views share one listener that forwards the clicked view's id.
        binding.viewHome.setOnClickListener(clickDispatcher)
        binding.fab.setOnClickListener(clickDispatcher)
        binding.fab2.setOnClickListener(clickDispatcher)
        binding.fabRecord.setOnClickListener(clickDispatcher)
        binding.closeSearch.setOnClickListener(clickDispatcher)
        binding.btnSearch.setOnClickListener(clickDispatcher)
        binding.button.setOnClickListener(clickDispatcher)
        binding.btnMore.setOnClickListener(clickDispatcher)
    }

    /**
     * Initialized at construction, so it exists before onViewCreated uses it, even though it is
     * declared below.
     */
    private val clickDispatcher = View.OnClickListener { view ->
        homeViewModel.onHomeItemClick(view.id)
    }

    /**
     * Logs the banner name if present, then matches action_type exactly against four values, each
     * handled and returned from. Any other or null type opens the banner url in the web page, and
     * a null or empty url does nothing. Example: open_add_valued shows only progress for a
     * subscribed user, while an unsubscribed one gets the store points fragment.
     */
    private val bannerClickListener: BannerClickListener = object : BannerClickListener {
        override fun onResult(banner: Banner?) {
            banner?.name?.let { AppUtils.logEvent("點擊本月BN_$it", mapOf("名稱" to it)) }
            when (banner?.action_type) {
                "open_facebook" -> {
                    homeViewModel.openUrl(requireActivity(), "https://www.facebook.com/profile.php?id=100000000000000")
                    return
                }
                "open_add_valued" -> {
                    if (homeViewModel.isSubscribed()) homeViewModel.showProgress(true) else {
                        homeViewModel.showStorePointFragmentFor(childFragmentManager, userInfo?.userRole)
                    }
                    return
                }
                "open_subscribe" -> {
                    if (homeViewModel.isSubscribed()) homeViewModel.showProgress(true) else {
                        homeViewModel.navigateTo(R.id.go_subscription_page)
                    }
                    return
                }
                "open_Instagram" -> {
                    homeViewModel.openUrl(requireActivity(), "https://instagram.com/example_account")
                    return
                }
            }
            val webPath = banner?.url
            if (webPath.isNullOrEmpty()) {
                return
            }
            // The url goes to the web page destination under the key webPath.
            val argument = bundleOf("webPath" to webPath)
            homeViewModel.navigateTo(R.id.go_web_page, argument)
        }
    }
}
