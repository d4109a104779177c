/*
 * Shows a paged notification list whose view model is scoped to the activity, so it is shared with
 * other fragments in that activity. On every start it marks notifications as read in the view
 * model's scope and clears all notifications posted by the app. When the view is created it
 * attaches the adapter with a load-state footer and wires swipe-to-refresh. It streams
 * viewModel.updates into the adapter and swaps in an offline empty state when a refresh fails.
 * When the view is destroyed it detaches the listener and the adapter, because the adapter
 * outlives the view.
 */
package com.miralio.project.selvolor.views.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import app.ui.binding.NotificationListBaseBinding
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.NotificationViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.notification.InjectableFragment
import app.notification.LoadStateListener
import app.notification.NotificationAdapter
import app.notification.SpacingDecoration
import app.selvolor.coroutines.markNotificationAsRead
import app.ui.image.AppUtils
import app.selvolor.ui.FooterLoadStateAdapter

class MyNotificationFragment : InjectableFragment() {

    lateinit var binding: NotificationListBaseBinding

    /**
     * Store, extras and factory all come from requireActivity(), so the first access must happen
     * while the fragment is attached.
     */
    val viewModelLazy  = createViewModelLazy(
            NotificationViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            extrasProducer = { requireActivity().defaultViewModelCreationExtras },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )
    val viewModel by viewModelLazy

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    val adapterLazy = lazy { NotificationAdapter() }
    val adapter by adapterLazy

    /**
     * A single instance, so the same object is added in onViewCreated and removed in
     * onDestroyView.
     */
    private val loadStateListener by lazy { LoadStateListener(this@MyNotificationFragment) }

    /**
     * Wraps the adapter together with a footer adapter that shows the append load state; it is
     * built once and reused.
     */
    private val adapterWithFooter by lazy { adapter.withLoadStateFooter(FooterLoadStateAdapter(null)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NotificationListBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in viewModelScope, so the work continues if the fragment stops; it repeats on each
        // onStart.
        viewModel.viewModelScope.launch { markNotificationAsRead(viewModel) }
        // 清除所有推送通知
        val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not only those shown in the
        // list.
        with(notificationManager) {
            cancelAll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs an analytics event each time the view is created.
        AppUtils.logEvent("瀏覽通知列表", null)
        binding.run {
            recycleView.addItemDecoration(SpacingDecoration())
            // Added on each view creation and removed in onDestroyView, so listeners do not pile
            // up when the view is recreated.
            adapter.addLoadStateListener(loadStateListener)
            recycleView.adapter = adapterWithFooter
            swipeRefreshLayout.setOnRefreshListener{ adapter.refresh() }
            // Collection is tied to the view lifecycle scope, so it stops when the view is
            // destroyed and restarts with the next view.
            viewModel.updates.onEach { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            binding.run {
                // Only refresh states are watched, and repeats are dropped, so one failure
                // triggers the empty-state switch once.
                adapter.loadStateFlow
                    // Use a map to get refresh load states only.
                    .map { it.refresh }
                    // Ensure duplicate events are ignored, so errors are only shown once.
                    .distinctUntilChanged()
                    // Only react to Error states.
                    .collect { loadState ->
                        loadState.takeIf { it is LoadState.Error }?.let {
                            // On an error, the list is hidden and the empty-state layout shows the
                            // offline icon and the no-internet text.
                            recycleView.isVisible = false
                            emptyStateLayout.isVisible = true
                            emptyStateLayout.binding.emptyStateIcon.setImageResource(R.drawable.ic_offline_icon)
                            emptyStateLayout.binding.emptyStateText.text = getString(R.string.empty_internet_reminder)
                        }
                    }
            }
        }
        // Called after the collectors are set up, so the first results reach the adapter.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        adapter.removeLoadStateListener(loadStateListener)
        // Clearing the adapter lets the adapter, which the fragment keeps, release the destroyed
        // RecyclerView.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }
}
