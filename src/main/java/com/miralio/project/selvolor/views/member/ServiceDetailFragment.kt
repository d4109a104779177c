/*
 * Shows a service detail screen whose title bar left icon is handled by ClickListener and whose
 * right icon opens the rate setting screen. onViewCreated also sets up Firebase Remote Config. It
 * applies settings from RemoteConfigFetchSettings, activates the values fetched last time, then
 * starts a new fetch. That fetch's completion goes to ConfigCompleteListener together with the
 * binding.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import app.ui.binding.ButtonPairBinding
import app.selvolor.ui.ConfigCompleteListener
import app.selvolor.ui.HiltServiceDetailFragmentBase
import app.selvolor.ui.RemoteConfigFetchSettings
import app.ui.image.ClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

class ServiceDetailFragment : HiltServiceDetailFragmentBase() {
    val viewModel: MemberViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ButtonPairBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonPairBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includedBar2.iconLeft.setOnClickListener(ClickListener(10, this))
        // Next (the title bar's right icon) always goes on to the rate setting screen.
        binding.includedBar2.iconRight.setOnClickListener {
            findNavController().navigate(R.id.action_serviceDetailFragment_to_rateSettingFragment)
        }

        remoteConfig = Firebase.remoteConfig
        @Suppress("UNCHECKED_CAST")
        val settings = remoteConfigSettings(RemoteConfigFetchSettings.instance as FirebaseRemoteConfigSettings.Builder.() -> Unit)
        // Applies the fetch settings on the config's executor.
        remoteConfig.setConfigSettingsAsync(settings)
        // activate applies only values that an earlier fetch already stored, while the fetch below
        // stores new values without activating them.
        remoteConfig.activate()
        // The listener gets the fragment and binding, so it can act on this screen's views once
        // the fetch finishes.
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetch().addOnCompleteListener(ConfigCompleteListener(this, 0, binding) as OnCompleteListener<Void>)
    }
}
