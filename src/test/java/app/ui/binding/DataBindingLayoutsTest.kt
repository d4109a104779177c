/*
 * Checks under Robolectric that the generated binding code and the navigation resources fit
 * together. Every layout the data-binding mapper knows must inflate into its binding with all
 * declared views and included bindings filled, and a list of view-binding classes must inflate
 * without missing a view. Both navigation graphs must inflate with the destinations and actions
 * the code navigates by, and the mapper must refuse roots whose tag is wrong or absent. setUp
 * builds one themed AppCompatActivity and keeps its LayoutInflater, and every test works through
 * that activity. Its fragment factory returns a blank Fragment for any class outside androidx, so
 * nav hosts can start without running real screens.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.miralio.project.selvolor.BR
import com.miralio.project.selvolor.DataBinderMapperImpl
import com.miralio.project.selvolor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var inflater: LayoutInflater

    @Before
    fun setUp() {
        // The theme goes onto the activity before setup() runs onCreate, so it is in place for
        // every later inflation through this activity and its inflater.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_SelvoLor)
        // The nav hosts in activity_main and fragment_guide open their start pages; the screens
        // themselves are not under test here, so every page fragment comes up blank.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Names starting with "androidx." still go to the default factory, so library
            // fragments such as nav hosts work as usual. Any other class name, such as an app
            // page, yields a plain Fragment with no view.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("androidx.")) super.instantiate(classLoader, className) else Fragment()
        }
        // setup() drives the activity through create, start and resume, so the fragment manager
        // and its factory are live before any test inflates.
        activity = controller.setup().get()
        inflater = activity.layoutInflater
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViewsBound() {
        // The parent only lends its LayoutParams to each inflation. With attachToParent false
        // below, roots are never added to it, so the 65 layouts do not pile up under one view.
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // The lookup is keyed by layout resource id. Its size is pinned at 65, so adding or
        // dropping a data-binding layout fails this test until the count is changed.
        val lookup = DataBinderMapperImpl.layoutIdLookup
        assertEquals(65, lookup.size())
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            // The entry name labels every assertion below, so a failure names its layout.
            val name = activity.resources.getResourceEntryName(layoutId)
            val binding = try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            } catch (e: Exception) {
                // Wrapping the exception keeps the layout name; a bare inflation error would not
                // say which of the 65 layouts broke.
                throw AssertionError("layout $name does not inflate into its binding", e)
            }
            assertNotNull(name, binding)
            // getBinding on the root must give back this very object, which shows the binding
            // attached itself to its root view.
            assertTrue(name, DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
            // Every view and included binding the class declares is there, of its declared type.
            var c: Class<*>? = binding.javaClass
            // Walks from the concrete generated class up through its superclasses, for example an
            // ...Impl class and the abstract binding above it. It stops at ViewDataBinding, so
            // fields declared at any generated level are checked and the library's own fields are
            // not.
            while (c != null && c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    if (View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)) {
                        // Generated fields need not be public, so the access check is lifted
                        // before get() reads them.
                        f.isAccessible = true
                        assertNotNull("$name: ${c.simpleName}.${f.name}", f.get(binding))
                    }
                }
                c = c.superclass
            }
            // The first pass runs with every variable unset, as when a screen binds before its data.
            binding.executePendingBindings()
            // After the first pass nothing may stay dirty; a binding that schedules more work
            // during its own pass would leave hasPendingBindings true.
            assertTrue(name, !binding.hasPendingBindings())
        }
    }

    @Test
    fun viewBindingLayoutsHoldTheViewsTheirClassesLookUp() {
        // Each class here must expose a static inflate(LayoutInflater, ViewGroup, boolean)
        // returning a ViewBinding; getMethod throws NoSuchMethodException for any that does not.
        val classes = listOf(ItemBannerBase::class.java, LayoutEmptyStateBinding::class.java, ListItemCommentBinding::class.java,
            DrawCardsResultBinding::class.java, ListItemQaGoDrawCardsBinding::class.java, ListItemQaLocalTextBinding::class.java,
            bindings.ListItemQaRemoteTextBinding::class.java, itembinding.ListItemTaroCardBinding::class.java, ScrollBarViews::class.java,
            FragmentPsychologicalTestBinding::class.java, databinding.FragmentPsychologicalAnswerBinding::class.java,
            databinding.FragmentPsychologicalListBinding::class.java,
            com.miralio.project.selvolor.databinding.ItemQuestionnaireEditBinding::class.java,
            com.miralio.project.selvolor.databinding.FragmentQuestionnaireEditBinding::class.java,
            ReportReasonDialogBinding::class.java, RvItemReportReasonDialogBinding::class.java)
        for (c in classes) {
            // javaPrimitiveType selects the primitive boolean parameter; the boxed
            // java.lang.Boolean would not match that signature.
            val inflate = c.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // bind() throws naming the first view its layout lacks.
            val binding = inflate.invoke(null, inflater, null, false) as androidx.viewbinding.ViewBinding
            // Reaching this line means inflate returned. A view lookup that failed inside it would
            // have surfaced from invoke as an InvocationTargetException and failed the test.
            assertNotNull(c.simpleName, binding.root)
        }
    }

    @Test
    fun bothNavigationGraphsLoadWithTheIdsTheCodeNavigatesBy() {
        // Registers the navigator kinds the graphs may name: nested graph, activity, fragment and
        // dialog. NavInflater asks the provider for the navigator of every destination element,
        // and a missing one makes inflation fail.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            // android.R.id.content only gives the fragment navigator a container id. Nothing is
            // navigated in this test, so no fragment is ever placed there.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val main = NavInflater(activity, provider).inflate(R.xml.main_nav_graph)
        // The main graph must open on the splash page.
        assertEquals(R.id.splashFragment, main.startDestinationId)
        for (id in intArrayOf(R.id.splashFragment, R.id.guideFragment, R.id.tutorialFragment, R.id.bookingResultFragment, R.id.teacherProductsDialog)) {
            assertNotNull(activity.resources.getResourceEntryName(id), main.findNode(id))
        }
        val actions = intArrayOf(R.id.go_web_page, R.id.go_category_page, R.id.go_more_articles_page, R.id.go_article_comment_page,
            R.id.go_psychological_list_page, R.id.go_psychological_test_page, R.id.go_psychological_answer_page, R.id.go_booking_page,
            R.id.go_appointment_rating_page, R.id.go_qa_submit_page, R.id.go_qa_confirm_page, R.id.go_qa_my_question_page,
            R.id.pop_up_to_qa_my_question_page, R.id.go_qa_reply_page, R.id.go_qa_my_meida_display_page, R.id.go_taro_pick_page,
            R.id.go_qa_overview_page, R.id.go_member_edit_page, R.id.go_member_transaction_record_page, R.id.go_member_setting_page,
            R.id.go_member_service_detail, R.id.go_rate_setting_page, R.id.go_questionnaire_edit_page, R.id.go_subscription_page,
            R.id.go_subscriptions_page, R.id.pop_up_to_guide_page)
        // Each id is looked up from the graph itself, so it must be an action available there. Its
        // destinationId must then resolve through findNode, so navigating by that action does not
        // end at a dangling id.
        for (id in actions) {
            val action = main.getAction(id)
            assertNotNull(activity.resources.getResourceEntryName(id), action)
            assertNotNull(activity.resources.getResourceEntryName(id), main.findNode(action!!.destinationId))
        }
        // These two actions belong to single destinations, so they are read from their own nodes.
        // The !! fails the test if the node itself is gone.
        assertNotNull(main.findNode(R.id.serviceDetailFragment)!!.getAction(R.id.action_serviceDetailFragment_to_rateSettingFragment))
        assertNotNull(main.findNode(R.id.qaReplyFragment)!!.getAction(R.id.action_qa_reply_to_taro_pick_card))
        // The class name is compared as text, so moving or renaming WebViewFragment breaks this
        // check together with the graph entry.
        assertEquals("com.miralio.project.selvolor.views.web.WebViewFragment",
            (main.findNode(R.id.webViewFragment) as FragmentNavigator.Destination).className)

        // The guide screen's bottom menu drives guide_nav_container: each item must be a destination.
        val guide: NavGraph = NavInflater(activity, provider).inflate(R.xml.guide_nav_graph)
        // The PopupMenu only supplies an empty Menu to inflate into; its anchor view is never
        // shown.
        val menu = androidx.appcompat.widget.PopupMenu(activity, View(activity)).menu
        activity.menuInflater.inflate(R.menu.guide_bottom_menu, menu)
        // Four items are expected; each item id must then be a node of the guide graph, and the
        // item's title labels the failure.
        assertEquals(4, menu.size())
        for (i in 0 until menu.size()) {
            assertNotNull(menu.getItem(i).title.toString(), guide.findNode(menu.getItem(i).itemId))
        }
        assertEquals(R.id.homeFragment, guide.startDestinationId)
    }

    @Test
    fun theMapperChecksTheRootTagAndIgnoresLayoutsItDoesNotMap() {
        val mapper = DataBinderMapperImpl()
        // A view inflated without the binding is bound through its root tag.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_title_bar, null, false)
        // A layout inflated without the binding still carries the root tag that the data-binding
        // build puts there, shaped like "layout/<name>_0". getLayoutId maps that string back to
        // the layout id.
        assertEquals(R.layout.item_title_bar, mapper.getLayoutId(view.tag as String))
        // Binding the already inflated view must yield ToggleOptionsBinding, the class this mapper
        // produces for item_title_bar.
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(view) is ToggleOptionsBinding)

        val wrongTag = LayoutInflater.from(activity).inflate(R.layout.layout_horoscope_rate, null, false)
        // Another layout's tag on this root must make getDataBinder throw
        // IllegalArgumentException, and the message must name the offending tag.
        wrongTag.tag = "layout/fragment_home_0"
        try {
            mapper.getDataBinder(null, wrongTag, R.layout.layout_horoscope_rate)
            fail("a root with another layout's tag was bound")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!, e.message!!.contains("layout/fragment_home_0"))
        }
        // With the tag cleared, the mapper must throw a RuntimeException with exactly this
        // message.
        wrongTag.tag = null
        try {
            mapper.getDataBinder(null, wrongTag, R.layout.layout_horoscope_rate)
            fail("a root without a tag was bound")
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
        // A layout this mapper does not map (a view-binding layout) is left to the other mappers.
        val plain = LayoutInflater.from(activity).inflate(R.layout.list_item_psychometric_test, null, false)
        // A layout the mapper does not know yields null rather than an exception, so
        // DataBindingUtil can try other mappers.
        assertNull(mapper.getDataBinder(null, plain, R.layout.list_item_psychometric_test))
        // An unknown tag string maps to 0, not to an exception.
        assertEquals(0, mapper.getLayoutId("layout/list_item_psychometric_test_0"))
        // convertBrIdToString must turn a BR variable id back into its name.
        assertEquals("title", mapper.convertBrIdToString(BR.title))

        // Drawable ids the code writes as numbers name the drawables they stand for.
        assertEquals("bg_psychological_header_astrolabe", activity.resources.getResourceEntryName(2131230862))
        assertEquals("bg_psychological_header_default", activity.resources.getResourceEntryName(2131230864))
        assertEquals("img_qa_media_placeholder", activity.resources.getResourceEntryName(2131231160))
    }
}
