/*
 * Shows a web page in a fragment and lets that page call back into the app. onViewCreated reads
 * the arguments, sets up the WebView, a JavaScript bridge and the back handler, then calls
 * loadWebPage. loadWebPage sets the token and product cookies for the target URL before loading
 * it. Back presses first go back through the WebView history, then either ask for confirmation or
 * leave through onBackPressedWithoutCallback. The bridge methods close the screen, trigger login,
 * open store, subscription or booking pages through MainViewModel, and bind the article like,
 * comment and share controls to ArticleViewModel state flows.
 */
package com.miralio.project.selvolor.views.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.selvolor.coroutines.BaseViewModel
import app.ui.binding.ArticleWebBaseBinding
import app.ui.handlers.ClickHandler
import app.ui.handlers.ViewClickListener
import app.callbacks.ClickDispatcher
import app.agora.chat.SwitchClickListener
import app.ui.image.ToastHelper
import app.web.FragmentChromeClient
import app.web.FragmentTask
import app.web.FragmentWebViewClient
import app.web.HiltBaseFragment
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import com.miralio.project.selvolor.viewmodels.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lint warning is suppressed because onViewCreated turns on javaScriptEnabled for the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
class WebViewFragment : HiltBaseFragment() {
    // 產品ID
    private val productId by lazy {
        // This is null when the argument is missing, and in that case loadWebPage sets no product
        // cookie.
        arguments?.getString("webview_product_id")
    }

    // 是否是老師編輯問卷
    private val isTeacherEdit by lazy {
        // This is false when there are no arguments or no such key. The back handler only checks
        // it when questionnaireEdit is false.
        arguments?.getBoolean("teacher_questionnaire_edit") ?: false
    }
    lateinit var binding: ArticleWebBaseBinding

    /**
     * Set from arguments in onViewCreated. When it is true, leaving from the root of the web
     * history asks for confirmation and offers to continue editing.
     */
    private var questionnaireEdit = false
    /**
     * If this is null and there is no saved state, loadWebPage loads nothing.
     */
    private var webPath: String? = null

    /**
     * When this is non-null, loadWebPage restores the WebView from it instead of loading webPath,
     * so no cookies are set on that path.
     */
    @JvmField
    var savedWebState: Bundle? = null
    /**
     * Holds the pending file-chooser callback. The fileChooser result passes the picked URIs to it
     * and then clears it.
     */
    @JvmField
    var fileCallback: ValueCallback<Array<Uri>>? = null

    // ViewModel作用域
    val articleViewModel: ArticleViewModel by viewModels()

    // ViewModel作用域
    val mainViewModel: MainViewModel by viewModels()

    // 返回鍵退出對話框
    private val exitDialog by lazy {
        // Built once on first use and reused for every later teacher-edit exit. The neutral button
        // leaves the screen and the positive button only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.questionnaire_edit_exit_toast))
            .setNeutralButton(getString(R.string.text_yes_btn)) { _, _ -> onBackPressedWithoutCallback() }
            .setPositiveButton(R.string.text_no_btn) { _, _ -> }
            .create()
    }

