package com.miralio.project.selvolor.views.member

import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.selvolor.ui.ConsultAdapter
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.data.getUserTokenCoroutine
import com.miralio.project.selvolor.data.model.LoginRequest
import com.miralio.project.selvolor.views.SplashFragment
import com.miralio.project.selvolor.views.member.QuestionnaireEditable
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings (policies, logout, delete account), service detail to rate setting, questionnaire. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun MemberSession.openSettings(): SettingFragment {
        val member = openMemberTab()
        val settings = member.getString(R.string.member_setting)
        // The wait's result is ignored here; if the list never fills, the `first` call below
        // throws NoSuchElementException instead.
        StartHarness.idleUntil { member.binding.itemsList.childCount > 0 }
        val list = member.binding.itemsList
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it is android.widget.TextView && it.text == settings }.performClick()
        // The page type is inferred from the return type, SettingFragment.
        return awaitPage()
    }

    private fun confirmDialog() {
        // The cast expects the androidx AlertDialog, so a framework dialog would throw
        // ClassCastException here.
        assertTrue(StartHarness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun settingsOpenThePolicyAndLogOut() = MemberSession("alice").use { s ->
        s.openSettings().binding.thirdButton.performClick()
        val detail = s.awaitPage<ServiceDetailFragment>()
        // The policy buttons work once the remote config fetch has completed.
        assertTrue(StartHarness.idleUntil {
            // The click sits inside the wait's condition, so it is repeated on every check until
            // the navigated entry's webPath matches; clicks made before the config arrives lead
            // nowhere.
            detail.binding.rightButton2.performClick()
            s.activity.navController.currentBackStackEntry?.arguments?.getString("webPath") == "https://app.example/#/servicePolicy"
        })
        // The pop is non-inclusive, so settingFragment stays on top for the logout step.
        s.activity.navController.popBackStack(R.id.settingFragment, false)

        s.awaitPage<SettingFragment>().binding.secondButton.performClick()
        confirmDialog()
        s.awaitPage<SplashFragment>()
        // Logging out leaves no stored token, so the app's own reader returns null.
        assertNull(runBlocking { getUserTokenCoroutine(s.component.dataStore.get()) })
    }

    @Test
    fun deletingTheAccountRemovesItOnTheStandIn() = MemberSession("bob").use { s ->
        s.openSettings().binding.firstButton.performClick()
        confirmDialog()
        s.awaitPage<SplashFragment>()
        // Bob's next sign-in makes a new account, waiting for its register info.
        val again = runBlocking { s.component.accountRepository.get().accountApi.firebaseLogin(LoginRequest("stub-id-token:bob")) }
        assertEquals("PENDING_ACTIVATION", (again as ApiResult.Success).value.data!!.accountStatusString)
    }

    @Test
    fun serviceDetailLeadsToRateSettingWhichValidatesAndSavesPrices(): Unit = MemberSession("t1").use { s ->
        s.openSettings().binding.thirdButton.performClick()
        s.awaitPage<ServiceDetailFragment>().binding.includedBar2.iconRight.performClick()
        val rates = s.awaitPage<RateSettingFragment>()
        val list = rates.requireView().findViewById<RecyclerView>(R.id.rate_setting_rv_settings)
        // A row is as tall as most of the list: each is scrolled to before it is read.
        fun holder(index: Int): RecyclerView.ViewHolder? =
            if (index < 0) null else list.apply { scrollToPosition(index) }.findViewHolderForAdapterPosition(index)
        fun row(roomType: String): ConsultAdapter.ItemViewHolder? =
            holder(rates.adapter.items.indexOfFirst { it.roomType == roomType }) as? ConsultAdapter.ItemViewHolder
        fun shownRow(roomType: String): ConsultAdapter.ItemViewHolder {
            // check throws IllegalStateException if the row never binds.
            check(StartHarness.idleUntil { row(roomType) != null })
            return row(roomType)!!
        }
        fun submit() {
            // The submit button is the adapter's last position, after every price row.
            check(StartHarness.idleUntil { holder(rates.adapter.itemCount - 1) is ConsultAdapter.SubmitViewHolder })
            (holder(rates.adapter.itemCount - 1) as ConsultAdapter.SubmitViewHolder).binding.button.performClick()
        }
        // The field first shows the stored price of 45.
        assertTrue(StartHarness.idleUntil { row("divination")?.binding?.firstOption?.input?.text.toString() == "45" })

        // 30 diamonds is under the 15-minute floor of 40: refused, nothing is sent.
        shownRow("divination").binding.firstOption.input.setText("30")
        submit()
        // A refused submit sends no request, so there is no state to wait on; a fixed settle gives
        // the toast time to appear.
        StartHarness.settle(300)
        assertEquals("有資料不符需求", ShadowToast.getTextOfLatestToast())
        assertEquals(45, s.teacherPrices("t1")["divination"]!![15])

        shownRow("divination").binding.firstOption.input.setText("50")
        submit()
        // 50 is at least the floor of 40, so it is saved, and saving returns to the service detail
        // page.
        assertTrue(StartHarness.idleUntil { s.teacherPrices("t1")["divination"]!![15] == 50 })
        s.awaitPage<ServiceDetailFragment>()
    }

    @Test
    fun questionnairePageListsTheTeachersPeriods() = MemberSession("t1").use { s ->
        val member = s.openMemberTab()
        val title = member.getString(R.string.member_edit_questionnaire)
        StartHarness.idleUntil { member.binding.itemsList.childCount > 0 }
        val list = member.binding.itemsList
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it is android.widget.TextView && it.text == title }.performClick()
        val page = s.awaitPage<QuestionnaireEditFragment>()
        val astrolabe = page.binding!!.topView
        fun enabled(view: QuestionnaireEditable, id: Int) = view.findViewById<View>(id).isEnabled
        // The buttons start enabled; the teacher's periods, once they arrive, leave astrolabe's 15 off.
        assertTrue(StartHarness.idleUntil { !enabled(astrolabe, R.id.btn_edit15) })
        assertTrue(enabled(astrolabe, R.id.btn_edit30))
        assertTrue(enabled(astrolabe, R.id.btn_edit60))
        assertTrue(enabled(page.binding!!.middleView, R.id.btn_edit15))
        // The 30-minute button leads to a web page whose webPath carries the form type and that
        // period's product id.
        astrolabe.findViewById<View>(R.id.btn_edit30).performClick()
        assertTrue(StartHarness.idleUntil {
            s.activity.navController.currentBackStackEntry?.arguments?.getString("webPath")
                ?.contains("form_type=astrolabe&product_id=p-t1-astro-30") == true
        })
    }
}
