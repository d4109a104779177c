/*
 * Resets the article screen state to an empty ArticleDetail and clears the detail message to null.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.home.ArticleDetail
import com.miralio.project.selvolor.viewmodels.ArticleViewModel

suspend fun clearArticleStateCoroutine(model: ArticleViewModel) {
    model.articleState.value = ArticleDetail()
    model.articleDetailState.value = null
}
