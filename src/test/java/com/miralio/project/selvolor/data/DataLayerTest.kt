/*
 * Exercises the data layer with no UI. Each setUp builds one DataStore, one ApiClient and
 * repositories over that client, against a backend on a free port. A sign-in stores the returned
 * token and user id in the DataStore, and later requests through the same client act as that user.
 * The tests cover the stored login, the article comment paging source and the total it publishes,
 * an added comment counted in the article detail, and ErrorHandler turning an error body or an
 * unreachable server into an ErrorResponse. They also cover StorageRepository uploads, whose
 * callbacks are delivered on the main looper.
 */
package com.miralio.project.selvolor.data

import android.os.Looper
import android.provider.Settings
import androidx.paging.PagingSource
import api.ArticleApi
import api.QaApi
import api.UserApi
import app.model.ErrorCode
import app.model.QuestionType
import backend.BackendServer
import com.miralio.project.selvolor.data.home.AddCommentRequest
import com.miralio.project.selvolor.data.home.ArticleComment
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.data.remote.ApiClient
import com.miralio.project.selvolor.data.repository.AccountRepository
import com.miralio.project.selvolor.data.repository.ArticleDetailCoroutine
import com.miralio.project.selvolor.data.repository.ArticleListFactory
import com.miralio.project.selvolor.data.repository.ArticleRepository
import com.miralio.project.selvolor.data.repository.QARepository
import com.miralio.project.selvolor.data.repository.addCommentContinuation
import com.miralio.project.selvolor.data.repository.confirmQA
import com.miralio.project.selvolor.data.repository.getUserInfoContinuation
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.slack.eithernet.ApiResult
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The data layer against the backend stand-in, with the client and repositories built as the app's
 * singletons are: one ApiClient (HeaderInterceptor reading the DataStore token) behind every api.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: BackendServer
    private lateinit var dataStore: DataStore
    private lateinit var client: ApiClient
    private lateinit var account: AccountRepository

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port; `baseUrl()` then reports the address actually
        // bound.
        server = BackendServer.start(0)
        // Set before the client below is built, so the address is in place whenever the client
        // reads it.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID (HeaderInterceptor sends it); Robolectric's settings start empty.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        dataStore = DataStore(context)
        // Emptied so no token from an earlier test exists, which the first assertion of the login
        // test relies on.
        runBlocking { dataStore.clear() }
        client = ApiClient(context, dataStore)
        // Built over an api from the shared client, so this repository's requests carry whatever
        // token the DataStore holds.
        account = AccountRepository(client.create(UserApi::class.java))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.BASE_URL_PROPERTY)
    }

    /** Signs in as the app does: firebaseLogin with the Auth stand-in's token, then the token stored. */
    private suspend fun signIn(uid: String) {
        // The uid rides inside the id token string; the server's login answers with a token and
        // the user id for that uid.
        val login = (account.loginContinuation("stub-id-token:$uid") as ApiResult.Success).value.data!!
        dataStore.setToken(login.token)
        dataStore.setUserId(login.userId)
    }

    @Test
    fun loginStoresTheTokenThatLaterRequestsCarry() = runBlocking {
        // Before sign-in the DataStore holds no token, so the user counts as a guest. Storing the
        // token flips it.
        assertTrue(isGuestLambda(dataStore))
        signIn("alice")
        assertFalse(isGuestLambda(dataStore))
        assertEquals("alice", GetUserIdCoroutine(dataStore))
        val info = (account.getUserInfoContinuation() as ApiResult.Success).value.data!!
        assertEquals("Alice", info.nickname)
    }

    @Test
    fun commentPageLoadsThroughTheFactoryAndPublishesTheTotal() = runBlocking {
        val articles = ArticleRepository(client.create(ArticleApi::class.java))
        @Suppress("UNCHECKED_CAST")
        val source = ArticleListFactory(articles, "a1").invoke() as PagingSource<Int, ArticleComment>
        // A refresh with a null key loads the first page, asking for 30 items with placeholders
        // off.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page
        val question = page.data.single()
        assertEquals("Does this apply to every sign?", question.message)
        assertEquals("Yes, though fire signs feel it most.", question.replyMessages!!.single().message)
        // The repository publishes the total as a side effect of the load. It is 2 here while the
        // page holds one question, so the total also counts the reply.
        assertEquals(2, articles.commentTotal.value)
        assertEquals(null, page.prevKey)
        // With no previous page and a next key of 2, the loaded page is page 1.
        assertEquals(2, page.nextKey)
    }

    @Test
    fun addedCommentShowsInTheArticleDetail() = runBlocking {
        signIn("bob")
        val articles = ArticleRepository(client.create(ArticleApi::class.java))
        // The detail call is made before and after the comment, so the check is relative to
        // whatever count the server starts with.
        val before = (ArticleDetailCoroutine(articles, "a3")() as ApiResult.Success).value.data!!.messageTotalNumber
        val added = articles.addCommentContinuation(AddCommentRequest("a3", "Mine sits by the east window."))
        assertTrue(added is ApiResult.Success)
        val after = (ArticleDetailCoroutine(articles, "a3")() as ApiResult.Success).value.data!!.messageTotalNumber
        assertEquals(before + 1, after)
    }

    @Test
    fun errorBodiesAndNetworkFailuresBecomeErrorResponses() = runBlocking {
        signIn("bob") // no diamonds; a question costs 30
        val qa = QARepository(client.create(QaApi::class.java))
        val handler = ErrorHandler(RuntimeEnvironment.getApplication())
        val ask = QAData(paymentMethod = QuestionType.DIAMOND.value, roomType = "astrolabe", title = "Job?", wording = "Should I move?")

        // The server refuses with an error body; the handler keeps its code and message rather
        // than a generic one.
        val refused = handler.toErrorResponse(qa.confirmQA(ask))
        assertEquals(ErrorCode.INSUFFICIENT_ITEM.getValue(), refused.errorCode)
        assertTrue(refused.errorMsg, refused.errorMsg.startsWith("insufficient diamond"))

        // Once the server is stopped, the same call fails on the network and the handler falls
        // back to the default code.
        server.stop()
        val unreachable = handler.toErrorResponse(qa.confirmQA(ask))
        assertEquals(ErrorCode.DEFAULT.getValue(), unreachable.errorCode)
    }

    @Test
    fun uploadAnswersOnceWithWhereTheFileWentOrWhyNot() {
        val storage = StorageRepository()
        val bytes = "photo".toByteArray()
        // The result names the folder and file the bytes went to.
        assertEquals(StorageResult.SuccessResult("qa/", "a.png"), onMainLooper { storage.uploadBytes(bytes, "qa/", "a.png") })
        // Reading the file back over plain HTTP shows the bytes reached the server under
        // storage/qa/.
        assertEquals("photo", URL(server.baseUrl() + "storage/qa/a.png").readText())

        server.stop()
        // With the server stopped, the upload must end in an ErrorResult rather than hang or
        // succeed.
        assertTrue(onMainLooper { storage.uploadBytes(bytes, "qa/", "b.png") } is StorageResult.ErrorResult)
    }

    /**
     * Runs an upload off the main thread while the main looper delivers the storage task callbacks,
     * and a little longer, so that a second answer to the same upload would surface here.
     */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // Runs on the IO dispatcher so the test thread stays free to idle the main looper, which
        // the upload's callbacks need.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        var extra = 20
        // Until the result completes, `extra` is never decremented, because `||` stops early.
        // After completion the loop runs 20 more rounds, as `extra` counts 20 down to 0, about 100
        // ms of 5 ms sleeps.
        while (!result.isCompleted || extra-- > 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // `await` returns the block's result, or rethrows what the block threw.
        return runBlocking { result.await() }
    }
}
