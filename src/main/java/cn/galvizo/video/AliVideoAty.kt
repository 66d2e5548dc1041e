/*
 * Hosts a full-screen video page that fetches play info through AliVideoVm, plays its URL with an
 * Aliyun AliPlayer inside playerView, and shows a portrait or landscape page in a WebView next to
 * it. initView wires the UI, reads the intent extras and requests play info, and requests it again
 * on every UserLoginEvent. Each load whose info is available goes through startPlay, which
 * replaces the player and attaches its listeners through initPlayer. Configuration changes reach
 * updateLayout and updateWebView, which resize the player, move and reload the WebView and set
 * share visibility.
 */
package cn.galvizo.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import app.datepicker.DialogHelper
import app.navigation.SchemeRouter
import app.core.event.EventDriven
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.helper.social.pop.SharePop
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.user.event.UserLoginEvent
import cn.galvizo.acg.util.Util
import cn.galvizo.video.vm.AliVideoVm
import cn.galvizo.emstock.databinding.AliVideoAtyBinding
import cn.galvizo.ycstock.R
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import chart.util.ChartDrawUtils

@RouterMap("user/aliVideo.page", "ycstock://tvLive")
class AliVideoAty : BindingActivityImpl() {

    /**
     * Set in initView; every other method reads it, so none may run before the layout is inflated.
     */
    lateinit var bind: AliVideoAtyBinding

    /**
     * Null until the first startPlay; each later startPlay releases the old instance and assigns a
     * new one.
     */
    var player: AliPlayer? = null
        private set

    lateinit var viewModel: AliVideoVm

    lateinit var eventDriven: EventDriven

    override fun initView() {
        super.initView()

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 请求音频焦点
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Requested with no listener and given up with abandonAudioFocus(null) in onDestroy, so
        // both calls must keep the same null listener.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)

        bind = inflateBinding(R.layout.ali_video_aty) as AliVideoAtyBinding
        viewModel = ViewModelProvider(this)[AliVideoVm::class.java]
        bind.setViewModel(viewModel)

        bind.playerView.rotateView.setOnClickListener {
            toggleOrientation()
        }
        // Must follow the ViewModel setup, since it writes streamId and status, which loadPlayInfo
        // and onBackPressedSupport read.
        readIntentExtras()
        bind.ivBack.setOnClickListener { onBackPressedSupport() }
        bind.playerView.setLoadingVisible(true)
        // Colour 0 is fully transparent, so the WebView does not paint over what lies behind it.
        bind.webview.setBackgroundColor(0)
        bind.ivShare.setOnClickListener {
            // Does nothing until play info has loaded, or when shareUrl, title or description is
            // empty. The description text is handed over as the share image, and status 1 sets the
            // pop's second argument.
            viewModel.playInfo.get()?.let { info ->
                if (TextUtils.isEmpty(info.shareUrl)) {
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(info.title) || TextUtils.isEmpty(info.description)) {
                    return@setOnClickListener
                }
                val sharePop = SharePop(this@AliVideoAty, info.status == 1)
                sharePop.shareUrl = info.shareUrl
                sharePop.shareTitle = info.title
                sharePop.shareImage = info.description
                sharePop.show()
            }
        }
        loadPlayInfo()
        // Each login event reloads play info, which rebuilds the player; onDestroy undoes the
        // registration.
        eventDriven = EventDriven().register(UserLoginEvent::class.java).setOnEventListener {
            loadPlayInfo()
        }
        bind.ivUnavailable.setOnClickListener {
            SchemeRouter.open(viewModel.playInfo.get()?.payUrl)
        }
    }

    override fun onBackPressedSupport() {
        // 全屏状态点返回先恢复竖屏，不直接退出
        if (viewModel.status.get() != 0 && !isPortrait()) {
            toggleOrientation()
            return
        }
        super.onBackPressedSupport()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
        // After rotation, share stays visible only with loaded info and a non-empty playUrl, and
        // in landscape only when status is 1.
        bind.ivShare.visibility = if (viewModel.playInfo.get() != null
                && !TextUtils.isEmpty(viewModel.playInfo.get()?.playUrl)
                && (viewModel.playInfo.get()!!.status == 1 || isPortrait())
        ) View.VISIBLE else View.GONE
    }