    // 註冊文件選擇結果
    val fileChooser = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        fileCallback?.onReceiveValue(uris.toTypedArray())
        // Once cleared, a later result reaches nobody until a new callback is stored.
        fileCallback = null
    }

    /**
     * Enabled from the start and registered with viewLifecycleOwner, so it intercepts every system
     * back press while the view exists, until onBackPressedWithoutCallback disables it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Full screen is turned off on every back press before anything else is decided.
            // setFullScreen(false) only changes the window if the orientation is currently SENSOR.
            setFullScreen(false)
            // 判断WebView是否可以返回上一頁，可以回上一頁
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // The checks run in order: web history, then questionnaireEdit, then
                // isTeacherEdit. For example, if both flags are true, the questionnaire warning is
                // shown rather than exitDialog.
                if (questionnaireEdit) {
                    // 展示對話框
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getString(R.string.my_appointment_questionnaire_exit_warning))
                        .setNeutralButton(
                            getString(
                                R.string.text_sure_btn
                            )
                        ) { _, _ -> onBackPressedWithoutCallback() }
                        .setPositiveButton(R.string.my_appointment_questionnaire_continue_edit) { _, _ -> }
                        .show() // 展示對話框
                } else {
                    if (isTeacherEdit)
                        exitDialog.show() // 展示對話框
                    else
                        onBackPressedWithoutCallback()
                }
            }
        }
    }

    // Fragment的UI由ViewDataBinding表示
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 被ViewDataBinding綁定UI
        binding = ArticleWebBaseBinding.inflate(inflater, container, false)
        // binding is lateinit and is assigned only here, so any method that reads it before
        // onCreateView would throw.
        return binding.getRoot()
    }

    // 01：초기값 설정
    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstancesState: Bundle?) {
        // 讀取參數
        arguments?.apply {
            // 是否正在編輯問卷
            questionnaireEdit = this.getBoolean(KEY_QUESTIONNAIRE_EDIT)
            //WebPath
            webPath = this.getString("webPath")
        }
        // 注册H5调用的接口
        binding.webView.addJavascriptInterface(JsInterface(requireContext()), "selvolorJS")

        // 設置 WebViewClient
        binding.webView.webViewClient = FragmentWebViewClient(this)

        // 設置 WebChromeClient
        binding.webView.webChromeClient = FragmentChromeClient(this)

        // 配置 WebView 的設置
        binding.webView.settings.apply {
            // 设置 UserAgent
            userAgentString = "${userAgentString}SelvolorWebView"
            // 允许 JavaScript 的执行。
            javaScriptEnabled = true
            // 啟用 DOM Storage
            domStorageEnabled = true
            // 允许访问文件
            allowFileAccess = true
            // false 视频自动播放 true 视频点击播放
            mediaPlaybackRequiresUserGesture = true
        }

        binding.titleBar.iconLeft.setOnClickListener(
            ViewClickListener(
                15,
                this
            )
        )

        //返回鍵
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )

        // 加載WebView頁面
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so it runs on the main thread and does not
            // start if the view is destroyed first.
            loadWebPage()
        }
    }//end fun

    /**
     * Restoring saved state takes priority over a fresh load. The fresh path needs webPath to be
     * set.
     */
    private fun loadWebPage() {
        //webview载入
        if (savedWebState != null) {
            binding.webView.restoreState(savedWebState!!)
        } else {
            // The cookies are attached to the exact target URL before loadUrl, so the first
            // request already carries them. flush persists them to storage.
            if (webPath != null) {
                // 下一頁面的URL
                val nextPageUrl = webPath!!
                // WebView Token
                val webViewToken = mainViewModel.getToken()
                // WebView Token的 Cookie
                val webViewTokenCookie =
                    "webview_token=$webViewToken;"
                // 設置 WebView Token Cookie
                CookieManager.getInstance().setCookie(
                    nextPageUrl, webViewTokenCookie
                )
                // WebView Product ID
                val webViewProductId = productId
                // The product cookie is written only when the product id argument exists. The
                // token cookie is written in every fresh load.
                if (webViewProductId != null) {
                    // WebView Product ID Cookie
                    val webViewProductIdCookie =
                        "webview_product_id=$webViewProductId"
                    // 設置 WebView Product ID Cookie
                    CookieManager.getInstance().setCookie(
                        nextPageUrl, webViewProductIdCookie
                    )
                }
                // 同步cookies
                CookieManager.getInstance().flush()
                // 加载网页URL
                binding.webView.loadUrl(
                    nextPageUrl
                )
            }
        }//end if else
    }//end fun

    /**
     * Turning full screen on lets the sensor choose the orientation, draws behind the system bars
     * and hides them, with a swipe showing them briefly. Turning it off acts only when the
     * orientation is SENSOR; it forces portrait, fits the system windows again and shows the bars,
     * so a call while not in full screen changes nothing.
     */
    @Suppress("DEPRECATION")
    fun setFullScreen(enabled: Boolean) {
        // 判断活动是否存在，不存在中直接返回
        val activity = activity ?: return
        // 获取活动界面
        val window = activity.window
        // 创建WindowInsetsControllerCompat实例
        val insetsController = WindowInsetsControllerCompat(window, binding.fullScreenContainer)
        if (enabled) {
            // 设置方向为传感器方向（根据设备方向自动切换）
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            // 设置窗口不适配系统窗口
            WindowCompat.setDecorFitsSystemWindows(
                activity.window, false
            )
            // 隐藏状态栏和导航栏
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            // 设置系统栏行为为交互式短暂显示并自动隐藏
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // 如果当前屏幕方向为传感器方向
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                // 设置方向为纵向
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // 设置窗口适配系统窗口
                WindowCompat.setDecorFitsSystemWindows(
                    activity.window, true
                )
                // 显示状态栏和导航栏
                insetsController.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    /**
     * Every real exit goes through here: the dialog confirm buttons and the JavaScript close code.
     * backCallback is disabled first so that this fragment no longer intercepts back presses.
     */
    fun onBackPressedWithoutCallback() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Switching to the main dispatcher lets the bridge methods call this from the
            // WebView's JavaScript thread.
            withContext(Dispatchers.Main) {
                backCallback.isEnabled = false
                ToastHelper.navigateBack(this@WebViewFragment)
            }
        }
    }

    inner class JsInterface(context: Context) {
        /**
         * 關閉
         */
        @JavascriptInterface
        fun close(code: String) {
            // Codes that match no branch are ignored.
            when (code) {
                "close" -> {
                    onBackPressedWithoutCallback()
                }

                "login" -> {
                    // Posting to the WebView runs the task on the UI thread.
                    binding.webView.post(
                        FragmentTask(this@WebViewFragment, 0)
                    )
                }

                "open_add_valued" -> {
                    // A user who is not logged in gets a session load instead of the store page. A
                    // logged-in user gets the store sheet for their role, which may be null if
                    // there is no user info.
                    if (mainViewModel.isNotLoggedIn()) {
                        // 認證
                        mainViewModel.loadSession()
                    } else {
                        BaseViewModel.showStorePointFragment(
                            childFragmentManager,
                            mainViewModel.getUserInfo()?.userRole
                        )
                    }
                }

                "open_subscribe" -> {
                    // The same login gate is used as for the store, but it leads to the
                    // subscription page.
                    if (mainViewModel.isNotLoggedIn()) {
                        // 認證
                        mainViewModel.loadSession()
                    } else {
                        // 前往订阅页面
                        mainViewModel.setPage(R.id.go_subscription_page)
                    }
                }
            }
        }

        /**
         * 預約諮詢
         */
        @JavascriptInterface
        fun goReservation(info: String) {
            // 获取預約諮詢信息
            val consultInfo = Moshi.Builder().build().adapter(ConsultInfo::class.java)
                .fromJson(info)
            // 執行任務
            binding.webView.post(
                FragmentTask(this@WebViewFragment, 1)
            )
            // Task 1 is posted whatever the login state. Only logged-in users go to the booking
            // page, with the parsed ConsultInfo under "key", and that value may be null.
            if (mainViewModel.isNotLoggedIn()) {
                // 認證
                mainViewModel.checkLogin()
            } else {
                mainViewModel.setPage(
                    R.id.go_booking_page,
                    bundleOf("key" to consultInfo)
                )
            }
        }

        /**
         * 文章詳情
         */
        @JavascriptInterface
        fun message(articleId: String) {
            // 收集文章狀態流，更新UI
            articleViewModel.articleStateFlow.onEach { article ->
                // 點讚按鈕
                binding.like.apply {
                    // 是否點讚
                    isChecked = article.hasLiked == true
                    // 顯示點讚數量
                    text = article.likeNumber.toString()
                }
                // 顯示評論數量
                binding.seeComments.text = article.messageTotalNumber.toString()
                // 底部欄未顯示時，判斷是否顯示
                val bottomBar = binding.getRoot().findViewById<View>(R.id.bottom_bar)
                // Only a hidden bar is re-evaluated, so once the bar is visible, later emissions
                // leave it alone. Unlocked means isExclusive is false, or isExclusive is true and
                // hasUnlocked is true. For example, isExclusive true with hasUnlocked null gives
                // GONE, and isExclusive null also gives GONE.
                if (bottomBar.visibility != View.VISIBLE) {
                    // 是否已解鎖
                    val isUnlocked = articleViewModel.articleStateFlow.value.isExclusive == false ||
                        (articleViewModel.articleStateFlow.value.isExclusive == true && articleViewModel.articleStateFlow.value.hasUnlocked == true)
                    // 設置視圖
                    bottomBar.visibility = if (isUnlocked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // 獲取文章詳情狀態流，更新UI
            articleViewModel.articleDetailStateFlow.onEach { message ->
                // 顯示詳情結果
                message?.let {
                    // 顯示提示
                    Toast.makeText(
                        requireContext(),
                        it,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // 加載文章
            articleViewModel.viewModelScope.launch {
                // 加載文章
                articleViewModel.loadArticle(articleId)
            }

            // 點讚
            binding.like.setOnClickListener(
                SwitchClickListener(
                    this@WebViewFragment, 7, articleId
                )
            )

            // setOnClickListener replaces the earlier listener, so after repeated calls the like,
            // comment and share buttons act on the last articleId passed in.
            binding.seeComments.setOnClickListener(
                ClickHandler(
                    this@WebViewFragment,
                    7, articleId
                )
            )

            //分享
            binding.share.setOnClickListener(ClickDispatcher(16, this@WebViewFragment))
        }
    }// end class

    /**
     * KEY_QUESTIONNAIRE_EDIT is the argument key read into questionnaireEdit. The other argument
     * keys are written inline as plain strings.
     */
    companion object {
        // 是否編輯問卷的參數鍵
        const val KEY_QUESTIONNAIRE_EDIT = "questionnaireEdit"
    }
}// end class
