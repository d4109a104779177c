/*
 * Shows a paged list of transaction records for the type named in the fragment arguments.
 * onViewCreated adds a divider, a load-state listener and a footer-wrapped adapter. It then starts
 * a Pager whose flow is cached and collected by a TransactionFlowCollector in the view lifecycle
 * scope. onDestroyView detaches the listener and the adapter before the view is torn down.
 */
package app.selvolor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingData
import com.miralio.project.selvolor.data.account.TransactionRecordItem
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.callbacks.UiEventHandler
import app.ui.binding.RefreshListBinding
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.launch

class TransactionRecordFragment2: BaseHiltFragment()
{
    private val memberViewModel: MemberViewModel by viewModels()
    lateinit var binding: RefreshListBinding
    /**
     * Holds the paging adapter, created once per fragment instance so it outlives each view; that
     * is why the listener added in onViewCreated must be removed in onDestroyView.
     */
    val recordViewModel by lazy{ TransactionRecordAdapter() }
    @Suppress("UNCHECKED_CAST")
    private val loadStateListener by lazy { TransactionLoadStateObserver(this) as (CombinedLoadStates) -> Unit }
    private val adapterWithFooter by lazy {
        recordViewModel.withLoadStateFooter(FooterLoadStateAdapter(getString(R.string.member_transaction_record_footer_text)))
    }
    companion object
    {
        const val PARAM_NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_record_sub, container,false)

        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding.listView.addItemDecoration(DividerItemDecoration(binding.listView.context))
        recordViewModel.addLoadStateListener(loadStateListener)
        binding.listView.adapter = adapterWithFooter
        // Without a transaction_type argument no pager is started and the list stays empty.
        arguments?.getString("transaction_type")?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Pages hold 20 items with a prefetch distance of 50; cachedIn keeps loaded pages
                // in the view lifecycle scope so a re-collection does not reload them.
                Pager(
                    PagingConfig(20, 50))
                {
                    TransactionPagingSource(memberViewModel, it)
                }.flow.cachedIn(viewLifecycleOwner.lifecycleScope).collect(TransactionFlowCollector<Any?>(this@TransactionRecordFragment2) as FlowCollector<PagingData<TransactionRecordItem>>)
            }
        }

        binding.refreshLayout.setOnRefreshListener(UiEventHandler(3,this))
    }

    override fun onDestroyView()
    {
        recordViewModel.removeLoadStateListener(loadStateListener)
        binding.listView.adapter = null
        super.onDestroyView()
    }
}
