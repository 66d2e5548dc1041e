/*
 * Overlays a user-ID watermark on a parent ViewGroup and slides it diagonally, driven by a 10 ms
 * timer that runs on the main thread. addMask attaches the lazily inflated root at full screen
 * height, starts the timer and sets the text. Each tick moves the text by progress/500 of the
 * root's measured size. removeMask disposes the timer and detaches the root. updateLayout adds or
 * removes the mask according to show, then always replaces the root's layout params with the given
 * position and size.
 */
package cn.galvizo.acg.act.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.emstock.databinding.VideoMaskBinding
import cn.galvizo.ycstock.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 视频水印控制类
 */
class VideoMaskController(parent: ViewGroup) {

    val binding: VideoMaskBinding by lazy {
        DataBindingUtil.inflate<VideoMaskBinding>(
            LayoutInflater.from(context),
            R.layout.video_mask, null, false
        )
    }

    val context = parent.context
    val parent: ViewGroup = parent
    var progress: Float = 0.toFloat()

    private var timerSubscription: Disposable? = null

    private fun onMaskTick(aLong: Long?) {
        // The text moves left and down in proportion to progress. For example, with a root 1000 px
        // wide and progress 250, translationX is -1000*250/500 = -500.
        binding.textView.translationX = -binding.root.measuredWidth.toFloat() * progress / 500.0f
        binding.textView.translationY = binding.root.measuredHeight.toFloat() * progress / 500.0f

        progress += 1.0f
        // progress runs from 0 to 499 and then wraps, so one sweep takes 500 ticks, about 5 s at
        // 10 ms each. The exact float comparison holds because progress only grows in whole steps
        // of 1.0 from 0.
        if (progress == 500.0f) progress = 0.0f
    }

    fun removeMask() {
        timerSubscription?.dispose()
        runCatching {
            // Any exception from removeView is swallowed, so removeMask can be called whether or
            // not the root is attached.
            parent.removeView(binding.root)
        }
    }

    /**
     * 用户ID：xxxxx
     * 动态布满 【x=0 y=0 w=-1 h= (固屏幕高度) 】
     */
    fun addMask() {

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            context.resources.displayMetrics.heightPixels
        )
        params.topMargin = 0
        params.rightMargin = 0
        parent.addView(binding.root, params)

        // Observable.interval emits on RxJava's computation scheduler by default. observeOn moves
        // each tick to the main thread, so onMaskTick touches the views there.
        timerSubscription = Observable.interval(10, 10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onMaskTick(it) }

        binding.textView.text = "用户ID：" + User.getInstance().uid
    }


    /**
     *
     * @param _Left 距离左边间隔
     * @param _Top  距离顶部间隔
     * @param _W    控件宽度（一般根据复用控件去决定）
     * @param _H    控件高度（一般根据复用控件去决定）
     *
     */
    fun updateLayout(show: Boolean, _Left: Float, _Top: Float, _W: Float, _H: Float) {
        if (!show) {
            removeMask()
        } else {
            // The mask is added only when the root is not already a child of parent. Adding a view
            // that already has a parent throws.
            if (parent.indexOfChild(binding.root) < 0) {
                addMask()
            }
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            context.resources.displayMetrics.heightPixels
        )
        params.topMargin = _Top.toInt()
        params.leftMargin = _Left.toInt()
        // A zero size means use the default. A width of 0 becomes -1 (MATCH_PARENT), and a height
        // of 0 becomes the full display height.
        params.width = if (_W != 0f) _W.toInt() else -1
        params.height = if (_H == 0f) context.resources.displayMetrics.heightPixels else _H.toInt()
        binding.root.layoutParams = params


    }


}
