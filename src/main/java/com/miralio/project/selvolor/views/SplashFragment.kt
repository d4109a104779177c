/*
 * Runs the splash screen: it inflates the layout, hides the enter button, shows progress and sets
 * up Firebase Remote Config with no minimum fetch interval. A config fetch hands its result to
 * PolicyLinkListener, while SplashStateLaunch runs in the view's lifecycle scope. The companion's
 * showUpdateDialog builds a dialog that cannot be dismissed by cancelling, and routeToNextScreen
 * either reveals the enter button or navigates onward, depending on the stored token.
 */
package com.miralio.project.selvolor.views

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ClickDispatcher
import app.callbacks.DialogActionListener
import app.callbacks.HiltSplashFragment
import app.callbacks.PolicyLinkListener
import app.callbacks.SplashStateLaunch
import app.agora.chat.SwitchDialogClickListener
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.databinding.FragmentSplashBinding
import com.miralio.project.selvolor.viewmodels.SplashViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import extensions.hide
import extensions.show
import kotlinx.coroutines.launch

class SplashFragment : HiltSplashFragment() {

    @JvmField
    var policyText: SpannableString? = null

    /**
     * The app's version code, which the version check compares with the server's versions.
     */
    @JvmField
    var updateInfo: Int? = VERSION_CODE
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Set in onCreateView and used from onViewCreated onward.
     */
    lateinit var binding: FragmentSplashBinding
    val viewModel: SplashViewModel by viewModels()

    companion object Showers {
        const val ZERO = 0

        /** The app's version code (SettingFragment's update check uses the same number). */
        const val VERSION_CODE = 52

        // Hides the progress indicator before building the dialog; ZERO is passed as the builder's
        // theme override argument.
        @JvmStatic
        fun showUpdateDialog(fragment: SplashFragment, isForceUpdate: Boolean) {
            fragment.viewModel.showProgress(false)
            val dialogBuilder = MaterialAlertDialogBuilder(
                fragment.requireContext(),
                ZERO
            )
            with(dialogBuilder) {
                setTitle(context.getText(R.string.splash_update_version_title))
                setMessage(fragment.getString(R.string.splash_update_version_warning_msg))
                setCancelable(false)
                // A forced update gets only the go button, so with setCancelable(false) that
                // button is the only way out; the optional case adds a cancel button.
                if (isForceUpdate) {
                    setPositiveButton(
                        R.string.splash_update_version_go_btn,
                        SwitchDialogClickListener(1, fragment)
                    )
                } else {
                    setPositiveButton(
                        R.string.splash_update_version_go_btn,
                        SwitchDialogClickListener(1, fragment)
                    ).setNegativeButton(
                        R.string.splash_update_version_cancel_btn,
                        DialogActionListener(1, fragment)
                    )
                }
                show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays hidden until routeToNextScreen finds no token.
        binding.btnEnterService.hide()
        binding.btnEnterService.setOnClickListener(
            ClickDispatcher(0, this)
        )
        viewModel.showProgress(true)
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // An interval of zero lets every fetch reach the server instead of being throttled by
            // a cached result.
            minimumFetchIntervalInSeconds = 0
        }

        remoteConfig.setConfigSettingsAsync(configSettings)

        // activate applies values from an earlier fetch; the values this fetch returns are not
        // activated by this call.
        remoteConfig.activate()
        remoteConfig
            .fetch()
            .addOnCompleteListener(
                PolicyLinkListener(0, this)
            )
        // The launched coroutine is cancelled when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SplashStateLaunch(this@SplashFragment)(this)
        }
    }

    /**
     * A null token shows the enter button for the user to tap; otherwise it navigates straight to
     * guideFragment.
     */
    fun routeToNextScreen() {
        viewModel.isNotLoggedIn()
        viewModel.getToken()
        if (viewModel.getToken() == null) {
            binding.btnEnterService.show()
        } else {
            viewModel.setPage(R.id.guideFragment, null, true)
        }
    }
}
