package app.billing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ConsultTabsBaseBinding
import com.miralio.project.selvolor.data.repository.getSystemVersion
import com.miralio.project.selvolor.viewmodels.BillingViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.launch

/**
 * The point store, a bottom sheet over the current page (BaseViewModel.showStorePointFragment):
 * the diamond products, bought through Play (BillingProductAdapter). A finished purchase closes
 * the sheet; a failed one shows its message (BillingResultCollector).
 */
class StorePointFragment : HiltBottomSheetFragment() {

    /** Who the store was opened for. */
    var source: String? = null

    /** The user's diamonds when the store was opened for lack of them. */
    var points: Int? = null

    /** Shared with MainActivity, which starts the purchases. */
    @JvmField
    val billingViewModel: Lazy<BillingViewModel> = activityViewModels()

    @JvmField
    val mainViewModel: Lazy<MainViewModel> = activityViewModels()

    /** Replaced each time the products arrive (QueryProductSuspend). */
    @JvmField
    var adapter: BillingProductAdapter? = null

    lateinit var binding: ConsultTabsBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConsultTabsBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The products load once the system data (versions) has arrived.
        val onSystemData = SystemDataObserver(this)
        mainViewModel.value.mainRepo.getSystemVersion().observe(viewLifecycleOwner) { onSystemData(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            billingViewModel.value.purchaseResult.collect(BillingResultCollector<String>(this@StorePointFragment))
        }
    }

    fun navigateBack() {
        dismiss()
    }
}
