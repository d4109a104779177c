/*
 * Shows a paged question list in a RecyclerView, with the title, group visibility and item filter
 * chosen by whether the signed-in user is a teacher. onCreateView inflates the binding.
 * onViewCreated builds the adapter with a load-state footer, starts three collectors tied to the
 * view's lifecycle and applies the qaType filter on the view model. loadQuestions builds a Pager
 * over one of two paging source factories and hands each emitted PagingData to a collector object.
 * Teacher status is read once from the view model's user info and then cached.
 */
package com.miralio.project.selvolor.views.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.ui.binding.MemberHomeBinding
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.repository.MyQASourceFactory
import com.miralio.project.selvolor.data.repository.QaPagingSourceFactory
import com.miralio.project.selvolor.viewmodels.QAViewModel
import app.home.ui.SpacingItemDecoration
import app.ui.handlers.ViewClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import handlers.FragmentClickListener
import app.selvolor.ui.FooterLoadStateAdapter
import app.selvolor.coroutines2.HiltMyQaFragment
import app.selvolor.coroutines2.myQaEventCollector
import app.selvolor.coroutines2.MyQAObserverCollector
import app.selvolor.coroutines2.myQaStateCollector
import app.selvolor.coroutines2.MyQaItemClickHandler
import app.selvolor.coroutines2.MyQAFetchCollector
import app.selvolor.coroutines2.QaListAdapter
import app.selvolor.coroutines2.MyQAFetchResultCollector
import app.model.HomeViewModel2

class MyQAFragment : HiltMyQaFragment() {

    lateinit var binding: MemberHomeBinding
    lateinit var qaAdapter: QaListAdapter
    private val qaViewModel by viewModels<QAViewModel>()
    /**
     * Computed on first use and kept for the fragment's lifetime, so later changes to the user
     * info are not seen. Missing user info counts as not a teacher.
     */
    private val teacherFlag by lazy {
        this.getViewModel().getUserInfo()?.isTeacher ?: false
    }
    val qaType = HomeViewModel2.myqa
    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view:View
        // Inflate the layout for this fragment
        binding = MemberHomeBinding.inflate(inflater, container, DEFAULT_FLAG != 0)
        view = binding.root
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setUser(qaType)
        binding.setShowGroup(this.isTeacher())
        binding.titleBar.setTitle(getString(if (this.isTeacher()) R.string.qa_teacher_question else R.string.qa_my_question_title))
        // The adapter field is replaced each time the view is created. The teacher filter below
        // writes into this new instance, so it must come after this line.
        qaAdapter = QaListAdapter(HomeViewModel2.myqa, MyQaItemClickHandler(this) as (View, com.miralio.project.selvolor.data.qa.QAData) -> Unit)
        with(binding.recycler) {
            addItemDecoration(SpacingItemDecoration(10))
            // Only teachers get a filter, set to their user id, which is null when user info is
            // missing. For other users the adapter's filter is left untouched.
            if (this@MyQAFragment.isTeacher()) {
                qaAdapter.filter = this@MyQAFragment.getViewModel().getUserInfo()?.userId
            }
            adapter = qaAdapter.withLoadStateFooter(
                FooterLoadStateAdapter(
                    this@MyQAFragment.getString(
                        R.string.text_footer
                    )
                )
            )
        }
        // All three collectors run in the view lifecycle scope, so they are cancelled when the
        // view is destroyed and launched again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { myQaStateCollector(this@MyQAFragment) }
        viewLifecycleOwner.lifecycleScope.launch { myQaEventCollector(this@MyQAFragment) }
        viewLifecycleOwner.lifecycleScope.launch(block = MyQAObserverCollector(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        this.getViewModel().applyFilter(qaType)
        binding.imageView4.setOnClickListener(ViewClickListener(8, this))
        binding.titleBar.iconLeft.setOnClickListener(
            FragmentClickListener(
                14,
                this
            )
        )
    }

    // Collects the paged question list: the teacher's questions for a teacher account, the user's own otherwise
    suspend fun loadQuestions() {
        val teacher = isTeacher()
        val type = qaType
        if (!teacher) {
            val model = getViewModel()
            // Page size 30, prefetch distance 50. The pager runs only while this call collects it.
            val pagedQuestions = Pager(
                PagingConfig(30, 50),
                pagingSourceFactory = MyQASourceFactory(type.name, model.repository) as () -> androidx.paging.PagingSource<Int, com.miralio.project.selvolor.data.qa.QAData>
            ).flow
            // collectLatest cancels the handling of an older PagingData when a newer one arrives.
            // This call keeps suspending while the pager flow is collected, so it does not return
            // while the list is live.
            pagedQuestions.collectLatest { MyQAFetchCollector<androidx.paging.PagingData<com.miralio.project.selvolor.data.qa.QAData>>(this).invoke(it) }
        } else {
            val model = getViewModel()
            // Same page size and prefetch distance as the other branch; only the source factory
            // and the collector differ.
            val pagedQuestions = Pager(
                PagingConfig(30, 50),
                pagingSourceFactory = QaPagingSourceFactory(type.name, model.repository) as () -> androidx.paging.PagingSource<Int, com.miralio.project.selvolor.data.qa.QAData>
            ).flow
            pagedQuestions.collectLatest { MyQAFetchResultCollector<androidx.paging.PagingData<com.miralio.project.selvolor.data.qa.QAData>>(this).invoke(it) }
        }
    }

    fun getViewModel() = qaViewModel

    fun isTeacher() = teacherFlag
}
