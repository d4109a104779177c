/*
 * Builds the home screen. onCreateView inflates the binding. onViewCreated then starts a one-time
 * loading coroutine, sets up the video and article lists, gives the banner listener to the reply
 * adapter, starts the collectors in observeData, and gives one shared click dispatcher to eight
 * views. The adapters are lazy fragment properties, so they are built on first use and outlive any
 * one view. The fragment exposes its binding, adapters, view model and userInfo as public members
 * and passes itself to the collector and launcher objects.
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
import androidx.recyclerview.widget.PagerSnapHelper
import app.selvolor.coroutines.BaseViewModel
import app.callbacks.ClickDispatcher
import app.home.adapter.ReplyAdapter
import app.home.ui.ArticleAdapter
import app.home.ui.HiltHomeFragmentBase
import app.home.ui.HomeArticleLoader
import app.home.ui.HomeDataCollector
import app.home.ui.HomeFeedCollector
import app.home.ui.HomeFragmentFlowLauncher
import app.home.ui.HomeFragmentInitLauncher
import app.home.ui.HomeFragmentStateLauncher
import app.home.ui.HomeInitLaunch
import app.home.ui.HomeLifecycleCollector
import app.home.ui.HomeModelFlowCollector
import app.home.ui.HomeOneTimeCollector
import app.home.ui.HomeSecondCollector
import app.home.ui.HomeVideoCollector
import app.home.ui.PageIndicatorDecoration
import app.home.ui.QuickQaAdapter
import app.home.ui.TeacherBannerAdapter
import app.home.ui.VideoAdapter
import app.ui.binding.UserCenterBinding
import app.ui.image.AppUtils
import app.ui.listener.OnBannerClickListener
import app.util.dpToPx
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.home.Banner
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Home screen. Its views are filled by the collectors in app.home.ui (full-screen promo banner,
 * teacher banners, psychological tests, quick Q&A, user info and horoscope, articles, videos and
 * the "index" picture banners); clicks and banner actions go back to the view model.
 */
