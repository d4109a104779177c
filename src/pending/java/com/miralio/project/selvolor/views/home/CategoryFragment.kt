package com.miralio.project.selvolor.views.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindingadapter.ViewBindingAdapter
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import app.selvolor.ui.FooterLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCategoryBinding
import app.notification.SpacingDecoration
import home.CategoryAdapter
import home.ProductAdapter
import app.home.ui.SpacingItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.FortuneType

@AndroidEntryPoint
class CategoryFragment : Fragment() {
    lateinit var binding: FragmentCategoryBinding
    var roomType: String? = null

    private val viewModel: HomeViewModel by viewModels()

    private val categoryAdapter: Lazy<CategoryAdapter> =
        lazy {
            CategoryAdapter(CategoryConsultClickHandler(this))
        }

    /**
     * Created on first access and kept for the fragment's lifetime, so it holds the roomType read
     * at that moment; a recreated view reuses the same adapter.
     */
    private val productAdapter =
        lazy {
            ProductAdapter(
                roomType,
                CategoryTeacherClickHandler(this),
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Views are only set up once the binding has been inflated.
        if (::binding.isInitialized) {
            binding.apply {
                // Must be assigned before productAdapter.value is first read below, since the
                // adapter takes roomType only once, when it is created. Null when the argument is
                // absent.
                roomType = arguments?.getString("roomType")

                label = FortuneType.getLabel(root.context, roomType)
                icon = getIconDrawable(root.context, roomType)

                val spacingItemDecoration = SpacingItemDecoration(space = 10)
                categoryRecyclerView.addItemDecoration(spacingItemDecoration)
                categoryRecyclerView.adapter = categoryAdapter.value
                ViewBindingAdapter.setVisible(categoryRecyclerView, false)

                val productDecoration = SpacingDecoration()
                productRecyclerView.addItemDecoration(productDecoration)
                productRecyclerView.adapter =
                    productAdapter.value.footer(FooterLoadStateAdapter(requireContext().getString(R.string.text_footer)))

                titleBar.iconLeft.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                titleBar.icon.setOnClickListener {
                    homeWireInfoDialog().show(childFragmentManager, "wireInfoDialog")
                }
                // Subscribed users never see the recommendation block.
                if (viewModel.isSubscribed()) ViewBindingAdapter.setVisible(categoryProductRecommendLayout, false)

                // Any change of the selected pair redraws every product row rather than a single
                // item.
                viewModel.selectedPair.observe(viewLifecycleOwner) {
                    productAdapter.value.notifyDataSetChanged()
                }

                // Collected in the view's lifecycle scope, so collection stops when the view is
                // destroyed and restarts with the next view.
                viewModel.userInfoState
                    .onEach { categoryAdapter.value.notifyDataSetChanged() }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                val recommendRequest =
                    ConsultRequest(
                        type = roomType,
                        isPremium = true,
                    )

                // Separate coroutines, so one fetch suspending does not hold up the other; both
                // are cancelled with the view.
                viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchRecommendConsults(recommendRequest) }
                viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchProducts(roomType) }
            }
        }
    }

    private fun getIconDrawable(
        context: Context,
        roomType: String?,
    ): Drawable? {
        // Matches roomType against the enum names exactly; null or an unknown value yields no
        // icon.
        return when (FortuneType.values().find { it.name == roomType }) {
            FortuneType.LOVE -> ContextCompat.getDrawable(context, R.drawable.ic_28)

            FortuneType.TAROT -> ContextCompat.getDrawable(context, R.drawable.ic_27)

            FortuneType.SAJU ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_25,
                )

            FortuneType.COMPATIBILITY ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_26,
                )

            else -> null
        }
    }
}
