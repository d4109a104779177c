/*
 * Shows the paged comment list for one article, with a load-state footer, a comment input and a
 * reply mode. onViewCreated requires an article id argument and leaves at once if it is missing.
 * Otherwise it wires the toolbar, input and list. It then starts collectors on the view model's
 * request flow and on the adapter's page and load-state flows, all scoped to the view lifecycle.
 * The adapter outlives the view, while the binding is nulled in onDestroyView. As a result,
 * clearReplyState and every `binding!!` access are valid only between onCreateView and
 * onDestroyView.
 */
package com.miralio.project.selvolor.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import app.agora.chat.CancelReplyClickListener
import app.callbacks.ClickDispatcher
import app.home.ui.ArticleCommentAdapter
import app.home.ui.ArticleCommentCollectCountCoroutine
import app.home.ui.ArticleCommentCollectListCoroutine
import app.home.ui.ArticleCommentCollectProgressCoroutine
import app.home.ui.ArticleCommentCollector
import app.home.ui.ArticleCommentStateCollector
import app.home.ui.CommentFocusListener
import app.home.ui.HiltBaseFragment
import app.home.ui.ReplyModeHandler
import app.home.ui.ReportCommentHandler
import app.home.ui.SubmitButtonTextWatcher
import app.selvolor.ui.DividerItemDecoration
import app.selvolor.ui.FooterLoadStateAdapter
import app.ui.binding.QaCommentsBaseBinding
import extensions.btnBack
import extensions.gone
import extensions.hideKeyboard
import app.ui.handlers.ViewClickListener
import app.ui.image.ImageBindingAdapter
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.paging.CombinedLoadStates
import state.PsychologicalTestState

@AndroidEntryPoint
class ArticleCommentFragment : HiltBaseFragment() {

    val articleViewModel: ArticleViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Created on first access and kept for the fragment's lifetime. commentAdapter returns this
     * same instance, so state set through either name is shared.
     */
    val replyStateHolder: ArticleCommentAdapter by lazy { ArticleCommentAdapter() }

    /**
     * Wraps the comment adapter with a footer that reflects its load state. The footer text comes
     * from getString, so this must first be read only while the fragment is attached. It is first
     * read in onViewCreated.
     */
    private val adapterWithFooter by lazy {
        replyStateHolder.withLoadStateFooter(
            FooterLoadStateAdapter(
                getString(R.string.article_comment_list_footer)
            )
        )
    }
    val commentAdapter: ArticleCommentAdapter get() = replyStateHolder

    init {
        lazy { PagerSnapHelper() }
    }

    @JvmField
    var articleId: String? = null
    private var title: String? = null
    @JvmField
    var binding: QaCommentsBaseBinding? = null

    companion object {
        const val DEFAULT_COUNT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QaCommentsBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The adapter lives longer than the view, so it is detached from the RecyclerView before the
     * view goes away. The binding is nulled only after super has run.
     */
    override fun onDestroyView() {
        binding!!.listComments.adapter = null
        super.onDestroyView()
        binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the argument is absent. For example,
        // with no "arg_article_id" the user sees a toast and the fragment navigates up. It returns
        // before any listener or collector is set up.
        articleId = try {
            requireNotNull(arguments?.getString("arg_article_id"))
        } catch (exception: IllegalArgumentException) {
            val message = getString(R.string.article_comment_no_valid_article_id_toast)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
            return
        }
        title = arguments?.getString("arg_title")
        binding!!.apply {
            toolbar.setTitle(this@ArticleCommentFragment.title)
            toolbar.btnBack.setOnClickListener(ClickDispatcher(4, this@ArticleCommentFragment))
            // The avatar URL is null when getUserInfo returns null.
            ImageBindingAdapter.setImageUrl(imageAvatar, mainViewModel.getUserInfo()?.avatarUrl)
            commentInput.addTextChangedListener(SubmitButtonTextWatcher(this))
            listComments.addItemDecoration(
                DividerItemDecoration(listComments.context)
            )
            listComments.adapter = adapterWithFooter
        }
        // Each collector object is cast to the suspend function type that onEach expects; the
        // unchecked casts are why the warning is suppressed on this method. launchIn uses the view
        // lifecycle scope, so all three collections stop with the view.
        articleViewModel.articleRequestFlow
            .onEach(ArticleCommentCollectProgressCoroutine(this, null) as suspend (PsychologicalTestState<Any?>) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        replyStateHolder.onPagesUpdatedFlow
            .onEach(ArticleCommentCollectCountCoroutine(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        replyStateHolder.loadStateFlow
            .onEach(ArticleCommentCollectListCoroutine(this, null) as suspend (CombinedLoadStates) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The two collectors run in separate coroutines, so neither blocks the other. Both receive
        // STARTED and this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            ArticleCommentCollector(this@ArticleCommentFragment, Lifecycle.State.STARTED, this@ArticleCommentFragment)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ArticleCommentStateCollector(this@ArticleCommentFragment, Lifecycle.State.STARTED, this@ArticleCommentFragment)()
        }

        binding!!.btnSubmit.setOnClickListener(ViewClickListener(4, this))
        binding!!.btnCancelReply.setOnClickListener(CancelReplyClickListener(4, this))
        binding!!.commentInput.onFocusChangeListener = CommentFocusListener()

        // Hooks reply submission and comment clicks into this fragment through the adapter.
        replyStateHolder.apply {
            onReplySubmit = ReplyModeHandler(this@ArticleCommentFragment)
            onCommentClick = ReportCommentHandler(this@ArticleCommentFragment) as Function1<String, Unit>
        }
        // Disabling the layout blocks the pull gesture. The listener still refreshes the paging
        // adapter if a refresh is delivered.
        binding!!.swipeRefresh.isEnabled = false
        binding!!.swipeRefresh.setOnRefreshListener { replyStateHolder.refresh() }
    }

    /**
     * Leaves reply mode. It hides the reply prompt, name and cancel button, closes the keyboard,
     * and clears the adapter's reply target and expanded rows. notifyDataSetChanged rebinds every
     * row because any row's expanded state may have changed.
     */
    fun clearReplyState() {
        binding!!.tvReplyPrompt.gone()
        binding!!.tvReplyingUserName.text = null
        binding!!.tvReplyingUserName.gone()
        binding!!.btnCancelReply.gone()
        binding!!.commentInput.hideKeyboard()
        replyStateHolder.apply {
            replyingCommentId = null
            currentUserId = null
            expandedPositions.clear()
            notifyDataSetChanged()
        }
    }

}
