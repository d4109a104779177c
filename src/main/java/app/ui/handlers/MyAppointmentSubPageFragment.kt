/*
 * Shows one page of the user's appointments in a list and turns taps on each row's action buttons
 * into view-model calls: cancelling, entering a room, booking again, rating and opening
 * questionnaires. The adapter and its footer-wrapped ConcatAdapter are built once per fragment
 * instance and reattached whenever the view is recreated. onViewCreated registers LiveData
 * observers and flow collectors against the view lifecycle, and onDestroyView detaches the adapter
 * before the view goes away.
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
import androidx.recyclerview.widget.ConcatAdapter
import app.home.ui.TeacherBannerAdapter
import app.selvolor.ui.FooterLoadStateAdapter
import app.model.FortuneType
import app.ui.binding.BannerBinding
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.views.appointment.CustomLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.listener.OnItemClickListener
import kotlinx.coroutines.launch
import util.collectFlow

class MyAppointmentSubPageFragment : HiltMyAppointmentSubPageFragment() {

    /**
     * Scoped to this fragment: created on first access and kept across configuration changes, so
     * every observer and collector below shares one instance.
     */
    val viewModel by viewModels<ConsultViewModel>()
    lateinit var binding: BannerBinding
    /**
     * Plain field for Java callers; starts as "prepare" and is replaced from the "key" argument.
     */
    @JvmField var pageKey = "prepare"
    /**
     * Created once per fragment instance in onViewCreated and reused when the view is recreated
     * from the back stack, so its items are kept.
     */
    lateinit var adapter: AppointmentAdapter
    /**
     * Caches the footer-wrapped adapter so later views reuse it and the adapter is wrapped only
     * once per fragment instance.
     */
    private var concatAdapter: ConcatAdapter? = null


    /**
     * Picks the action by comparing the tapped TextView's label with string resources; the first
     * matching branch wins, and taps on non-text views or unmatched labels do nothing.
     */
    private val actionListener = object : OnItemClickListener {
        override fun onItemClick(view: View, listPosition: Int?, info: ConsultInfo?) {
            val text = (view as? TextView)?.text?.toString()
            text?.run {
                when {
                    requireContext().getString(R.string.my_appointment_cancel) == text -> {
                        // 取消預約: the refund it would give is shown first; the reservation is
                        // cancelled once the user confirms. It runs in the view lifecycle scope, so
                        // it stops when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.cancelReserveRefund(info, this@MyAppointmentSubPageFragment, listPosition)
                    }
                    text == requireContext().getString(R.string.my_appointment_entry_room) || text == getString(
                        R.string.my_appointment_entry_room_for_teacher
                    ) -> viewModel.loadConsults(info?.roomId)

                    text == requireContext().getString(R.string.my_appointment_booking_again) -> {
                        var path = "https://app.example/#/modal-Intro"
                        // The route segment comes from the row's roomType, and the teacher id is
                        // appended as a query parameter.
                        path += FortuneType.getRoutePathByName(info?.roomType) + "&teacher_id=${info?.teacherId}"
                        viewModel.setPage(R.id.go_web_page, bundleOf("webPath" to path))
                    }
                    text == requireContext().getString(R.string.my_appointment_rate) -> {
                        // The prompt is filled with the consult target's name and its room type
                        // with period, then passed on with the product name and reservation id.
                        val prompt = resources.getString(
                            R.string.my_appointment_rating_title,
                            info?.targetName(false),
                            info?.roomTypeWithPeriod(requireContext())
                        )
                        viewModel.setPage(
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
                        viewModel.setPage(R.id.go_web_page, info?.actDQ(true))
                    }
                    // Viewing is offered only for rows whose isForm is true; that check also
                    // smart-casts info to non-null for actDQ(false).
                    text == getString(R.string.my_appointment_watch_questionnaire) && info?.isForm == true -> {
                        viewModel.setPage(R.id.go_web_page, info.actDQ(false))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The negative button only dismisses; the positive one hands the fragment, position and row to
     * ConfirmDialogListener.
     */
    fun showConfirmDialog(position: Int?, info: ConsultInfo?, message: String?) {
        MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialStyle).setMessage(message)
            .setNegativeButton(getString(R.string.text_no_btn)) { _, _ ->

            }.setPositiveButton(R.string.text_yes_btn, ConfirmDialogListener(this, position, info)).show()

    }


    val userInfoState by lazy {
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
            adapter = AppointmentAdapter(userInfoState).apply {
                listener = actionListener
            }
        }
        // The layout manager is set only when arguments exist; without them pageKey also keeps
        // "prepare".
        arguments?.run {
            pageKey = getString("key", "")
            with(binding) {
                val layoutManager = CustomLayoutManager()
                recyclerView.layoutManager = layoutManager
            }
        }
        binding.recyclerView.adapter = concatAdapter
            ?: adapter.withLoadStateFooter(FooterLoadStateAdapter(getString(R.string.text_footer))).also { concatAdapter = it }
        binding.refreshLayout.setOnRefreshListener(ObserverWrapper(0, this))
        viewLifecycleOwner.lifecycleScope.launch {
            // Each error is shown and stops the refresh indicator.
            viewModel.consultEventFlow.collectFlow(ErrorToastCoroutine(this@MyAppointmentSubPageFragment, null))
        }
        // Tied to the view lifecycle, these observers are removed with the view and never stack up
        // on recreation.
        viewModel.consultKey.observe(viewLifecycleOwner, LiveDataObserver(1, SubPageTokenListener(this)))
        viewModel.selectedTime.observe(viewLifecycleOwner) {}
        viewModel.consultSlot.observe(viewLifecycleOwner, LiveDataObserver(1, ConsultStateHandler(this)))
        viewLifecycleOwner.lifecycleScope.launch {
            // The page loads once the user is known.
            viewModel.userInfoState.collectFlow(ObserveUserInfoCoroutine(this@MyAppointmentSubPageFragment, null))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the collectors above, this one stops below STARTED and restarts on return, so
            // UI state is not applied in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.consultStateFlow.collect(DisplaySwitcherCollector<Any>(this@MyAppointmentSubPageFragment))
            }
        }
    }

    override fun onDestroyView() {
        // Detaching lets the retained adapter drop its link to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val NO_INDEX = 0
    }

    val footerAdapter by lazy {
        TeacherBannerAdapter(WebPageOpener(this))
    }

}
