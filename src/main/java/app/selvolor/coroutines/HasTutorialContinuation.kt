/*
 * Stores the given tutorial status in the view model's data store.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.MainViewModel

suspend fun hasTutorialContinuation(viewModel: MainViewModel, status: Boolean){
    viewModel.dataStore5.setHasTutorial(status)
}
