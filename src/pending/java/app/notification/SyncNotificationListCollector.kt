package app.notification

import app.selvolor.coroutines.NotificationSourceFactory
import com.miralio.project.selvolor.views.notification.MyNotificationFragment
import lifecycleutil.lifecycleScopeOf
import pagelist.PageConfig
import pagelist.PageLoader
import pagelist.SourceFactoryBlock
import pagelist.SuspendSourceFactory
import pagelist.SuspendSourceFactoryWrapper
import pagelist.cachePages
import taskloop.TaskScope

// Builds the notification pages, caches them in the view lifecycle scope and collects them.
class SyncNotificationListCollector(
    private val fragment: MyNotificationFragment
) {
    suspend operator fun invoke(scope: TaskScope) {
        val model = fragment.viewModel
        val config = PageConfig(20, 50)
        val sourceFactory = NotificationSourceFactory(model)
        // A suspending source factory is wrapped directly; any other kind goes through
        // SourceFactoryBlock.
        val loader = PageLoader(
            if ((sourceFactory as Any) is SuspendSourceFactory) SuspendSourceFactoryWrapper(sourceFactory)
            else SourceFactoryBlock(sourceFactory, null),
            null,
            config
        )

        // The page cache lives in the view lifecycle scope, so it follows the fragment's view
        // rather than the fragment itself.
        val viewScope = lifecycleScopeOf(fragment.viewLifecycleOwner)
        val notifications = cachePages(loader.pages, viewScope)
        notifications.b(NotificationPageCollector(fragment))
    }
}
