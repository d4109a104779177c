/*
 * Lists one page of the user's appointments and turns taps on each row's action buttons into
 * view-model calls: cancelling, entering a room, booking again, rating and opening questionnaires.
 * Cancelling is done inline, where the result of cancelReserve leads to a toast, a call to
 * viewModel.initialize(), or a row removal followed by a confirmation dialog. onViewCreated keeps
 * one adapter per fragment instance, starts loading, and registers observers and collectors on the
 * view lifecycle.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.ui.TeacherBannerAdapter
import app.selvolor.ui.FooterLoadStateAdapter
import app.model.FortuneType
import app.ui.binding.BannerBinding
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.views.appointment.CustomLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyAppointmentSubPageFragment : BaseFragment() {

    private val viewModel by viewModels<ConsultViewModel>()
    private lateinit var binding: BannerBinding
    private var pageKey = "prepare"
    private lateinit var adapter: RoomInfoAdapter


    /**
     * The tapped TextView's label decides the action; the first matching branch wins, and
     * unmatched labels or non-text views are ignored.
     */
    private val actionListener = object : ConsultActionListener {
        override fun onActionClick(view: View, listPosition: Int?, info: ConsultInfo?) {
            val text = (view as? TextView)?.text?.toString()
            text?.run {
                when {
                    requireContext().getString(R.string.my_appointment_cancel) == text -> {
                        // 取消預約
                        viewLifecycleOwner.lifecycleScope.launch {
                            when {
                                // Without a roomId nothing is cancelled; the subscriptions page is
                                // opened instead.
                                info?.roomId == null -> viewModel.setPageWithKeyPath(R.id.go_subscriptions_page)
                                else -> flow {
                                    // The flow emits the single result of cancelReserve and
                                    // launchIn collects it in the launched coroutine; Error calls
                                    // initialize(), Failure and NetException show a toast, loading
                                    // is ignored, and any other state counts as success.
                                    emit(viewModel.cancelReserve(info.roomId))
                                }.onEach { state ->
                                    when (state) {
                                        is NetStateData.Error -> viewModel.initialize()
                                        is NetStateData.Failure -> viewModel.showToast(state.msg)
                                        is NetStateData.NetException -> viewModel.showToast(state.exception.message)
                                        NetStateData.NetLoading -> Unit
                                        else -> {
                                            // With no position no row is removed, and the dialog's
                                            // positive button then reloads the whole list instead
                                            // of one row.
                                            listPosition?.let {
                                                adapter.notifyItemRemoved(listPosition)
                                            }
                                            showConfirmDialog(
                                                listPosition,
                                                info,
                                                getString(R.string.text_reserve_canceled)
                                            )
                                        }
                                    }
                                }.launchIn(this)
                            }
                        }
                    }
                    text == requireContext().getString(R.string.my_appointment_entry_room) || text == getString(
                        R.string.my_appointment_entry_room_for_teacher
                    ) -> viewModel.loadConsults(info?.roomId)

                    text == requireContext().getString(R.string.my_appointment_booking_again) -> {
                        var path = "https://app.example/#/modal-Intro"
                        // The route segment comes from roomType, and the teacher id is appended as
                        // a query parameter; the result reaches the web page as webPath.
                        path += FortuneType.getRoutePathByName(info?.roomType) + "&teacher_id=${info?.teacherId}"
                        viewModel.setPageWithKeyPath(R.id.go_web_page, bundleOf("webPath" to path))
                    }
                    text == requireContext().getString(R.string.my_appointment_rate) -> {
                        // The prompt combines the target's display name, with actor false, and the
                        // room type with period; it travels with the product name and reservation
                        // id.
                        val prompt = resources.getString(
                            R.string.my_appointment_rating_title,
                            info?.getDisplayName(actor = false),
                            info?.getRoomTypeWithPeriod(requireContext())
                        )
                        viewModel.setPageWithKeyPath(
                            R.id.go_appointment_rating_page,
                            bundleOf(
                                "arg_prompt" to prompt,
                                "arg_product_name" to info?.productName,
                                "arg_reservation_id" to info?.reserveId
                            )
                        )

                    }
                    text == getString(R.string.my_appointment_edit_questionnaire) || text == getString(
                        R.string.my_appointment_new_questionnaire
                    ) -> {
                        // Editing and starting a questionnaire both open the web page with the
                        // bundle from toBundle(isNew = true).
                        viewModel.setPageWithKeyPath(R.id.go_web_page, info?.toBundle(isNew = true))
                    }
                    // Only rows whose isForm is true offer viewing; the check also smart-casts
                    // info to non-null.
                    text == getString(R.string.my_appointment_watch_questionnaire) && info?.isForm == true -> {
                        viewModel.setPageWithKeyPath(R.id.go_web_page, info.toBundle(isNew = false))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Negative only dismisses; positive reloads all consults when no position is known and
     * otherwise rebinds just that row.
     */
    private fun showConfirmDialog(position: Int?, info: ConsultInfo?, message: String?) {
        MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialStyle).setMessage(message)
            .setNegativeButton(getString(R.string.text_no_btn)) { _, _ ->

            }.setPositiveButton(R.string.text_yes_btn) { _, _ ->
                when {
                    position == null -> viewModel.loadConsults()
                    else -> {
                        // 更新指定index
                        adapter.notifyItemChanged(position)
                    }
                }
            }.show()

    }


    private val userInfoState by lazy {
        viewModel.dataStore3.userInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::adapter.isInitialized) {
            adapter = RoomInfoAdapter(userInfoState).apply {
                listener = actionListener
            }
        }
        // The layout manager is set only when arguments exist; pageKey becomes the "key" argument,
        // or an empty string if that key is absent.
        arguments?.run {
            pageKey = getString("key", "")
            with(binding) {
                val layoutManager = CustomLayoutManager()
                recyclerView.layoutManager = layoutManager
            }
        }
        // A fresh footer ConcatAdapter is built around the same adapter on every view creation.
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(FooterLoadStateAdapter(getString(R.string.text_footer)))
        // Pull-to-refresh calls this fragment's initialize.
        binding.refreshLayout.setOnRefreshListener(this::initialize)
        // Loading starts each time a view is created, including on return from the back stack.
        viewModel.initialize()
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an event still in progress when a newer one
            // arrives.
            viewModel.consultEventFlow.collectLatest(this@MyAppointmentSubPageFragment::dealConsultStateEvent)
        }
        // Observers tied to the view lifecycle are removed with the view, so recreation does not
        // stack them.
        viewModel.consultKey.observe(viewLifecycleOwner, this::observeToken)
        viewModel.selectedTime.observe(viewLifecycleOwner) {}
        viewModel.consultSlot.observe(viewLifecycleOwner, this::observeConsultState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userInfoState.collectLatest(this@MyAppointmentSubPageFragment::observeUserInfoState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector pauses below STARTED and restarts on return, while the others run
            // until the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.consultStateFlow.collect(this@MyAppointmentSubPageFragment::collectOnUiState)
            }
        }
    }

    companion object {
        const val NO_INDEX = 0
    }

    private val footerAdapter by lazy {
        TeacherBannerAdapter(WebPageOpener(this))
    }

}
