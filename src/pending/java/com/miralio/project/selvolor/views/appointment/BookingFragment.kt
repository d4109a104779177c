package com.miralio.project.selvolor.views.appointment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.BookingFragmentBase
import app.ui.handlers.CalendarAdapter
import app.ui.handlers.DayOfWeekHeaderBinder
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import databinding.FragmentBookingBinding
import kotlinx.coroutines.launch
import navigation.setPageForModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

class BookingFragment: BookingFragmentBase() {
    var selectedDate: LocalDate? = null
    var selectedTime: String? =  null
    var consultInfo: ConsultInfo? = null
    private lateinit var binding: FragmentBookingBinding
    private val viewModel: ConsultViewModel by viewModels()
    private val dayBinder by lazy { CalendarAdapter(viewModel) }

    private val backPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            setPageForModel(viewModel, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingBinding.inflate(inflater, container,false)

        // The time group stays hidden until a time arrives while a date is already selected.
        binding.bookingTimeGroup.isVisible = false

        // This tracks the month in view, and the scroll listener keeps it current, so the arrow
        // clicks step from where the user has scrolled.
        var currMonth = YearMonth.now()

        //calendar layout
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // The value depends on the locale's first day of the week, for example 1 when that day is
        // Sunday.
        val pivot = 7 - firstDayOfWeek.ordinal
        val days = DayOfWeek.values()
        // Days from the pivot to the end of the week, appended after the leading days
        val lastDays = days.takeLast(pivot)
        val daysOfWeek = days.dropLast(pivot) + lastDays
        binding.calendar.dayBinder = dayBinder
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            selectedDate = date
            updateBookingEnabled(date)
        }
        binding.calendar.monthHeaderBinder = DayOfWeekHeaderBinder(daysOfWeek)
        val currentMonth = YearMonth.now()
        // The calendar spans 50 months either side of the current one, 101 months in all.
        val startMonth = currentMonth.minusMonths(50)
        val endMonth = currentMonth.plusMonths(50)
        binding.calendar.setup(startMonth, endMonth, daysOfWeek.last())
        binding.calendar.scrollToMonth(currentMonth)
        binding.calendar.monthScrollListener = { month ->
            currMonth = month.yearMonth
        }
        binding.ivIcon.setOnClickListener {
            currMonth = currMonth.minusMonths(1)
            binding.calendar.smoothScrollToMonth(currMonth)
        }
        binding.ivClose.setOnClickListener {
            currMonth = currMonth.plusMonths(1)
            binding.calendar.smoothScrollToMonth(currMonth)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener {
            setPageForModel(viewModel, -1)
        }
        binding.titleBar.ivBack.setOnClickListener {
            setPageForModel(viewModel, -1)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginState.collect { loggedIn ->
                if (loggedIn) loadConsultInfo()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTime.collect { time ->
                selectedTime = time
                // A time chosen before any date leaves the group hidden, because selectedDate is
                // filled only by the observer in onCreateView.
                binding.bookingTimeGroup.isVisible = selectedDate != null
                updateBookingEnabled(selectedDate)
            }
        }
        val callback = backPressedCallback
        // Tying this to viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        viewModel.checkLogin()
    }

    private fun updateBookingEnabled(date: LocalDate?) {
        // This is true only when both a time and a date are set.
        binding.showEmpty = selectedTime != null && date != null
    }

    private fun loadConsultInfo() {
        // Without arguments, consultInfo keeps its old value and may still be null when passed on.
        arguments?.let { bundle ->
            consultInfo = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("key", ConsultInfo::class.java)
            } else {
                // The safe cast turns a parcelable of another type into null.
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("key") as? ConsultInfo
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadAvailableDates(consultInfo)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
