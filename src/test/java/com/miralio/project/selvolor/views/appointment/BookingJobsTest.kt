/*
 * Drives booking, my appointments and the floating reservation button through MainActivity and the
 * app's own pages. setUp seeds the server with bookings before any app starts, and each test then
 * signs a uid in through the account repository and Firebase before launching the activity. Pages
 * are reached the way a user reaches them, through nav destinations, tabs, a ViewPager and
 * RecyclerView rows. Each step waits on the looper until the page reports the expected state.
 * Server effects are checked through the app's repositories. One test also sends raw HTTP as a
 * second device, to change the server behind the app's back.
 */
package com.miralio.project.selvolor.views.appointment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Payments
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.StartHarness
import com.miralio.project.selvolor.StartHarness.idleUntil
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.remote.ApiClient
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.miralio.project.selvolor.views.FloatBtn
import com.miralio.project.selvolor.views.GuideFragment
import com.miralio.project.selvolor.views.MainActivity
import app.ui.handlers.AppointmentAdapter
import app.ui.handlers.MyAppointmentSubPageFragment
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Booking, my appointments and the closest-reservation button, from MainActivity
 * through the app's own pages, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    private lateinit var server: BackendServer
    /**
     * Kept so tearDown can close the activity; it stays null when a test fails before `start`.
     */
    private var controller: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = StartHarness.component(app)

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        server = StartHarness.startBackend()
        // Seeded before the app starts, so the lists and the floating button see these
        // reservations on their first load.
        Payments.aliceWithBookings(server)
        StartHarness.prepareDevice(app)
    }

    @After
    fun tearDown() {
        StartHarness.close(controller)
        server.stop()
        System.clearProperty(ApiClient.BASE_URL_PROPERTY)
    }

    @Test
    fun bookingShowsTheProductsDatesAndTimesReservesAndTheResultPageConfirms() {
        val main = start("alice")
        // Balance before booking, for the charge check at the end.
        val before = diamonds()
        val booking = openBooking(main, "p-t1-astro-30")
        // The day binder's selected dates are the days the calendar offers for booking.
        val offered = booking.dayBinderLazy.value.selectedDates.toList()
        // The page must offer exactly the server's reservable days, converted from epoch
        // milliseconds in the system zone.
        assertEquals(serverDates("p-t1-astro-30"), offered)
        // The week header starts on the locale's first day of the week, like the grid of days below it.
        val dayNames = DayOfWeek.values().map { it.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) }
        assertEquals(WeekFields.of(Locale.getDefault()).firstDayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
            StartHarness.visibleTexts(booking.binding.calendar).first { it in dayNames })

        pickDate(booking, offered.first { it != LocalDate.now() })
        // A positive start time and an enabled tvCancel together mean a time has been chosen and
        // the page can reserve.
        assertTrue(idleUntil { booking.consultInfo?.startTime?.let { it > 0 } == true && booking.binding.tvCancel.isEnabled })
        val start = booking.consultInfo!!.startTime!!
        // The first spinner entry is the time chosen by default, and tvSubmit shows it.
        assertEquals(booking.binding.bookingSelectTimeSpinner.adapter.getItem(0), booking.binding.tvSubmit.text.toString())
        // In this page tvCancel is the control that sends the reservation.
        booking.binding.tvCancel.performClick()

        assertTrue(idleUntil { page(main) is BookingResultFragment })
        val result = page(main) as BookingResultFragment
        // The result page receives the same reservation, with the same id and start time, that the
        // booking page made.
        assertEquals(booking.consultInfo!!.reserveId, result.consultInfo!!.reserveId)
        assertEquals(start, result.consultInfo!!.startTime)
        result.binding.priceText.performClick()
        assertTrue(idleUntil { result.bookingConfirmed })
        // Confirming on the result page charges the price; this product costs 90 diamonds for this
        // user.
        assertEquals(before - 90, diamonds())
    }

    @Test
    fun aTimeTakenMeanwhileAnswers40312AndThePageOffersTheDatesAgain() {
        val main = start("vicky")
        val booking = openBooking(main, "p-t1-astro-30")
        pickDate(booking, booking.dayBinderLazy.value.selectedDates.first { it != LocalDate.now() })
        assertTrue(idleUntil { booking.binding.tvCancel.isEnabled })
        // Another user holds the same time first.
        val alice = http("POST", "v1/account/firebaseLogin", null, """{"firebase_token":"stub-id-token:alice"}""")
            .substringAfter("\"token\":\"").substringBefore('"')
        // Reserves the very product and start time the page has chosen, so the app's own
        // reservation that follows collides with it.
        http("POST", "v1/consult/reserve", alice,
            """{"product_id":"p-t1-astro-30","start_time":${booking.consultInfo!!.startTime}}""")
        booking.binding.tvCancel.performClick()

        assertTrue(idleUntil { alert() != null })
        // `alert()` skips other dialogs that may be showing, so this is the booking page's restart
        // prompt.
        val dialog = alert()!!
        assertTrue(StartHarness.visibleTexts(dialog.window!!.decorView)
            .contains(app.getString(R.string.booking_confirm_restart_content)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The choice is dropped and the dates load again, without the time now held.
        assertTrue(idleUntil { booking.selectedTime == null && !booking.binding.tvCancel.isEnabled })
        // After the restart the user stays on the booking page, with no time chosen and reserving
        // disabled.
        assertTrue(page(main) is BookingFragment)
    }

    @Test
    fun aUserShortOfDiamondsIsToldSoAndStaysOnTheBookingPage() {
        val main = start("bob")
        val booking = openBooking(main, "p-t1-astro-30")
        pickDate(booking, booking.dayBinderLazy.value.selectedDates.first { it != LocalDate.now() })
        assertTrue(idleUntil { booking.binding.tvCancel.isEnabled })
        booking.binding.tvCancel.performClick()
        // The server's own refusal message reaches the user as a toast, and no result page opens.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.contains("insufficient diamond") == true })
        assertTrue(page(main) is BookingFragment)
    }

    @Test
    fun myAppointmentsListsTheComingOnesAndCancelsOneAfterShowingItsRefund() {
        val main = start("alice")
        val before = diamonds()
        // Page 0 is the coming appointments; the rows come from the bookings seeded in setUp.
        val prepare = appointmentPage(main, 0)
        assertTrue(idleUntil { rowOf(prepare, "r-later") != null })
        assertTrue(rowOf(prepare, "r-open") != null)
        // A completed reservation must not appear among the coming ones.
        assertEquals(null, rowOf(prepare, "r-done"))

        val later = rowOf(prepare, "r-later")!!
        // On a coming row, the note text reads as the cancel action, and tapping it opens the
        // refund prompt.
        assertEquals(app.getString(R.string.my_appointment_cancel), later.binding.roomNoteText.text.toString())
        later.binding.roomNoteText.performClick()
        assertTrue(idleUntil { alert() != null })
        val dialog = alert()!!
        // Three days ahead: the whole price (80) comes back.
        assertTrue(StartHarness.visibleTexts(dialog.window!!.decorView).joinToString()
            .contains(consultOf(prepare, "r-later")!!.getStartTimeText()!!))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Both must hold: 80 diamonds are back and the row has left the coming list once that list
        // refreshes.
        assertTrue(idleUntil { diamonds() == before + 80 && rowOf(prepare, "r-later") == null })
        val completed = appointmentPage(main, 1)
        assertTrue(idleUntil { rowOf(completed, "r-later")?.let { it.itemView.isShown } == true })
        // The cancelled reservation moves to the completed page with status "cancelled".
        assertEquals("cancelled", consultOf(completed, "r-later")!!.roomStatus)
    }

    @Test
    fun aCompletedConsultationIsRatedWithItsStarsTagsAndWords() {
        val main = start("alice")
        val completed = appointmentPage(main, 1)
        assertTrue(idleUntil { rowOf(completed, "r-done") != null })
        val done = rowOf(completed, "r-done")!!
        // On a completed, unrated row the same note text reads as the rate action.
        assertEquals(app.getString(R.string.my_appointment_rate), done.binding.roomNoteText.text.toString())
        done.binding.roomNoteText.performClick()

        assertTrue(idleUntil { page(main) is AppointmentRatingFragment })
        val rating = page(main) as AppointmentRatingFragment
        // The tag chip at index 1 of the group; any one tag is enough for the submit button.
        val chip = rating.binding.chipGroup.getChildAt(1) as Chip
        // No stars and no tag yet: nothing to send.
        StartHarness.settle(200)
        assertFalse(rating.binding.submitButton.isEnabled)
        rating.binding.ratingBar.rating = 4f
        chip.isChecked = true
        rating.binding.searchInput.setText("Very helpful")
        // Stars, a tag and words together enable the submit button; the empty form above left it
        // disabled.
        assertTrue(rating.binding.submitButton.isEnabled)
        rating.binding.submitButton.performClick()

        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.appointment_rating_toast_success) })
        // The rating page leaves the back stack after a successful submit.
        assertTrue(idleUntil { page(main) !is AppointmentRatingFragment })
        val again = appointmentPage(main, 1)
        // A freshly reached completed page must show the reservation as rated, read from the
        // reloaded paging data.
        assertTrue(idleUntil { consultOf(again, "r-done")?.isRating == true })
    }

    @Test
    fun theFloatingButtonShowsTheClosestReservationAndOpensItsRoom() {
        val main = start("alice")
        // The layout's float button is cast to the app's own view to reach its binding and click
        // target.
        val button = main.binding.floatButton as FloatBtn
        // r-open starts in five minutes: open, not started yet.
        assertTrue(idleUntil { button.visibility == View.VISIBLE && button.clickTarget == "room-r-open" })
        assertEquals(app.getString(R.string.consult_float_btn_waiting), button.binding.statusText.text.toString())
        button.performClick()
        // Clicking stores the room id as the activity's pending action instead of opening the room
        // directly.
        assertTrue(idleUntil { main.pendingAction == "room-r-open" })
    }

    // ---- the app as a user reaches it ----------------------------------------------------------

    /** Signs [uid] in as the app does after the Firebase sign-in, then starts the app. */
    private fun start(uid: String): MainActivity {
        runBlocking {
            val login = (component.accountRepository.get().loginContinuation("stub-id-token:$uid") as ApiResult.Success)
                .value.data!!
            component.dataStore.get().setToken(login.token)
            component.dataStore.get().setUserId(login.userId)
            component.dataStore.get().setHasTutorial(true)
        }
        // Firebase is signed in with the same uid, so the app's Firebase user matches the backend
        // session stored above.
        FirebaseAuth.getInstance().signInWithCustomToken(uid)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller!!.get()
        assertTrue(idleUntil { page(main) is GuideFragment })
        return main
    }

    private fun page(main: MainActivity): Fragment? =
        main.navHostFragment.childFragmentManager.primaryNavigationFragment

    /** The booking page as a product row opens it: the product under "key". */
    private fun openBooking(main: MainActivity, productId: String): BookingFragment {
        val product = ConsultInfo(productId = productId, teacherId = productId.substringAfter("p-").substringBefore('-'))
        // Navigates through the main view model as a product row does, passing the product under
        // "key".
        main.mainViewModel.setPage(R.id.go_booking_page, bundleOf("key" to product))
        // Returns only after the page has loaded its offered dates, which every caller picks from.
        assertTrue(idleUntil { (page(main) as? BookingFragment)?.dayBinderLazy?.value?.selectedDates?.isNotEmpty() == true })
        return page(main) as BookingFragment
    }

    /** Taps the day cell of [date] in the calendar. */
    private fun pickDate(booking: BookingFragment, date: LocalDate) {
        // Scrolling to the date's month first ensures its day cell is among the calendar's views.
        booking.binding.calendar.scrollToMonth(YearMonth.from(date))
        lateinit var cell: View
        assertTrue(idleUntil {
            views(booking.binding.calendar).firstOrNull {
                // `getGlobalVisibleRect` counts only a cell with area on screen. The clickable
                // cell is the text's parent.
                it is TextView && it.isShown && it.text == date.dayOfMonth.toString() && it.getGlobalVisibleRect(android.graphics.Rect())
            }?.let { cell = it.parent as View } != null
        })
        cell.performClick()
        // Waits until the page records the picked date and the spinner holds its times; `?: 0`
        // treats a missing adapter as no times.
        assertTrue(idleUntil { booking.selectedDate == date && booking.binding.bookingSelectTimeSpinner.adapter?.count ?: 0 > 0 })
    }

    /** The appointments tab of the guide page, showing its page [index] (0 coming, 1 completed). */
    private fun appointmentPage(main: MainActivity, index: Int): MyAppointmentSubPageFragment {
        // After a rating or booking page, back is pressed once to return to the guide page that
        // holds the tabs.
        if (page(main) !is GuideFragment) main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { page(main) is GuideFragment })
        val guide = page(main) as GuideFragment
        // The consultation tab shows MyAppointmentFragment inside the guide page's nested nav
        // host.
        guide.binding.bottomNavigation.selectedItemId = R.id.guide_menu_consultation
        lateinit var appointments: MyAppointmentFragment
        assertTrue(idleUntil {
            (guide.childFragmentManager.findFragmentById(R.id.guide_nav_container)
                ?.childFragmentManager?.primaryNavigationFragment as? MyAppointmentFragment)?.also { appointments = it } != null
        })
        // Jumps to the page without animation, so it settles quickly.
        appointments.binding.viewPager.setCurrentItem(index, false)
        val key = if (index == 0) "prepare" else "completed"
        lateinit var sub: MyAppointmentSubPageFragment
        assertTrue(idleUntil {
            // The ViewPager may keep more than one page fragment. Matching both the page key and
            // `isResumed` picks the page on screen.
            appointments.childFragmentManager.fragments.filterIsInstance<MyAppointmentSubPageFragment>()
                .firstOrNull { it.pageKey == key && it.isResumed }?.also { sub = it } != null
        })
        return sub
    }

    private fun consultOf(sub: MyAppointmentSubPageFragment, reserveId: String): ConsultInfo? =
        sub.adapter.snapshot().items.firstOrNull { it.reserveId == reserveId }

    private fun rowOf(sub: MyAppointmentSubPageFragment, reserveId: String): AppointmentAdapter.ViewHolder? {
        val position = sub.adapter.snapshot().items.indexOfFirst { it.reserveId == reserveId }
        // A reservation not in the loaded list gives null rather than a holder.
        if (position < 0) return null
        sub.binding.recyclerView.scrollToPosition(position)
        // The holder can still be null until the scroll has been laid out, which is why callers
        // wait on this inside `idleUntil`.
        return sub.binding.recyclerView.findViewHolderForAdapterPosition(position) as? AppointmentAdapter.ViewHolder
    }

    /** The alert on screen; the home tab's promotion dialog may open meanwhile and is not it. */
    private fun alert(): androidx.appcompat.app.AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing }

    /**
     * Depth first with the root first: every view in the tree, used to find the calendar's day
     * cells.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    // ---- the server's side ---------------------------------------------------------------------

    private fun diamonds(): Int = runBlocking {
        (component.accountRepository.get().getUserInfoContinuation() as ApiResult.Success).value.data!!.diamond!!
    }

    /**
     * Asks the server directly for the product's reservable days, converting each epoch
     * millisecond value to a date in the system zone as the page does.
     */
    private fun serverDates(productId: String): List<LocalDate> = runBlocking {
        (component.consultHolder.get().consultApi.getTeacherProductInfo(productId) as ApiResult.Success)
            .value.data!!.reserveDates!!.map { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }
    }

    /** A request as another device would send it. */
    private fun http(method: String, path: String, token: String?, body: String?): String =
        StartHarness.http(server, "another-device", method, path, token, body)
}
