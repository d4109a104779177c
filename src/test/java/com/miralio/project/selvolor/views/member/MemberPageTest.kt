package com.miralio.project.selvolor.views.member

import android.widget.TextView
import app.selvolor.ui.TransactionRecordFragment2
import backend.Payments
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The member tab, daily sign-in, transaction records and my assets, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberPageTest {

    /** Taps the member function row titled with the given string. */
    private fun tapFunction(member: MemberFragment, title: Int) {
        val text = member.getString(title)
        lateinit var row: TextView
        check(StartHarness.idleUntil {
            val list = member.binding.itemsList
            (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>()
                .firstOrNull { it.text == text }?.also { row = it } != null
        }) { "no row $text" }
        row.performClick()
    }

    @Test
    fun memberTabShowsTheUserAndSignsInOnce() = MemberSession("alice", Payments::aliceWithBookings).use { s ->
        val member = s.openMemberTab()
        val texts = s.texts(member.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Alice", "553", "80")))
        // Alice is not VIP: the VIP row leads the grid.
        assertEquals(0, member.memberAdapter.getItemViewType(0))

        tapFunction(member, R.string.member_daily_check)
        assertTrue(StartHarness.idleUntil { s.serverUser().points == 90 })
        assertTrue(StartHarness.idleUntil { member.userInfo?.points == 90 })

        // A second sign-in the same day is refused by the stand-in and shown as its error.
        tapFunction(member, R.string.member_daily_check)
        assertTrue(StartHarness.idleUntil { ShadowToast.shownToastCount() > 1 })
        assertEquals(90, s.serverUser().points)
    }

    @Test
    fun myAssetsAndTransactionRecordsListTheStandInsRecordsByType() = MemberSession("alice", Payments::aliceWithBookings).use { s ->
        val member = s.openMemberTab()
        // My assets opens from the points counter on its points tab.
        (member.binding as app.ui.binding.MemberHomeBinding2).assetItemSecond.performClick()
        val assets = s.awaitPage<MyAssetsFragment>()
        fun assetRows(): List<String> = assets.childFragmentManager.fragments
            .filterIsInstance<TransactionRecordFragment2>()
            .firstOrNull { it.arguments?.getString("transaction_type") == "point" && it.view != null }
            ?.let { s.texts(it.binding.listView) }.orEmpty()
        assertTrue(StartHarness.idleUntil { assetRows().contains("+80") })
        assertTrue(!assetRows().contains("-90"))
        s.activity.onBackPressedDispatcher.onBackPressed()

        val again = s.openMemberTab()
        tapFunction(again, R.string.member_transaction_record)
        val records = s.awaitPage<TransactionRecordFragment>()
        val pager = records.binding.viewPager
        fun page(type: String) = records.childFragmentManager.fragments
            .filterIsInstance<TransactionRecordFragment2>()
            .firstOrNull { it.arguments?.getString("transaction_type") == type && it.view != null }
        fun rows(type: String): List<String> = page(type)?.let { s.texts(it.binding.listView) }.orEmpty()
        // The diamond page comes first: the bookings paid in diamonds, no points.
        assertTrue(StartHarness.idleUntil { rows("diamond").contains("-90") })
        assertTrue(rows("diamond").toString(), rows("diamond").contains("Booking: Natal chart reading with Master Lin"))
        assertTrue(!rows("diamond").contains("+80"))
        // The diamond purchase, the oldest record, is further down the list.
        assertTrue(StartHarness.idleUntil {
            page("diamond")!!.binding.listView.scrollToPosition(page("diamond")!!.recordViewModel.itemCount - 1)
            rows("diamond").contains("+768")
        })
        pager.currentItem = 1
        assertTrue(StartHarness.idleUntil { rows("point").contains("+80") })
        assertTrue(!rows("point").contains("-90"))
    }
}
