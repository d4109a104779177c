package com.miralio.project.selvolor

import extensions.btnBack
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.graphics.drawable.ColorDrawable
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import app.home.ui.ArticleCommentAdapter
import app.home.ui.MoreArticlesSubPageFragment
import app.home.ui.ReportReasonDialogFragment
import app.home.ui.TeacherAdapter
import app.model.ReportReason
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.repository.ArticleDetailCoroutine
import com.miralio.project.selvolor.data.repository.ReportCommentCoroutine
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog
import com.miralio.project.selvolor.views.home.ArticleCommentFragment
import com.miralio.project.selvolor.views.home.CategoryFragment
import com.miralio.project.selvolor.views.home.MoreArticlesFragment
import com.miralio.project.selvolor.views.web.WebViewFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.MainActivity
import com.miralio.project.selvolor.views.home.HomeFragment
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.miralio.project.selvolor.views.appointment.BookingFragment
import org.junit.Assert.assertFalse
import androidx.core.os.bundleOf

/**
 * The home tab, category page, articles and the web page, reached from the app's start
 * (MainActivity, splash, guide) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private lateinit var server: BackendServer
    /**
     * app and component are getters, evaluated on every use rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = StartHarness.component(app)

    @Before
    fun setUp() {
        server = StartHarness.startBackend()
        StartHarness.prepareDevice(app)
        // Signing out of FirebaseAuth and clearing the store below make every test start as a
        // guest unless it calls signIn.
        FirebaseAuth.getInstance().signOut()
        runBlocking {
            component.dataStore.get().clear()
            // The tutorial was seen on an earlier start, so "enter" leads straight to the guide.
            component.dataStore.get().setHasTutorial(true)
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A returning member signed in, as the app keeps it: token and user id stored. */
    private fun signIn(uid: String) = runBlocking {
        // The id token is "stub-id-token:" followed by the backend uid. The cast and the !! make a
        // failed login end the test right here instead of starting as a guest.
        val login = component.accountRepository.get().loginContinuation("stub-id-token:$uid")
        val result = (login as ApiResult.Success).value.data!!
        component.dataStore.get().setToken(result.token)
        component.dataStore.get().setUserId(result.userId)
    }

    /**
     * Returns the first added fragment of type T in a depth-first walk, checking a fragment before
     * those in its child manager. The isAdded filter skips fragments that are not currently added.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? =
        allFragments(fm).firstOrNull { it is T && it.isAdded } as T?

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Polls until a T is found and has created its view. page is assigned inside the condition, so
     * the instance that satisfied it is returned. The assertion fails the test if idleUntil gives
     * false.
     */
    private inline fun <reified T : Fragment> awaitPage(activity: MainActivity): T {
        var page: T? = null
        assertTrue(StartHarness.idleUntil { page = find<T>(activity.supportFragmentManager); page?.view != null })
        return page!!
    }

    /** Starts the app and enters the guide, whose first tab is the home page. */
    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With a stored token the start passes the enter button by itself. As a guest, the button
        // must be shown and clicked before the guide opens.
        if (runBlocking { component.dataStore.get().getTokenFlow().first() } == null) {
            assertTrue(StartHarness.idleUntil { activity.findViewById<View>(R.id.btn_enter_service)?.isShown == true })
            activity.findViewById<Button>(R.id.btn_enter_service).performClick()
        }
        // The page type is inferred from the return type, so this waits for a HomeFragment with a
        // view.
        return activity to awaitPage(activity)
    }

    @Test
    fun homeShowsBannersQuestionsArticlesVideosAndTestsFromTheStandIn() {
        val (_, home) = startHome()
        assertTrue(StartHarness.idleUntil {
            home.teacherBannerAdapter.value.itemCount == 2 && home.quickQaAdapter.value.itemCount == 3 &&
                home.articleAdapter.value.itemCount == 2 && home.videoAdapter.value.itemCount == 1 &&
                home.replyAdapter.itemCount == 2
        })
        assertEquals(2, home.binding.primaryCount)
        // The full-screen promo of the day, once.
        assertTrue(StartHarness.idleUntil {
            // Matching the framework AlertDialog that has iv_full_banner picks out the promo. The
            // login request uses the appcompat AlertDialog instead.
            ShadowDialog.getShownDialogs().any { it is android.app.AlertDialog && it.isShowing && it.findViewById<View>(R.id.iv_full_banner) != null }
        })
        assertEquals("Which flower are you?", home.binding.itemA.tvPsychometricTestTitle.text.toString())
        // A guest has no horoscope.
        assertNull(home.binding.horoscope)
    }

    @Test
    fun signedInUserSeesHoroscope() {
        signIn("alice")
        val (_, home) = startHome()
        // The horoscope arrives asynchronously after the home page loads, so it is polled rather
        // than read once.
        assertTrue(StartHarness.idleUntil { home.binding.horoscope != null })
        assertNotNull(home.binding.horoscope!!.totalRate)
    }

    /** The row [position] of [adapter], created and bound the way its list would. */
    @Suppress("UNCHECKED_CAST")
    private fun <VH : RecyclerView.ViewHolder> row(adapter: RecyclerView.Adapter<VH>, parent: RecyclerView, position: Int): VH {
        // Creating and binding a holder directly gives a fully bound row at any position, even one
        // its list never laid out. parent is only the ViewGroup onCreateViewHolder asks for; the
        // holder is not added to it here.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    private inline fun <reified T : View> viewsOf(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Collects root and every descendant in depth-first order, a parent before its children.
     */
    private fun allViews(root: View): List<View> = listOf(root) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /** The login request is the app's AlertDialog (the promo banner is a framework dialog). */
    private fun loginRequestShown() = StartHarness.idleUntil {
        // Only the appcompat AlertDialog counts here. The result of idleUntil is returned, so the
        // callers assert on it.
        ShadowDialog.getShownDialogs().any { it is androidx.appcompat.app.AlertDialog && it.isShowing }
    }

    /** Picks the second of the dialog's two products, by its position in the list, so the tap goes to a row the list laid out. */
    private fun pick(dialog: TeacherProductOptionDialog): String? {
        val products = dialog.binding.recyclerView
        // Waits both for exactly two products and for a laid-out holder at position 1.
        assertTrue(StartHarness.idleUntil { dialog.adapter?.itemCount == 2 && products.findViewHolderForAdapterPosition(1) != null })
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The product id is read from the same position 1 that was tapped, so the id returned is
        // the picked one.
        return dialog.adapter!!.products[1].productId
    }

    @Test
    fun cardOpensCategoryWithTeachersAndProducts_aPickedProductOpensBooking_andForAQuestionIsSentBack() {
        signIn("alice")
        val (activity, home) = startHome()
        // The astrolabe card must open the category page with room type "astrolabe".
        home.binding.root.findViewById<View>(R.id.card_astrolabe).performClick()
        val category = awaitPage<CategoryFragment>(activity)
        assertEquals("astrolabe", category.roomType)
        // Teachers of the room type (paged) and its recommended consult products.
        assertTrue(StartHarness.idleUntil {
            // The teacher adapter must hold one teacher, and the recommended list must have laid
            // out at least two rows, meaning a holder exists at position 1.
            category.productAdapter.value.itemCount == 1 && category.binding.categoryProductRecommendList.findViewHolderForAdapterPosition(1) != null
        })
        // A product has no start time, so no row shows one (an absent start_time reads as 1970).
        fun noStartTime(page: View) = StartHarness.visibleTexts(page).let { assertFalse(it.toString(), it.any { text -> "1970" in text }) }
        noStartTime(category.requireView())
        val list = category.binding.categoryTeacherList
        // Tapping the teacher's name on a hand-built row opens that teacher's product dialog.
        row(category.productAdapter.value, list, 0).let { (it as TeacherAdapter.TeacherViewHolder).binding.nameText.performClick() }
        // From the category page the picked product opens booking and the dialog closes.
        val dialog = awaitPage<TeacherProductOptionDialog>(activity)
        // When the dialog opens for booking, emptyTextView stays hidden. The question case below
        // shows the same view as its send button.
        assertFalse(dialog.binding.emptyTextView.isShown)
        val picked = pick(dialog)
        val name = dialog.adapter!!.products[1].roomName!!
        val booking = awaitPage<BookingFragment>(activity)
        assertTrue(StartHarness.idleUntil { name in StartHarness.visibleTexts(booking.requireView()) })
        noStartTime(booking.requireView())
        // Booking receives its ConsultInfo under the argument "key", and it must carry the product
        // that was picked.
        assertEquals(picked, BundleCompat.getParcelable(booking.requireArguments(), "key", ConsultInfo::class.java)!!.productId)
        assertFalse(dialog.isAdded)

        // For a question (as the reply page opens it) the pick enables the send button, which hands it back.
        activity.mainViewModel.setPage(R.id.teacherProductsDialog, bundleOf("questionId" to "q1", "teacherId" to "t1", "roomType" to "astrolabe"))
        val forQuestion = awaitPage<TeacherProductOptionDialog>(activity)
        var result: ConsultInfo? = null
        // The listener goes on the dialog's parent fragment manager under "qaProduct", with the
        // activity as lifecycle owner. It is set before the pick, so the result sent by the button
        // is caught.
        forQuestion.parentFragmentManager.setFragmentResultListener("qaProduct", activity) { _, bundle ->
            result = BundleCompat.getParcelable(bundle, "qaProduct", ConsultInfo::class.java)
        }
        val send = forQuestion.binding.emptyTextView
        // In question mode the send button is shown but stays disabled until a product is picked.
        assertTrue(send.isShown && !send.isEnabled)
        val chosen = pick(forQuestion)
        assertTrue(StartHarness.idleUntil { send.isEnabled })
        send.performClick()
        assertTrue(StartHarness.idleUntil { result != null })
        assertEquals(chosen, result!!.productId)
    }

    @Test
    fun backFromBookingShowsTheRecommendedProductsAgain() {
        signIn("alice")
        val (activity, home) = startHome()
        home.binding.root.findViewById<View>(R.id.card_astrolabe).performClick()
        fun recommended(): RecyclerView {
            val list = awaitPage<CategoryFragment>(activity).binding.categoryProductRecommendList
            assertTrue(StartHarness.idleUntil { list.isShown && list.findViewHolderForAdapterPosition(1) != null })
            return list
        }
        fun back() {
            awaitPage<BookingFragment>(activity)
            activity.onBackPressedDispatcher.onBackPressed()
        }
        // The first recommended product opens booking, and back must return to a category page
        // whose recommended list shows its rows again.
        recommended().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        back()
        recommended()
        val category = awaitPage<CategoryFragment>(activity)
        row(category.productAdapter.value, category.binding.categoryTeacherList, 0).let { (it as TeacherAdapter.TeacherViewHolder).binding.nameText.performClick() }
        // The page type is inferred from pick's parameter as TeacherProductOptionDialog. The
        // second round goes through the teacher's dialog and must also come back with the
        // recommended list shown.
        pick(awaitPage(activity))
        back()
        recommended()
    }

    @Test
    fun moreArticlesShowsItsTabsWithTheArticles() {
        val (activity, home) = startHome()
        home.binding.root.findViewById<View>(R.id.home_article_list_more).performClick()
        val more = awaitPage<MoreArticlesFragment>(activity)
        // Five article titles are expected, and the tabs must show them in the same order.
        assertEquals(5, more.articleTitles.size)
        val tabs = viewsOf<TabLayout>(more.requireView()).single()
        assertTrue(StartHarness.idleUntil { tabs.tabCount == 5 })
        assertEquals(more.articleTitles.toList(), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        val page = awaitPage<MoreArticlesSubPageFragment>(activity)
        assertTrue(StartHarness.idleUntil { page.pagingAdapter?.itemCount == 2 })
    }

    @Test
    fun guestOpeningAnExclusiveArticleGetsTheLoginRequest() {
        val (_, home) = startHome()
        assertTrue(StartHarness.idleUntil { home.articleAdapter.value.itemCount == 2 })
        // Picks the position of the seeded exclusive article; a guest tapping it must get the
        // login request instead of the article.
        val exclusive = home.articleAdapter.value.articles!!.indexOfFirst { it.isExclusive == true }
        row(home.articleAdapter.value, home.binding.listView, exclusive).itemView.performClick()
        assertTrue(loginRequestShown())
    }

    /** Opens article a1's page as the app does from a home row, then lets the page report its article. */
    private fun openArticle(): Pair<MainActivity, WebViewFragment> {
        val (activity, home) = startHome()
        assertTrue(StartHarness.idleUntil { home.articleAdapter.value.itemCount == 2 })
        val index = home.articleAdapter.value.articles!!.indexOfFirst { it.articleId == "a1" }
        row(home.articleAdapter.value, home.binding.listView, index).itemView.performClick()
        val web = awaitPage<WebViewFragment>(activity)
        bridge(web).message("a1")
        assertTrue(StartHarness.idleUntil { web.binding.like.text.toString() == "41" })
        return activity to web
    }

    /**
     * Robolectric's shadow returns the object registered under "selvolorJS", so the test calls the
     * same methods the page's JavaScript would.
     */
    private fun bridge(web: WebViewFragment) =
        shadowOf(web.binding.webView).getJavascriptInterface("selvolorJS") as WebViewFragment.JsInterface

    private fun likes(articleId: String) = runBlocking {
        (ArticleDetailCoroutine(component.articleRepository.get(), articleId)() as ApiResult.Success).value.data!!.likeNumber
    }

    @Test
    fun articlePageLikeChangesTheCountOnTheStandIn() {
        signIn("alice")
        val (_, web) = openArticle()
        web.binding.like.performClick()
        assertTrue(StartHarness.idleUntil { likes("a1") == 42 && web.binding.like.text.toString() == "42" })
        assertTrue(web.binding.like.isChecked)
    }

    @Test
    fun commentsListAddReplyHighlightAndReport() {
        signIn("alice")
        val (activity, web) = openArticle()
        web.binding.seeComments.performClick()
        val comments = awaitPage<ArticleCommentFragment>(activity)
        val adapter = comments.commentAdapter
        assertTrue(StartHarness.idleUntil { adapter.itemCount == 1 })
        val binding = comments.binding!!

        // Reply to c1: the row is highlighted and the reply is sent with c1's id.
        val first = row(adapter, binding.listComments, 0) as ArticleCommentAdapter.CommentViewHolder
        // Reply mode is set by the reply button and keyed by the comment's id.
        first.binding.btnReply.performClick()
        assertEquals("c1", adapter.replyingCommentId)
        // Binding the same holder again applies the highlight, since the adapter reads
        // replyingCommentId when it binds.
        adapter.onBindViewHolder(first, 0)
        val pale = ContextCompat.getColor(activity, R.color.pale)
        assertEquals(pale, (first.binding.layoutReplyingColored.background as ColorDrawable).color)
        binding.commentInput.setText("Thanks for this!")
        binding.btnSubmit.performClick()
        // The reply must appear under the first comment in the adapter's snapshot, and sending
        // must then clear reply mode.
        assertTrue(StartHarness.idleUntil { adapter.snapshot().items.firstOrNull()?.replyMessages?.any { it.message == "Thanks for this!" } == true })
        assertNull(adapter.replyingCommentId)

        // Report c1: the dialog closes after the stand-in took the report; a second report is refused.
        val fresh = row(adapter, binding.listComments, 0) as ArticleCommentAdapter.CommentViewHolder
        // A fresh holder is built here because the first one was bound while reply mode was on.
        fresh.binding.btnReport.performClick()
        val report = awaitPage<ReportReasonDialogFragment>(activity)
        @Suppress("UNCHECKED_CAST")
        row(report.binding.listReason.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, report.binding.listReason, 1).itemView.findViewById<View>(R.id.btn_reason).performClick()
        assertTrue(StartHarness.idleUntil { !report.isAdded })
        // A second report of c1 goes straight through the repository. It must come back as an HTTP
        // failure whose ErrorResponse carries code 40005.
        val again = runBlocking { ReportCommentCoroutine(component.articleRepository.get(), "c1", ReportReason.OTHER, "")() }
        assertEquals(40005, ((again as ApiResult.Failure.HttpFailure).error as ErrorResponse<*>).errorCode)

        // The toolbar shows the article's title, and its back button leaves the comments.
        assertEquals(comments.arguments?.getString("arg_title"), binding.toolbar.title?.toString())
        // The toolbar's back button must return to the article's web page.
        binding.toolbar.btnBack.performClick()
        assertTrue(StartHarness.idleUntil { activity.navController.currentDestination?.id == R.id.webViewFragment })
    }

    @Test
    fun webPageBridgeClosesAsksForLoginBooksAndSetsTheTokenCookie() {
        signIn("alice")
        val (activity, web) = openArticle()
        val token = runBlocking { component.dataStore.get().getTokenFlow().first() }
        // The stored token must be set as the webview_token cookie for the page's URL.
        assertTrue(CookieManager.getInstance().getCookie(web.binding.webView.url).contains("webview_token=$token"))

        // goReservation takes JSON naming the teacher and room type. The booking page must open
        // with that teacher in its ConsultInfo, and back must return to the web page.
        bridge(web).goReservation("{\"teacher_id\":\"t1\",\"room_type\":\"astrolabe\"}")
        assertTrue(StartHarness.idleUntil { activity.navController.currentDestination?.id == R.id.bookingFragment })
        val info = BundleCompat.getParcelable(activity.navController.currentBackStackEntry!!.arguments!!, "key", ConsultInfo::class.java)
        assertEquals("t1", info!!.teacherId)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartHarness.idleUntil { activity.navController.currentDestination?.id == R.id.webViewFragment })

        // close("login") must both show the login request and leave the web page for the guide.
        bridge(web).close("login")
        assertTrue(loginRequestShown())
        assertTrue(StartHarness.idleUntil { activity.navController.currentDestination?.id == R.id.guideFragment })
    }

    @Test
    fun closeLeavesTheWebPage() {
        val (activity, web) = openArticle()
        // close("close") only leaves the web page, and the guide must be the current destination
        // again.
        bridge(web).close("close")
        assertTrue(StartHarness.idleUntil { activity.navController.currentDestination?.id == R.id.guideFragment })
    }
}
