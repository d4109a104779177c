package app.selvolor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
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
    private lateinit var binding: RefreshListBinding
    private val recordViewModel by lazy{ TransactionRecordAdapter() }
    companion object
    {
        const val PARAM_NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_record_sub, container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding.listView.addItemDecoration(RecordDividerDecoration(binding.listView.context))
        recordViewModel.addLoadStateListener(TransactionLoadStateObserver(this))
        // The footer shows append loading and errors below the list.
        binding.listView.adapter = recordViewModel.withLoadStateFooter(FooterLoadStateAdapter(getString(R.string.member_transaction_record_footer_text)))
        // Without a "transaction_type" argument no pager starts and the list stays empty.
        arguments?.getString("transaction_type")?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // pageSize 20, prefetchDistance 50: the next page loads within 50 items of the
                // end; cachedIn keeps loaded pages for the view's lifetime.
                Pager(
                    PagingConfig(20, 50))
                {
                    // The factory must return a new source on each call, since a refresh
                    // invalidates the old one.
                    TransactionPagingSource(memberViewModel, it)
                }.flow.cachedIn(viewLifecycleOwner.lifecycleScope).collect(TransactionFlowCollector(this@TransactionRecordFragment2))
            }
        }

        binding.refreshLayout.setOnRefreshListener(UiEventHandler(3,this))
    }
}
