/*
 * Shows a paged article list for the room type and page type given in the arguments. It attaches
 * an ArticleListAdapter with a load-state footer, starts MoreArticlesLoader and forwards
 * selectedPair changes to PairObserver. The adapter and its footer wrapper are fields, so they are
 * reused when the view is recreated.
 */
package app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.selvolor.ui.DividerItemDecoration
import app.selvolor.ui.FooterLoadStateAdapter
import app.ui.binding.HomeHeaderBindingBase
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import kotlinx.coroutines.launch

class MoreArticlesSubPageFragment : HiltFragmentBase() {
    val viewModel: HomeViewModel by viewModels()

    lateinit var binding: HomeHeaderBindingBase

    @JvmField
    var roomType: String? = null

    var pagingAdapter: ArticleListAdapter? = null

    private var adapterWithFooter: ConcatAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            HomeHeaderBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A roomType argument of "all" becomes null; with no roomType argument, the earlier value
        // is kept.
        arguments?.apply {
            getString("roomType")?.apply {
                roomType = when (this) {
                    "all" -> null
                    else -> this
                }
            }
        }

        val pageType = arguments?.getString("pageType") ?: "article"

        binding.setLabel(pageType)

        // Created only once per fragment instance, so the same adapter is reattached whenever the
        // view is recreated.
        if (pagingAdapter==null)
            pagingAdapter = ArticleListAdapter(pageType, ArticleClickHandler(this))

        val divider = DividerItemDecoration(binding.root.context)
        binding.recyclerView.addItemDecoration(
            divider
        )

        // The footer-wrapped ConcatAdapter is cached as well, so withLoadStateFooter runs once per
        // fragment instance rather than on each view creation.
        val pagingAdapter = adapterWithFooter ?: this.pagingAdapter?.run {
            withLoadStateFooter(
                FooterLoadStateAdapter(getString(R.string.text_footer))
            )
        }.also { adapterWithFooter = it }

        binding.recyclerView.adapter = pagingAdapter

        // Loading runs in the view lifecycle scope, so it is cancelled when the view is destroyed
        // and started again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            MoreArticlesLoader(
                this@MoreArticlesSubPageFragment,
                pageType,
                roomType
            ).invokeSuspend()
        }
        val pairObserver = PairObserver(this)
        viewModel.selectedPair.observe(viewLifecycleOwner) { pairObserver.invoke(it) }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the fragment
        // keeps the adapter for later reuse.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }


    companion object {
        const val DEFAULT_PAGE_FLAG = 0
    }
}
