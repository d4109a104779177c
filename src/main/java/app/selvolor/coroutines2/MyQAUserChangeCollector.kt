/*
 * Reloads the fragment's questions only when the emitted value equals the fragment's qaType.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.MyQAFragment
import app.model.HomeViewModel2

suspend fun myQaUserChangeCollector(it: HomeViewModel2, fragment: MyQAFragment) {
    if (it == fragment.qaType){
        fragment.loadQuestions()
    }
}
