/*
 * Shows a paged list of questions for the category taken from HomeViewModel2.index, with the
 * paging source chosen by whether the current user is a teacher. onCreateView must run first
 * because onViewCreated reads the lateinit binding. onViewCreated builds qaAdapter, wraps it with
 * load-state header and footer adapters, and starts four coroutines on the view lifecycle scope,
 * which are cancelled when the view is destroyed. It then asks the view model to load questions
 * and wires three buttons to listeners. collectQaList feeds pages from a Pager into a collector
 * chosen by the same teacher flag.
 */
package com.miralio.project.selvolor.views.question

import app.selvolor.ui.FooterLoadStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.callbacks.ClickDispatcher
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.repository.QaPagingSourceFactory
import com.miralio.project.selvolor.data.repository.QASourceByTeacherFactory
import com.miralio.project.selvolor.viewmodels.QAViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ZodiacHeaderBinding
import app.home.ui.SpacingItemDecoration
import app.ui.handlers.ViewClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.HomeViewModel2
import app.selvolor.coroutines2.QAIndexDataObserver
import app.selvolor.coroutines2.QAIndexDataObserverLambda
import app.selvolor.coroutines2.QAIndexOneTimeCollector
import app.selvolor.coroutines2.QAIndexSecondOneTimeCollector
import app.selvolor.coroutines2.HiltQaIndexFragment
import app.selvolor.coroutines2.QaItemClickHandler
import app.selvolor.coroutines2.QaListAdapter
import app.selvolor.coroutines2.QaListHeaderAdapter
import app.selvolor.coroutines2.QaPageCollector
import app.selvolor.coroutines2.QaPageRefreshCollector
import app.ui.image.AppUtils
import app.ui.image.ClickListener

@AndroidEntryPoint
class QAIndexFragment : HiltQaIndexFragment() {
    /**
     * Read once when the fragment is constructed, so a later reassignment of HomeViewModel2.index
     * does not reach an existing instance.
     */
    val category: HomeViewModel2 = HomeViewModel2.index

    val viewModel by viewModels<QAViewModel>()

    /**
     * Computed on first access and then fixed for the fragment's life. A missing userInfo counts
     * as not a teacher, so a login seen later will not switch the paging source.
     */
    private val isTeacher: Boolean by lazy { viewModel.userInfo?.isTeacher ?: false }

    lateinit var qaAdapter: QaListAdapter

    lateinit var binding: ZodiacHeaderBinding

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Suspends for as long as the caller's coroutine lives, because a Pager flow does not complete
     * on its own. Both branches share the category name, repository and config, and differ only in
     * the source factory and the page collector.
     */
    suspend fun collectQaList() {
        // 老師與一般使用者使用不同的分頁來源
        val repo = viewModel.qaRepository
        // Pages hold 30 items, and the next load starts when the user is within 50 items of the
        // loaded edge.
        val pagingConfig = PagingConfig(30, 50)
        if (!isTeacher) {
            val factory = QaPagingSourceFactory(category.name, repo)
            // The pager runs only while this call collects it.
            val flow = Pager(
                config = pagingConfig,
                initialKey = null,
                pagingSourceFactory = factory as () -> androidx.paging.PagingSource<Int, com.miralio.project.selvolor.data.qa.QAData>
            ).flow
            // collectLatest cancels the work on an older PagingData as soon as a newer one is
            // emitted, for example after a refresh invalidates the source.
            flow.collectLatest { QaPageRefreshCollector(this).invoke(it) }
        } else {
            val factoryTeacher = QASourceByTeacherFactory(category.name, repo)
            val flow = Pager(
                config = pagingConfig,
                initialKey = null,
                pagingSourceFactory = factoryTeacher as () -> androidx.paging.PagingSource<Int, com.miralio.project.selvolor.data.qa.QAData>
            ).flow
            // Same cancellation rule as above, but pages go to QaPageCollector instead of
            // QaPageRefreshCollector.
            flow.collectLatest { QaPageCollector(this).invoke(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var inflatedBinding = ZodiacHeaderBinding.inflate(inflater, container, false)
        // Stored in the lateinit field so that onViewCreated, which runs after this, can reach the
        // views.
        binding = inflatedBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.logEvent("瀏覽發問廣場頁", null)

        var selectedCategory = category
        binding.setViewModel(selectedCategory)

        var titleText = getString(R.string.qa_index_title_bar_text)
        binding.titleBar.setTitle(titleText)
        var teacher = isTeacher
        binding.setZodiacSelected(teacher)

        var viewClickListener = QaItemClickHandler(this) as (View, com.miralio.project.selvolor.data.qa.QAData) -> Unit
        var qaListAdapter = QaListAdapter(category, viewClickListener)
        qaAdapter = qaListAdapter
        // Only teachers get a filter, set to their own user id. If userInfo has become null since
        // isTeacher was computed, the filter is null.
        if (isTeacher) {
            var teacherId = viewModel.userInfo?.userId
            qaAdapter.filter = teacherId
        }

        var spacingDecoration = SpacingItemDecoration(10)
        binding.rvQuickQas.addItemDecoration(spacingDecoration)

        var qaListHeaderAdapter = QaListHeaderAdapter()
        var footerText = getString(R.string.text_footer)
        var footerLoadStateAdapter = FooterLoadStateAdapter(footerText)

        // The RecyclerView gets the wrapping adapter, not qaAdapter itself, so the header and
        // footer rows follow qaAdapter's load states.
        binding.rvQuickQas.adapter =
            qaAdapter.withLoadStateHeaderAndFooter(qaListHeaderAdapter, footerLoadStateAdapter)

        // Each collector runs in its own coroutine so none blocks the others. All are tied to the
        // view lifecycle rather than the fragment, so they stop at onDestroyView and start again
        // on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            QAIndexOneTimeCollector(this@QAIndexFragment).invoke()
        }
        viewLifecycleOwner.lifecycleScope.launch(
            block = QAIndexDataObserverLambda(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

        viewLifecycleOwner.lifecycleScope.launch {
            QAIndexSecondOneTimeCollector(this@QAIndexFragment).invoke()
        }
        // STARTED is handed to QAIndexDataObserver, which also receives the fragment twice as
        // separate arguments.
        var minActiveState: Lifecycle.State = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            QAIndexDataObserver(this@QAIndexFragment, minActiveState, this@QAIndexFragment).invoke()
        }

        // Called after the four launches. On lifecycleScope's immediate main dispatcher, each of
        // those coroutines has already run up to its first suspension by this point.
        viewModel.loadQuestions(category)


        // Each button gets a listener of a different class, built with a distinct number and this
        // fragment. Only the listener class decides what the number means.
        binding.ivDivination.setOnClickListener(
            ClickListener(12, this)
        )
        binding.ivQuickQa.setOnClickListener(
            ClickDispatcher(11, this)
        )
        binding.ivPetCommunication.setOnClickListener(
            ViewClickListener(10, this)
        )
    }
}