    /**
     * 更新视图布局
     */
    private fun updateLayout() {
        val lp = bind.playerView.layoutParams
        if (isPortrait()) {
            val screenWidth = screenWidth
            lp.width = screenWidth
            // Portrait keeps a 16:9 box across the width: a 1080-pixel-wide screen gives 9 * 1080
            // / 16 = 607.5, truncated to 607.
            lp.height = (9 * screenWidth / 16f).toInt()
        } else {
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        bind.playerView.layoutParams = lp
        updateWebView()
    }

    /**
     * 按横竖屏调整Web视图的位置、显示与地址
     */
    private fun updateWebView() {
        val constraintSet = ConstraintSet()
        // Starts from the root's current constraints, so only the WebView's top anchor and bottom
        // margin change.
        constraintSet.clone(bind.root as ConstraintLayout?)
        if (isPortrait()) {
            constraintSet.connect(R.id.webview, ConstraintLayout.LayoutParams.TOP, R.id.playerView, ConstraintLayout.LayoutParams.BOTTOM)
            constraintSet.setMargin(R.id.webview, ConstraintLayout.LayoutParams.BOTTOM, 0)
        } else {
            constraintSet.connect(R.id.webview, ConstraintLayout.LayoutParams.TOP, R.id.playerView, ConstraintLayout.LayoutParams.TOP)
            // In landscape the WebView starts at the player's top instead of below it, and keeps a
            // 25dp bottom margin.
            constraintSet.setMargin(R.id.webview, ConstraintLayout.LayoutParams.BOTTOM, ChartDrawUtils.dp2px(this, 25.0f))
        }
        constraintSet.applyTo(bind.root as ConstraintLayout?)
        // The condition reduces to landscape with an empty webUrlLand; only then is the WebView
        // hidden, so in portrait it always shows.
        bind.webview.visibility = if (!isPortrait() && (isPortrait()
                || TextUtils.isEmpty(viewModel.playInfo.get()?.webUrlLand))
        ) View.GONE else View.VISIBLE
        // Reloads on every call, which includes each rotation and each play-info load.
        bind.webview.loadUrl(if (isPortrait()) viewModel.playInfo.get()?.webUrl else viewModel.playInfo.get()?.webUrlLand)
    }

    /**
     * 获取屏幕宽度
     */
    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    private fun initPlayer() {
        player = AliPlayerFactory.createAliPlayer(this.applicationContext)
        bind.playerView.setPlayer(player!!)
        bind.playerView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks to the bar's progress once the user lets go, then resumes playback.
                player?.seekTo(seekBar.progress.toLong())
                player?.start()
            }
        })
        player?.setOnInfoListener { infoBean ->
            when (infoBean.code) {
                InfoCode.CurrentPosition -> bind.playerView.setCurrentPosition(infoBean.extraValue)
                InfoCode.BufferedPosition -> bind.playerView.setBufferPosition(infoBean.extraValue)
                InfoCode.LoopingStart -> {
                    Log.d("zbbm", "LoopingStart")
                }
            }
        }
        player?.setOnPreparedListener {
            // The cover stays visible until the first prepare completes.
            bind.playerView.setDuration(player!!.duration)
            bind.ivCover.visibility = View.GONE
        }

        player?.setOnStateChangedListener { newState ->
            Log.d("videom", "status:$newState")
            // available is true only while the state is 3.
            viewModel.available.set(newState == 3)

            // 出错时检查直播状态
            if (newState == 7) {
                // The ViewModel reloads the status. With playInfo status 1 and a returned status
                // of 3 or 6, the label and the end dialog appear. playInfo must already be loaded,
                // since it is read with !!.
                viewModel.loadStatus { status ->
                    if (viewModel.playInfo.get()!!.status == 1 && (status == 3 || status == 6)) {
                        bind.tvLabel.visibility = View.VISIBLE
                        showEndDialog()
                    }
                }
            }
        }
        player?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                bind.playerView.setLoadingVisible(true)
            }

            override fun onLoadingProgress(i: Int, v: Float) {}
            override fun onLoadingEnd() {
                bind.playerView.setLoadingVisible(false)
            }
        })
    }

    /**
     * 直播结束提示弹框
     */
    private fun showEndDialog() {
        // Gives an empty second button text and a null listener, so only the confirm button is
        // set.
        DialogHelper.showCenteredDialog(
            this,
            "提示",
            "当前直播已结束，稍后可以在\"精彩回顾\"中查看回放。",
            "知道了",
            "",
            null
        )
    }

    /**
     * 是否竖屏状态
     */
    private fun isPortrait(): Boolean {
        return Util.isScreenPortrait()
    }

    override fun onResume() {
        super.onResume()
        // player is null before the first startPlay, so these calls do nothing until play info has
        // loaded.
        player?.start()
        bind.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        bind.webview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whichever player startPlay built last, then drops the audio focus and the login
        // registration.
        player?.release()
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
        eventDriven.unregister()
    }

    private fun readIntentExtras() {
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Both extras arrive as strings and are parsed with toInt, which throws
                // NumberFormatException on non-numeric text; a missing extra becomes 0.
                viewModel.streamId = extras.getString("id")?.toInt() ?: 0
                viewModel.status.set(extras.getString("orientation")?.toInt() ?: 0)
            }
        }
        // Status 0 or 2 forces landscape at start; other values keep the current orientation.
        when (viewModel.status.get()) {
            0, 2 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun loadPlayInfo() {
        viewModel.loadPlayInfo { info ->
            bind.playerView.setLoadingVisible(false)
            // Playback starts only for available info, with status 0 passed as isLive.
            if (viewModel.playInfo.get()?.isAvailable == true) {
                Log.d("zbbm", "status:" + info.status)
                startPlay(info.status == 0)
            }
            // Runs after every load so the WebView picks up the new webUrl or webUrlLand.
            updateWebView()
            bind.ivShare.visibility = if (TextUtils.isEmpty(info.shareUrl)) View.GONE else View.VISIBLE
        }
    }

    /**
     * 切换横竖屏
     */
    private fun toggleOrientation() {
        // Only requests the new orientation; resizing happens in onConfigurationChanged.
        requestedOrientation = if (isPortrait()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun startPlay(isLive: Boolean) {
        // Each load discards any previous player and builds a fresh one, because loadPlayInfo runs
        // again on every UserLoginEvent. The listeners below are attached only to the new
        // instance.
        player?.stop()
        player?.release()
        initPlayer()
        Log.d("zbbm", "startPlay")
        val urlSource = UrlSource()
        // With no playUrl the method returns here, leaving the fresh player without a source.
        urlSource.setUri(viewModel.playInfo.get()?.playUrl ?: return)
        player?.setDataSource(urlSource)
        player?.prepare()
        // Any playback error stops the player; the state listener's status check handles what
        // follows.
        player?.setOnErrorListener { errorInfo ->
            player?.stop()
            Log.d("videom", "code:" + errorInfo.code + " msg:" + errorInfo.msg)
        }
        player?.setOnCompletionListener {
            // When isLive, completion seeks to 0 and restarts; otherwise playback stays at the
            // end.
            if (isLive) {
                player?.seekTo(0)
                player?.start()
            }
        }
        player?.start()
    }
}