class HomeFragment : HiltHomeFragmentBase() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so onViewCreated depends on that order.
     */
    lateinit var binding: UserCenterBinding
    /**
     * Filled by UserInfoCollector while the view is started. It stays null until the first user info
     * arrives, and the banner store action then passes a null role.
     */
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * Scoped to this fragment and created on first read, which must come after the fragment is
     * attached.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val viewModel: HomeViewModel get() = homeViewModel

    /**
     * Built on the first read of value, with a handler that holds this fragment; the same adapter
     * is kept when the view is recreated.
     */
    @JvmField
    val quickQaAdapter: Lazy<QuickQaAdapter> = lazy {
        QuickQaAdapter(GuideQaMenuAction(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delegated with by lazy, unlike the adapters beside it, which are exposed as Lazy objects and
     * read through value.
     */
    val replyAdapter: ReplyAdapter by lazy {
        ReplyAdapter()
    }

    /**
     * The first value read of this adapter or the article adapter also creates the view model.
     */
    @JvmField
    val videoAdapter: Lazy<VideoAdapter> = lazy {
        VideoAdapter(homeViewModel)
    }

    @JvmField
    val articleAdapter: Lazy<ArticleAdapter> = lazy {
        ArticleAdapter(homeViewModel)
    }

    /**
     * The web page opener is passed to the adapter as a callback taking two strings.
     */
    @JvmField
    val teacherBannerAdapter: Lazy<TeacherBannerAdapter> = lazy {
        @Suppress("UNCHECKED_CAST")
        TeacherBannerAdapter(HomeWebPageOpener(this) as Function2<String, String, Unit>)
    }

    /**
     * The first launch uses the fragment's lifecycleScope, not the view's, so it outlives view
     * recreation and starts again with each new view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Teacher banners, test covers and random questions are fetched once per view.
        lifecycleScope.launch(block = HomeInitLaunch(this, null) as suspend CoroutineScope.() -> Unit)

        binding.listView2.adapter = videoAdapter.value

        // Add spacing item decoration between items
        val spacingDecoration = PageIndicatorDecoration(
            requireContext(), dpToPx(requireContext(), 10)
        )
        // A spacing of 10 dp is converted to pixels for this screen before the decoration receives
        // it.
        binding.listView2.addItemDecoration(spacingDecoration)

        // Snap items into place after scrolling
        val snapHelper = PagerSnapHelper()
        // A new snap helper is made for each view, so the list settles on one item at a time.
        snapHelper.attachToRecyclerView(binding.listView2)

        binding.listView.adapter = articleAdapter.value
        // Scrolling is left to the outer container, and fixed size tells the list that adapter
        // changes never resize it.
        binding.listView.isNestedScrollingEnabled = false
        binding.listView.setHasFixedSize(true)
        replyAdapter.bannerClickListener = bannerClickListener

        // Called only after the lists have their adapters.
        observeData()

        // All these views share one listener, which branches on the view id.
        for (id in intArrayOf(
            R.id.btn_more_psychometric_test, R.id.card_astrolabe, R.id.card_divination, R.id.card_fengshui,
            R.id.card_pet_communication, R.id.card_quick_to_qa, R.id.home_article_list_more, R.id.home_video_list_more
        )) {
            // Every id must exist in the layout; a missing one returns null, and the call then
            // throws NullPointerException.
            binding.root.findViewById<View>(id).setOnClickListener(clickDispatcher)
        }
    }

    /**
     * Each part of the page runs in its own coroutine in the view's scope, so all stop with the
     * view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeData() {
        val scope = viewLifecycleOwner.lifecycleScope
        // Three launchers take the fragment twice plus a lifecycle state, RESUMED here and STARTED
        // below; the other collectors take only the fragment.
        scope.launch { HomeFragmentInitLauncher(this@HomeFragment, Lifecycle.State.RESUMED, this@HomeFragment).launch() }
        scope.launch { HomeOneTimeCollector(this@HomeFragment).invokeSuspend() }
        scope.launch { HomeLifecycleCollector(this@HomeFragment, Lifecycle.State.STARTED, this@HomeFragment).invokeSuspend() }
        scope.launch { HomeSecondCollector(this@HomeFragment).invokeSuspend() }
        scope.launch { HomeArticleLoader(this@HomeFragment).invokeSuspend() }
        scope.launch(block = HomeDataCollector(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch { HomeFragmentFlowLauncher(this@HomeFragment, Lifecycle.State.STARTED, this@HomeFragment).launch() }
        scope.launch { HomeVideoCollector(this@HomeFragment)() }
        scope.launch { HomeFragmentStateLauncher(this@HomeFragment, Lifecycle.State.STARTED, this@HomeFragment).launch() }
        scope.launch { HomeModelFlowCollector(this@HomeFragment)() }
        // This collector also receives the launched coroutine's own scope.
        scope.launch { HomeFeedCollector(this@HomeFragment)(this) }
    }

    /**
     * Exists from construction, before any view, and this one instance serves all eight views
     * wired in onViewCreated.
     */
    private val clickDispatcher = ClickDispatcher(5, this)

    /**
     * Logs the banner name when present, then handles four action types, matched exactly and
     * case-sensitively, and returns. Any other or null type falls through to the url. A null
     * banner logs nothing and ends at the empty url check.
     */
    val bannerClickListener: OnBannerClickListener = object : OnBannerClickListener {
        override fun onBannerClick(banner: Banner?) {
            banner?.name?.let { AppUtils.logEvent("點擊本月BN_$it", mapOf("名稱" to it)) }
            when (banner?.actionType) {
                "open_facebook" -> {
                    homeViewModel.openUrl(requireActivity(), "https://www.facebook.com/profile.php?id=100000000000000")
                    return
                }
                "open_add_valued" -> {
                    // Subscribed users only get the progress indicator; others get the store
                    // points sheet.
                    if (homeViewModel.isSubscribed()) homeViewModel.showProgress(true) else {
                        BaseViewModel.showStorePointFragment(childFragmentManager, userInfo?.userRole)
                    }
                    return
                }
                "open_subscribe" -> {
                    // Same check, but unsubscribed users go to the subscription page.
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
            // Example: a null type with a url set opens go_web_page; a null or empty url ends with
            // nothing done.
            val webPath = banner?.url
            if (webPath.isNullOrEmpty()) {
                return
            }
            // The destination receives the url under the key webPath.
            val argument = bundleOf("webPath" to webPath)
            homeViewModel.navigateTo(R.id.go_web_page, argument)
        }
    }
}
