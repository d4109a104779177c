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
import h9.m_2
import app.selvolor.ui.ConfigCompleteListener
import app.selvolor.ui.HiltServiceDetailFragmentBase
import app.selvolor.ui.RemoteConfigFetchSettings
import n8.a_2
import xc.c_2

class ServiceDetailFragment : HiltServiceDetailFragmentBase() {
    private val viewModel: MemberViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: c_2

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ButtonPairBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonPairBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Next always goes on to the rate setting screen.
        binding.buttons.next.setOnClickListener {
            findNavController().navigate(R.id.action_serviceDetailFragment_to_rateSettingFragment)
        }

        remoteConfig = a_2.I()
        val settings = a_2.f0(RemoteConfigFetchSettings.instance)
        // Applies the fetch settings on the config's executor.
        m_2.c(remoteConfig.c, xc.a_2(remoteConfig, 0, settings))
        remoteConfig.c()
        // The listener is attached after the settings and the call above, and receives the binding
        // along with this fragment.
        remoteConfig.a().c(ConfigCompleteListener(this, 0, binding))
    }
}
