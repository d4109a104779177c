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
import androidx.recyclerview.widget.s_2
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
import app.ui.extensions.gone
import app.ui.extensions.hideKeyboard
import app.ui.handlers.ViewClickListener
import app.ui.image.ImageBindingAdapter
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.fragment.app.y

@AndroidEntryPoint
class ArticleCommentFragment : HiltBaseFragment() {

    private val articleViewModel: ArticleViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val replyStateHolder: ArticleCommentAdapter by lazy { ArticleCommentAdapter() }

    init {
        lazy { s_2() }
    }

    private var articleId: String? = null
    private var title: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view
     * hierarchy alive. Every binding!! below assumes the view currently exists.
     */
    private var binding: QaCommentsBaseBinding? = null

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

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the article id argument is missing.
        // That case shows a toast, navigates up and returns before any view setup or collection
        // starts.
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
            ImageBindingAdapter.setImageUrl(imageAvatar, mainViewModel.getUserInfo()?.avatarUrl)
            etInput.addTextChangedListener(SubmitButtonTextWatcher(this))
            listComments.addItemDecoration(
                DividerItemDecoration(listComments.context)
            )
            // The RecyclerView gets the footer-wrapped adapter, not replyStateHolder itself.
            // Notifications for the footer therefore go through the wrapper.
            listComments.adapter = replyStateHolder.withLoadStateFooter(
                FooterLoadStateAdapter(
                    message = getString(R.string.article_comment_list_footer)
                )
            )
        }
        // All flows are collected in the view lifecycle scope, so they stop before binding is
        // nulled in onDestroyView.
        articleViewModel.articleRequestFlow
            .onEach(ArticleCommentCollectProgressCoroutine(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        replyStateHolder.countFlow
            .onEach(ArticleCommentCollectCountCoroutine(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        replyStateHolder.listFlow
            .onEach(ArticleCommentCollectListCoroutine(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch(
            block = ArticleCommentCollector(this, Lifecycle.State.STARTED, this)
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = ArticleCommentStateCollector(this, Lifecycle.State.STARTED, this)
        )

        binding!!.btnSubmit.setOnClickListener(ViewClickListener(4, this))
        binding!!.btnCancelReply.setOnClickListener(CancelReplyClickListener(4, this))
        binding!!.etInput.onFocusChangeListener = CommentFocusListener()

        replyStateHolder.apply {
            onReplySubmit = ReplyModeHandler(this@ArticleCommentFragment)
            onCommentClick = ReportCommentHandler(this@ArticleCommentFragment)
        }
        // This blocks the pull gesture, but the refresh listener is still attached below.
        binding!!.swipeRefresh.isEnabled = false
        binding!!.swipeRefresh.setOnRefreshListener(y(2, this))
    }

    /**
     * Resets the reply prompt and the adapter's reply state together. notifyDataSetChanged redraws
     * every row because expandedPositions was cleared as a whole. This must only be called while
     * the view exists, since binding is dereferenced with !!.
     */
    fun clearReplyState() {
        binding!!.tvReplyPrompt.gone()
        binding!!.tvReplyingUserName.text = null
        binding!!.tvReplyingUserName.gone()
        binding!!.btnCancelReply.gone()
        binding!!.etInput.hideKeyboard()
        replyStateHolder.apply {
            replyingCommentId = null
            currentUserId = null
            expandedPositions.clear()
            notifyDataSetChanged()
        }
    }

    fun getArticleViewModel(): ArticleViewModel {
        return articleViewModel
    }

    /**
     * This is the same lazily created adapter that backs the list, so changes made through it show
     * in the visible rows.
     */
    fun getReplyStateHolder(): ArticleCommentAdapter {
        return replyStateHolder
    }
}
