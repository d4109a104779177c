/*
 * Shows a booking summary built from a ConsultInfo passed in the fragment arguments and controls
 * how the user can leave the screen. onCreateView inflates the binding, and onViewCreated fills
 * and wires it. The back callback uses bookingConfirmed to choose between an exit-confirmation
 * dialog and the notification check. ensureNotificationsEnabled does one of three things: it shows
 * the warning, launches the permission request (whose second callback also shows the warning), or
 * returns true so the caller may move on. canNavigate exposes the same check to other callers.
 */
package com.miralio.project.selvolor.views.appointment

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.agora.chat.ChatClickListener
import app.billing.jobs.PermissionResultCallback
import app.callbacks.ClickDispatcher
import app.callbacks.DialogActionListener
import app.callbacks.ExitConfirmListener
import app.ui.binding.SubscriptionItemBinding
import app.ui.handlers.observeBookingResultData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.handlers.HiltBookingResultFragment
import app.ui.handlers.ViewClickListener
import app.ui.image.AppUtils
import app.ui.image.ClickListener
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import util.toHtmlSpanned
import java.util.Objects

/**
 * Displays booking result and asks for confirmation before the user exits.
 */
class BookingResultFragment : HiltBookingResultFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws, as with any lateinit
     * property.
     */
    lateinit var binding: SubscriptionItemBinding
    val viewModel: ConsultViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    // holds consultInfo read from the fragment arguments
    @JvmField var consultInfo: ConsultInfo? = null
    /**
     * Read on every back press to pick between the exit dialog and the notification check, but
     * pushed into the binding only once, in onViewCreated.
     */
    @JvmField var bookingConfirmed = false

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(
                { },
                { _ ->
                    showNotificationWarning()
                },
                this,
                1,
            ),
        )
    /**
     * Created enabled, so it takes every back press while the view lifecycle it is registered with
     * is active.
     */
    private val backCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While unconfirmed, the positive button only dismisses the dialog and keeps the
                // user here; leaving is left to the negative button's listener.
                if (!this@BookingResultFragment.bookingConfirmed) {
                    val builder = MaterialAlertDialogBuilder(this@BookingResultFragment.requireContext(), R.style.CustomMaterialStyle)
                    builder.setMessage(this@BookingResultFragment.getString(R.string.booking_exit))
                    builder.setPositiveButton(this@BookingResultFragment.getString(R.string.booking_continue)) { thiz, which -> thiz.dismiss() }
                    builder.setNegativeButton(
                        this@BookingResultFragment.getString(R.string.text_sure_btn),
                        ExitConfirmListener(2, this@BookingResultFragment),
                    )
                    builder.show()
                    // Returning here keeps the notification check from also running underneath the
                    // dialog.
                    return
                }
                // Once the booking is confirmed, back navigates only when notifications are
                // usable; otherwise the warning or the permission prompt appears and the user
                // stays.
                val ready = this@BookingResultFragment.ensureNotificationsEnabled()
                if (ready) {
                    this@BookingResultFragment.viewModel.navigate(-1)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflate = SubscriptionItemBinding.inflate(inflater, container, false)
        this.binding = inflate
        val root: View = inflate.root
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With no arguments, consultInfo stays null and the description text is left unset.
        arguments?.let {
            // On API 33+ the typed getParcelable is used; older versions use the untyped call, and
            // the safe cast turns a value of another type into null instead of crashing.
            consultInfo = if (Build.VERSION.SDK_INT >= 33) {
                val parcelable = it.getParcelable("key", ConsultInfo::class.java)
                parcelable
            } else {
                val parcelable2 = it.getParcelable<Parcelable>("key")
                parcelable2 as? ConsultInfo
            }
            // A missing current user or consultInfo reaches the format arguments as null.
            val str2 = getString(
                R.string.booking_confirm_content,
                this.viewModel.dataStore3.getCurrentUser()?.nickname,
                consultInfo?.teacherName,
                consultInfo?.getRoomTypeText(this.requireContext()),
                consultInfo?.periodCode,
                consultInfo?.getStartTimeText(),
                consultInfo?.diamondAmount,
            )

            // The formatted resource is parsed as HTML before display.
            binding.descriptionText.text = toHtmlSpanned(str2)
        }
        this.binding.setSubscribed(this.bookingConfirmed)
        Objects.toString(consultInfo)
        this.binding.titleText.setOnClickListener(ViewClickListener(2, this))
        this.binding.titleBar.iconLeft.setOnClickListener(ChatClickListener(2, this))
        this.binding.priceText.setOnClickListener(ClickListener(1, this))
        this.binding.actionText.setOnClickListener(ClickDispatcher(1, this))
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack callbacks.
        this.requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, this.backCallback)
        this.viewLifecycleOwner.lifecycleScope.observeBookingResultData(this)
    }

    // Checks notification settings and permission before leaving the page
    fun ensureNotificationsEnabled(): Boolean {
        // Ensure notifications enabled overall and channel importance not none
        val nm = NotificationManagerCompat.from(this.requireContext())
        // Any single channel at IMPORTANCE_NONE counts as disabled; for example, notifications on
        // globally with one blocked channel gives false and shows the warning.
        val enabled = nm.areNotificationsEnabled() &&
            nm.notificationChannels
                .firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE } == null
        if (!enabled) {
            showNotificationWarning()
            return false
        }

        // If runtime permission not granted for Android 13+, request it
        if (!AppUtils.hasPermissions(this.requireContext(), "android.permission.POST_NOTIFICATIONS")) {
            // The request is made only on API 33+, where this permission is granted at runtime;
            // either way false is returned so the caller does not navigate yet.
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissionLauncher.launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
            }
            // The outcome of the request arrives later through requestPermissionLauncher, not
            // through this return value.
            return false
        }
        return true
    }

    /**
     * Called both from ensureNotificationsEnabled and from the permission launcher's second
     * callback.
     */
    fun showNotificationWarning() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setMessage(getString(R.string.booking_notification_warning))
        builder.setPositiveButton(getString(R.string.text_ok_btn), DialogActionListener(2, this))
        builder.show()
    }

    /** The title leads on only once notifications can reach the user. */
    fun canNavigate(): Boolean = ensureNotificationsEnabled()

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
