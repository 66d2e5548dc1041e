/*
 * Shows the URL passed in the intent extras in a com.tencent.smtt WebView under a custom title
 * bar. initView binds the view model and configures the WebView, then loads the URL after passing
 * it through ParamAssember. configureTitleBar supplies a left back view with id 0 and a centre
 * text item with id 1. The chrome client overwrites the centre item's text with each non-empty
 * page title. Selecting id 0 finishes the activity.
 */
package cn.galvizo.acg.act.browser

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.galvizo.acg.act.browser.vm.WebPureVm
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.ParamAssember
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.WebpureAtyBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

/**
 * 带 title bar 的 webView
 */
class WebPureAty : BindingActivityImpl() {

    val viewModel: WebPureVm by lazy {
        ViewModelProviders.of(this).get(WebPureVm::class.java)
    }

    val binding: WebpureAtyBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.webpure_aty) as WebpureAtyBinding
    }

    lateinit var centerItem: TextBarItem

    override fun initView() {
        super.initView()

        setTitleBarId(R.id.titlebar)
        binding.vm = viewModel

        // The intent must carry extras, otherwise !! throws a NullPointerException. If the "url"
        // key is missing, null is passed on to assemble.
        val bundle = intent.extras!!
        val url = bundle.getString("url")
        setupWebView()
        // setupWebView runs before loadUrl, so the settings and clients are already in place for
        // the first page.
        binding.webView.loadUrl(ParamAssember().assemble(url))

        binding.root.setBackgroundColor(Theme.backgroundLevel2)
    }

    private fun setupWebView() {
        val webView = binding.webView
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.builtInZoomControls = false
        //关于自适应布局用这个参数，缩放按钮好像要用上面的参数
        webView.settings.useWideViewPort = true
        //设置在JavaScript运行前是否会自动打开窗口，默认false。
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        webView.getSettings().setSupportMultipleWindows(false)
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        //获取网页标题
        webView.webChromeClient = object : WebChromeClient() {
            //获取网页标题
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // centerItem is lateinit and assigned in configureTitleBar. A title arriving
                // before the bar is configured would throw UninitializedPropertyAccessException.
                if (!TextUtils.isEmpty(title)) {
                    centerItem.setText(title)
                    titleBar.refresh()
                }
                super.onReceivedTitle(view, title)
            }
        }
        webView.settings.run {

            domStorageEnabled = true

            databaseEnabled = true

            allowFileAccess = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = false

            }

        }

        // Returning false from shouldOverrideUrlLoading lets this WebView load every link the page
        // navigates to itself.
        webView.webViewClient = PassThroughWebViewClient()

        webView.requestFocus()

        // Web contents debugging is turned on only when the stored "webview_debug" flag is true
        // and the API level is KITKAT or higher. The call is made on the WebView class rather than
        // on this instance.
        if (Util.getDBHelper()
                .getBoolean("webview_debug", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        ) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    class PassThroughWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    override fun configureTitleBar(bar: Bar?, menu: BarItemCollector): Boolean {

        val view = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        val item: BarItem = ViewBarItem(0, view)
        item.setAlign(TitleBar.Align.LEFT)
        menu.add(item)


        // The centre item starts with fixed text, which stays until the first non-empty page title
        // replaces it.
        centerItem = TextBarItem(1, "有看投").apply {
            setAlign(TitleBar.Align.CENTER)
            menu.add(this)
        }

        return true
    }


    override fun onTitleBarMenuSelected(menuItem: BarItem) {

        // Only the back item with id 0 has an action. Taps on the title item with id 1 fall
        // through and do nothing.
        when (menuItem.id) {
            0 -> {
                finish()
            }
        }
    }
}
