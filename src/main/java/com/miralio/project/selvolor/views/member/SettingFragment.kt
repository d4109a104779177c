/*
 * Builds a settings screen from an inflated binding, sets its text, and wires four buttons and the
 * title bar's left icon to listener objects. Each listener gets this fragment plus an integer. It
 * then sets up Firebase Remote Config and starts a fetch whose completion goes to a listener tied
 * to this fragment. The view model is created lazily against this fragment's own store, so it
 * lives as long as the fragment does. The binding is assigned in onCreateView and must exist
 * before onViewCreated reads it.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.handlers.ViewClickListener
import app.ui.binding.ServicePolicyBindingBase
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import handlers.FragmentClickListener
import app.callbacks.ClickDispatcher
import app.selvolor.ui.ConfigCompleteListener
import app.selvolor.ui.HiltSettingFragmentBase
import app.selvolor.ui.SettingItemClickListener

class SettingFragment : HiltSettingFragmentBase() {

    /**
     * Resolves to the fragment itself, with no synchronization on first access.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    val viewModelLazy = createViewModelLazy(
        MemberViewModel::class,
        { owner.viewModelStore },
        extrasProducer = {
            val defaultViewModelCreationExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            defaultViewModelCreationExtras
        },
        factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )
    /**
     * The first read must happen while the fragment is attached, because reading the store of a
     * detached fragment throws.
     */
    val viewModel by viewModelLazy

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ServicePolicyBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ServicePolicyBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            text = getString(R.string.setting_update_app)
            refresh()
            // 各設定項目的點擊事件
            thirdButton.setOnClickListener(SettingItemClickListener(this@SettingFragment, 0))
            titleBar.iconLeft.setOnClickListener(ClickDispatcher(10, this@SettingFragment))
            secondButton.setOnClickListener(ViewClickListener(7, this@SettingFragment))
            firstButton.setOnClickListener(FragmentClickListener(12, this@SettingFragment))
            textView.setOnClickListener(SettingItemClickListener(this@SettingFragment, 1))
        }
        FirebaseRemoteConfig.getInstance().run {
            val configSettings = remoteConfigSettings {
                // Zero means every fetch goes to the server instead of returning values cached
                // within an interval.
                minimumFetchIntervalInSeconds = 0
            }
            setConfigSettingsAsync(configSettings)
            // activate() applies values fetched earlier; the fetch started next completes later,
            // and its result is handled by ConfigCompleteListener.
            activate()
            // fetch() returns Task<Void>, so the listener is cast unchecked to
            // OnCompleteListener<Void> to be accepted.
            @Suppress("UNCHECKED_CAST")
            fetch().addOnCompleteListener(ConfigCompleteListener(this, 1, this@SettingFragment) as OnCompleteListener<Void>)
        }
    }

    companion object {
        const val FLAG = 0
        const val DEFAULT_FLAG = 0
        const val STABILITY = 0
    }
}
