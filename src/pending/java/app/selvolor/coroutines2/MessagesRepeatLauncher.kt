package app.selvolor.coroutines2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.data.repository.MessageSourceFactory
import com.miralio.project.selvolor.views.question.QAReplyFragment
import flowops.stateInScope
import modelutil.modelScopeOf
import pagelist.PageConfig
import pagelist.PageLoader
import pagelist.SourceFactoryBlock
import pagelist.SuspendSourceFactory
import pagelist.SuspendSourceFactoryWrapper

object MessagesRepeatLauncher {
    suspend fun MessagesRepeatLauncher(
        scope: Fragment,
        state: Lifecycle.State,
        fragment: QAReplyFragment
    ) {
        // This uses the view lifecycle of scope, not of fragment; callers may pass different
        // fragments.
        val lifecycle = scope.viewLifecycleOwner.lifecycle
        // The block restarts each time the view lifecycle reaches state and is cancelled when it
        // drops below. Every restart builds a new source factory and loader.
        lifecycle.repeatOnLifecycle(state) {
            val viewModel = fragment.viewModel
            val questionId = fragment.questionId
            val teacherId = fragment.teacherId
            val repository = viewModel.repository
            val config = PageConfig(30, 50)
            val sourceFactory = MessageSourceFactory(repository, questionId, teacherId)
            val loader = PageLoader(
                if ((sourceFactory as Any) is SuspendSourceFactory) SuspendSourceFactoryWrapper(sourceFactory)
                else SourceFactoryBlock(sourceFactory, null),
                null,
                config
            )
            // Hold the message pages as state in the view model's scope
            val messages = stateInScope(loader.pages, modelScopeOf(viewModel))
            messages.b(MessageListCollector(fragment))
        }
    }
}
