/*
 * Shows a month calendar for picking a booking date and time, and enables the reserve button only
 * once both are chosen. The view model's selected date and time flow in through an observer and a
 * coroutine, and land in the fragment's fields. Back press and the title-bar icon both move the
 * view model to page -1. onCreateView must run before onViewCreated, because binding is lateinit
 * and is set there.
 */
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
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.selvolor.coroutines.BaseViewModel.Companion.setPageForModel
import app.ui.binding.ConsultCalendarBaseBinding
import app.ui.handlers.AvailableDateLoader
import app.ui.handlers.DateSelectedListener
import app.ui.handlers.LiveDataObserver
import app.ui.handlers.MonthSelectedHandler
import app.ui.handlers.ObserveDataCollector
import app.ui.handlers.ObserveUserInfoCollector
import app.ui.handlers.ViewClickListener
import app.ui.handlers.BookingFragmentBase
import app.ui.handlers.CalendarAdapter
import app.ui.handlers.DayOfWeekHeaderBinder
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.jvm.internal.Ref

class BookingFragment: BookingFragmentBase() {
    /**
     * Only read in this file: the time collector uses it to decide whether the time group shows.
     */
    @JvmField var selectedDate: LocalDate? = null
    @JvmField var selectedTime: String? =  null
    /**
     * Filled by loadConsultInfo from the "key" argument. It stays null when there are no arguments
     * or the value is not a ConsultInfo.
     */
    @JvmField var consultInfo: ConsultInfo? = null
    lateinit var binding: ConsultCalendarBaseBinding
    val viewModel: ConsultViewModel by viewModels()
    val dayBinderLazy = lazy { CalendarAdapter(viewModel) }
    private val dayBinder by dayBinderLazy

    /**
     * Enabled from construction. It is registered against viewLifecycleOwner, so it stops handling
     * back presses once the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            setPageForModel(viewModel, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConsultCalendarBaseBinding.inflate(inflater, container,false)

        // The time group stays hidden until a date is known.
        binding.bookingTimeGroup.isVisible = false

        // A mutable holder shared by MonthSelectedHandler and both arrow listeners, so all of them
        // read and update the same month.
        val currMonth = Ref.ObjectRef<YearMonth>()
        currMonth.element = YearMonth.now()

        //calendar layout
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // DayOfWeek ordinals run Monday=0 to Sunday=6. With Sunday first, pivot=1, giving [SUNDAY]
        // followed by Monday..Saturday. With Monday first, pivot=7, so every day is taken and
        // nothing follows.
        val pivot = 7 - firstDayOfWeek.ordinal
        val days = DayOfWeek.values()
        // Days from the pivot to the end of the week, placed before the remaining days
        val lastDays = days.takeLast(pivot)
        val daysOfWeek = lastDays + days.dropLast(pivot)
        binding.calendar.dayBinder = dayBinder
        viewModel.selectedDate.observe(viewLifecycleOwner, LiveDataObserver(0, DateSelectedListener(this)))
        binding.calendar.monthHeaderBinder = DayOfWeekHeaderBinder(daysOfWeek)
        val currentMonth = YearMonth.now()
        // The calendar spans 50 months on each side of now, 101 months in all.
        val startMonth = currentMonth.minusMonths(50)
        val endMonth = currentMonth.plusMonths(50)
        binding.calendar.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendar.scrollToMonth(currentMonth)
        binding.calendar.monthScrollListener = MonthSelectedHandler(currMonth, this)
        binding.bookingCalendarPreMonth.setOnClickListener {
            // Arrows step from the held month, not from the calendar's visible position.
            currMonth.element = currMonth.element.minusMonths(1)
            binding.calendar.smoothScrollToMonth(currMonth.element)
        }
        binding.bookingCalendarNextMonth.setOnClickListener {
            currMonth.element = currMonth.element.plusMonths(1)
            binding.calendar.smoothScrollToMonth(currMonth.element)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button enabled once a date and a time are chosen: it reserves them.
        binding.tvCancel.setOnClickListener(ViewClickListener(1, this))
        binding.titleBar.iconLeft.setOnClickListener {
            setPageForModel(viewModel, -1)
        }
        // Each collector gets its own coroutine so none blocks the others. All are cancelled when
        // the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            // The product's dates load once the user is known.
            ObserveUserInfoCollector(this@BookingFragment)(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveDataCollector(this@BookingFragment)(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission stores the time as text, shows the time group only if a date was
            // already chosen, and recomputes the button state.
            viewModel.selectedTime.asFlow().collect { time ->
                selectedTime = time?.toString()
                binding.bookingTimeGroup.isVisible = selectedDate != null
                updateBookingEnabled(selectedDate)
            }
        }
        val callback = backPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        viewModel.checkLogin()
    }

    fun updateBookingEnabled(date: LocalDate?) {
        // True only when both values are non-null. A date with a null time gives false. The date
        // comes from the argument, not the selectedDate field.
        binding.setShowEmpty(selectedTime != null && date != null)
    }

    fun loadConsultInfo() {
        arguments?.let { bundle ->
            consultInfo = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("key", ConsultInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("key") as? ConsultInfo
            }
        }

        // viewLifecycleOwner throws if the view does not exist, so this call only works between
        // onCreateView and onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            AvailableDateLoader(this@BookingFragment)(this)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
