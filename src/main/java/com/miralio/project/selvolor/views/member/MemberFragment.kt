/*
 * Fills the member tab's header from four view model flows (errors, user info, horoscope, teacher
 * info), all collected while the view is STARTED, and asks the view model to refresh each time a
 * view is created. Each user info value rebuilds the grid items from the teacher flag. It also
 * pushes the VIP flag, the sign-in flag and a click handler into the one adapter, then redraws the
 * whole grid. The notification entry and the asset counters request pages through
 * MemberViewModel.setPage. Listeners and the grid are set up before collection starts, so the
 * first user info lands on an adapter that is already attached.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.selvolor.ui.ErrorToastCoroutine
import app.selvolor.ui.FunctionListAdapter
import app.selvolor.ui.MemberFragmentBase
import app.selvolor.ui.MemberFunctionItem
import app.selvolor.ui.MemberHoroscopeCollector
import app.selvolor.ui.MemberMenuClickHandler
import app.selvolor.ui.MemberSpanSizeLookup
import app.ui.binding.MemberHomeBinding2
import app.ui.binding.ProfileHeaderBinding
import app.ui.image.ClickListener
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.account.Horoscope
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.launch

/**
 * The member tab: a header with the user's info (nickname, diamonds, points, free questions; the
 * service types and rating for a teacher) and horoscope, and a four-column grid of the member
 * functions, led by the VIP row for users who are not VIP.
 */
class MemberFragment : MemberFragmentBase() {

    val viewModel: MemberViewModel by viewModels()

    lateinit var binding: ProfileHeaderBinding

    /** The user info last shown; null until it arrives. */
    @JvmField
    var userInfo: UserInfo? = null

    /**
     * Lazy so that resources is read only once the fragment is attached. As a fragment field, the
     * adapter is kept and reattached when the view is re-created.
     */
    val memberAdapter: FunctionListAdapter by lazy { FunctionListAdapter(resources) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileHeaderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observerData()
        // Runs on every view creation, so coming back to the tab reloads the member data.
        viewModel.refresh()
    }

    private fun setListener() {
        // The avatar opens the profile editor.
        binding.profileImage.setOnClickListener(ClickListener(7, this))
        // The notification list, under the badge the member tab shows for new notifications.
        binding.root.findViewById<View>(R.id.member_tv_notifications).setOnClickListener {
            viewModel.setPage(R.id.go_notification_page)
        }
        // The asset counters (diamonds, points, free questions) open my assets on that tab.
        (binding as? MemberHomeBinding2)?.run {
            // The list position becomes the tab index: the first counter passes 0, the second 1
            // and the third 2 under "my_appointment_display_type".
            listOf(assetItemFirst, assetItemSecond, assetItemThird).forEachIndexed { tab, item ->
                item.setOnClickListener {
                    viewModel.setPage(R.id.myAssetsFragment, bundleOf("my_appointment_display_type" to tab))
                }
            }
        }
        // The grid has four spans per row; MemberSpanSizeLookup decides how many spans each item
        // takes.
        binding.itemsList.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = MemberSpanSizeLookup(this@MemberFragment)
        }
        binding.itemsList.adapter = memberAdapter
    }

    @Suppress("UNCHECKED_CAST")
    private fun observerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.events.collect(ErrorToastCoroutine(this@MemberFragment, null) as suspend (ErrorResponse<*>) -> Unit) }
                launch { viewModel.userInfo.collect { showUserInfo(it) } }
                launch { viewModel.horoscope.collect(MemberHoroscopeCollector(this@MemberFragment, null) as suspend (Horoscope?) -> Unit) }
                launch { viewModel.teacherInfo.collect { binding.setTeacherInfo(it) } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showUserInfo(info: UserInfo?) {
        userInfo = info
        binding.setUserInfo(info)
        // Null info (nothing received yet) counts as not a teacher, not VIP and not signed in, so
        // the member items are shown.
        val isTeacher = info?.isTeacher == true
        memberAdapter.items = functionItems(isTeacher)
        memberAdapter.isVip = info?.isVip() == true
        // dimmed follows hasSignIn exactly; null info or a null flag leaves it false.
        memberAdapter.dimmed = info?.hasSignIn == true
        memberAdapter.onItemSelected = MemberMenuClickHandler(this, isTeacher) as (String) -> Unit
        // The item list is replaced wholesale on every emission, so the whole grid is redrawn
        // rather than single items.
        memberAdapter.notifyDataSetChanged()
    }

    /** A teacher sets rates and questionnaires; a member tops up and signs in daily. */
    private fun functionItems(isTeacher: Boolean): List<MemberFunctionItem> {
        val own = if (isTeacher) {
            listOf(
                MemberFunctionItem(getString(R.string.member_rate_setting), R.drawable.ic_rate_setting_horoscope),
                MemberFunctionItem(getString(R.string.member_edit_questionnaire), R.drawable.ic_my_qa)
            )
        } else {
            listOf(
                MemberFunctionItem(getString(R.string.member_recharge), R.drawable.ic_diamond_small),
                MemberFunctionItem(getString(R.string.member_daily_check), R.drawable.ic_point_small)
            )
        }
        // The role-specific pair always comes first, followed by the four shared entries. A
        // teacher gets rate setting, edit questionnaire, transaction record, setting, customer
        // service and common problem, six items in all; a member gets recharge and daily check in
        // place of the first two.
        return own + listOf(
            MemberFunctionItem(getString(R.string.member_transaction_record), R.drawable.ic_my_answer),
            MemberFunctionItem(getString(R.string.member_setting), R.drawable.ic_teaching_main),
            MemberFunctionItem(getString(R.string.member_contact_customer_service), R.drawable.ic_teaching_post),
            MemberFunctionItem(getString(R.string.member_common_problem), R.drawable.ic_teaching_search)
        )
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
