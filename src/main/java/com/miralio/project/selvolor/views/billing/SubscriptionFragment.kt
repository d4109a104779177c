package com.miralio.project.selvolor.views.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.fragments.HiltFragment
import app.billing.fragments.SubscriptionMessageCollector
import app.billing.fragments.SubscriptionPriceSuspend
import app.billing.fragments.SubscriptionStatusCollector
import app.ui.binding.ToggleItemBinding
import app.ui.image.ClickListener
import app.ui.image.ToastHelper
import com.miralio.project.selvolor.data.billing.Product
import com.miralio.project.selvolor.viewmodels.BillingViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import util.collectFlow

/**
 * The VIP subscription page (go_subscription_page): the monthly price of the subscribe_vip
 * product and the button that buys it through Play (ClickListener kind 2). The outcome comes back
 * as a message (SubscriptionResultSuspend) or an error (SubscriptionErrorSuspend).
 */
class SubscriptionFragment : HiltFragment() {

    @JvmField
    val mainViewModel: Lazy<MainViewModel> = activityViewModels()

    /** Shared with MainActivity, which starts the purchases. */
    val billingViewModel: BillingViewModel by activityViewModels()

    /** The subscribe_vip product (SubscriptionPriceSuspend); null until the products arrive. */
    @JvmField
    var selectedProduct: Product? = null

    lateinit var binding: ToggleItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToggleItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            titleBar.iconLeft.setOnClickListener { ToastHelper.navigateBack(this@SubscriptionFragment) }
            // The buy button is filled while the user can subscribe (not VIP yet).
            setChecked(mainViewModel.value.getUserInfo()?.isVip() != true)
            titleView.setOnClickListener(ClickListener(2, this@SubscriptionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            billingViewModel.availableProducts.collectFlow(SubscriptionPriceSuspend(this@SubscriptionFragment, null))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SubscriptionMessageCollector(this@SubscriptionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SubscriptionStatusCollector(this@SubscriptionFragment))
        }
    }
}
