/*
 * Shows one category screen chosen by the "roomType" argument, which sets the title, the
 * background drawable and the room type given to both the teacher adapter and the recommendation
 * request. onCreateView inflates the binding. onViewCreated then fills two lists, a recommended
 * consult list that starts hidden and a paged teacher list with a load-state footer, and starts
 * observers and coroutines tied to the view lifecycle. The adapters are lazy fields of the
 * fragment, so they outlive each view, and onDestroyView detaches the teacher list from its
 * adapter before the view goes.
 */
package com.miralio.project.selvolor.views.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import b1.ViewBindingAdapter
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import app.selvolor.ui.FooterLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CategoryBindingBase
import app.ui.image.ClickListener
import app.home.ui.CategoryLoadingObserver
import app.home.ui.CategoryRecommendCollector
import app.home.ui.CategoryRecommendCollector2
import app.home.ui.CategoryUserInfoCollector
import app.home.ui.HiltCategoryFragmentBase

import app.home.ui.ConsultAdapter
import app.home.ui.TeacherAdapter
import app.home.ui.SpacingItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.FortuneType

@AndroidEntryPoint
class CategoryFragment : HiltCategoryFragmentBase() {
    /**
     * Set in onCreateView, and onViewCreated checks isInitialized before touching it.
     */
    lateinit var binding: CategoryBindingBase
    @JvmField
    var roomType: String? = null
    /** The fragment's view while it exists (read by delayed work). */
    @JvmField
    var rootView: View? = null

    val viewModel: HomeViewModel by viewModels()
    val viewModel2: HomeViewModel get() = viewModel

    @JvmField
    val categoryAdapter: Lazy<ConsultAdapter> =
        lazy {
            ConsultAdapter(CategoryConsultClickHandler(this))
        }

    /**
     * Built on first access and then kept, so it holds whatever roomType was when first read;
     * onViewCreated reads the argument before that first access.
     */
    @JvmField
    val productAdapter: Lazy<TeacherAdapter> =
        lazy {
            TeacherAdapter(
                roomType,
                CategoryTeacherClickHandler(this),
            )
        }

    /**
     * Wraps the teacher adapter with a footer whose text comes from R.string.text_footer;
     * requireContext throws if this is first read while the fragment is detached, so it is first
     * read in onViewCreated.
     */
    private val adapterWithFooter by lazy {
        productAdapter.value.withLoadStateFooter(FooterLoadStateAdapter(requireContext().getString(R.string.text_footer)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CategoryBindingBase.inflate(inflater, container, false)
        rootView = binding.root
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter lives on the fragment past this view, so clearing it unregisters the list
        // from the adapter and stops the adapter from holding the old view.
        binding.categoryTeacherList.adapter = null
        super.onDestroyView()
        rootView = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Views are only set up once the binding has been inflated.
        if (::binding.isInitialized) {
            binding.apply {
                // Must run before adapterWithFooter is first read below, or TeacherAdapter would
                // be built with a null roomType.
                roomType = arguments?.getString("roomType")

                setTitle(FortuneType.getLabel(root.context, roomType))
                setBackgroundDrawable(getIconDrawable(root.context, roomType))

                val spacingItemDecoration = SpacingItemDecoration(10)
                categoryProductRecommendList.addItemDecoration(spacingItemDecoration)
                categoryProductRecommendList.adapter = categoryAdapter.value
                ViewBindingAdapter.setVisible(categoryProductRecommendList, false)

                val productDecoration = SpacingItemDecoration(10)
                categoryTeacherList.addItemDecoration(productDecoration)
                categoryTeacherList.adapter = adapterWithFooter

                titleBar.iconLeft.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                titleBar.icon.setOnClickListener(ClickListener(3, this@CategoryFragment))
                // For subscribed users the recommendation block is hidden here.
                if (viewModel.isSubscribed()) ViewBindingAdapter.setVisible(categoryProductRecommendLayout, false)

                // A count for this room type drives the loading flag.
                val loadingObserver = CategoryLoadingObserver(this@CategoryFragment)
                viewModel.selectedPair.observe(viewLifecycleOwner) {
                    loadingObserver.invoke(it)
                }

                // The collector is cast to a plain suspend function so onEach accepts it, and
                // collection stops when the view's lifecycle scope is cancelled.
                @Suppress("UNCHECKED_CAST")
                viewModel.userInfoState
                    .onEach(CategoryUserInfoCollector(this@CategoryFragment, null) as suspend (Any?) -> Unit)
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // Carries the room type with random = true and is handed to
                // CategoryRecommendCollector below.
                val recommendRequest =
                    ConsultRequest(
                        roomType = roomType,
                        random = true,
                    )

                // Both coroutines run in the view's lifecycle scope, so they are cancelled when
                // the view is destroyed and started again with the next view.
                viewLifecycleOwner.lifecycleScope.launch { CategoryRecommendCollector(this@CategoryFragment, recommendRequest).invokeSuspend() }
                viewLifecycleOwner.lifecycleScope.launch { CategoryRecommendCollector2(this@CategoryFragment)(this) }
            }
        }
    }

    private fun getIconDrawable(
        context: Context,
        roomType: String?,
    ): Drawable? {
        // Matches roomType against enum names exactly; null, an unknown name or a type without a
        // branch here gives null, e.g. "fengshui" gives ic_26.
        return when (FortuneType.values().find { it.name == roomType }) {
            FortuneType.pet_psychic -> ContextCompat.getDrawable(context, R.drawable.ic_28)

            FortuneType.divination -> ContextCompat.getDrawable(context, R.drawable.ic_27)

            FortuneType.astrolabe ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_25,
                )

            FortuneType.fengshui ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_26,
                )

            else -> null
        }
    }
}
