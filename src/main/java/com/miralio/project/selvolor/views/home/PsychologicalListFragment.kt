/*
 * Shows a paged grid of psychological tests with a loading footer, and logs a view event each time
 * the view is created. PagingData from the view model's tests flow goes into
 * PsychologicalTestAdapter. The RecyclerView is given a wrapper that adds a
 * FooterLoadStateAdapter, while submitData goes to the inner adapter. Collection runs only while
 * the view lifecycle is at least STARTED. In onDestroyView the adapter is detached before the
 * binding is cleared.
 */
package com.miralio.project.selvolor.views.home

import app.selvolor.ui.FooterLoadStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel
import databinding.FragmentPsychologicalListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.home.ui.BasePsychologicalListFragment
import app.home.ui.PsychologicalItemDecoration
import app.home.ui.PsychologicalSpanSizeLookup
import app.home.ui.PsychologicalTestAdapter
import app.ui.image.AppUtils
import app.ui.handlers.ViewClickListener

class PsychologicalListFragment : BasePsychologicalListFragment() {

    private var binding: FragmentPsychologicalListBinding? = null

    val viewModel: PsychologicalViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; item clicks go through a
     * PsychologicalTestOpener that holds this fragment.
     */
    val adapter by lazy {
        PsychologicalTestAdapter(
            PsychologicalTestOpener(this)
        )
    }

    /**
     * Built once and reused, so each new view is given the same wrapped adapter rather than a new
     * footer combination.
     */
    private val adapterWithFooter by lazy {
        adapter.withLoadStateFooter(
            footer = FooterLoadStateAdapter(null)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPsychologicalListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view and, while attached, keeps an observer from the
        // RecyclerView; clearing it first lets the old view be collected.
        binding!!.rvTests.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.logEvent("瀏覽心理測驗專區", null)
        val binding = binding!!
        binding.titleBar.apply {
            setTitle(getString(R.string.psychological_title))
            setStateOne(true)
            iconLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        binding.btnTips.setOnClickListener {
            ViewClickListener(5, this@PsychologicalListFragment).onClick(it)
        }

        binding.rvTests.adapter = adapterWithFooter

        // The layout manager comes from the layout file and must be a GridLayoutManager, or this
        // cast throws ClassCastException.
        val layoutManager = (binding.rvTests.layoutManager as GridLayoutManager).apply {
            spanSizeLookup = PsychologicalSpanSizeLookup(this@PsychologicalListFragment)
        }

        binding.rvTests.layoutManager = layoutManager
        binding.rvTests.addItemDecoration(
            PsychologicalItemDecoration(this@PsychologicalListFragment)
        )

        // repeatOnLifecycle cancels collection on STOP and restarts it on START; collectLatest
        // drops an unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tests.collectLatest { adapter.submitData(it) }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
