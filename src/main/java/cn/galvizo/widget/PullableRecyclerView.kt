/*
 * Makes a RecyclerView slide down itself, through translationY, when dragged downward at the top
 * of its content, and shows an inflated refresh view in its parent midway in the opened gap.
 * onInterceptTouchEvent records the down point and the first window top. onTouchEvent detects a
 * vertical drag, starts the pull and translates the list. On release, the list either holds at
 * PULL_DOWN_HALF and calls onPullRefresh, or is scheduled to retract. Callers end a refresh by
 * setting stat with high nibble 0x40, which schedules the retract animation. The same stat value
 * gates onLoadMore from the scroll listener.
 */
package cn.galvizo.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.RefreshViewBinding
import cn.galvizo.ycstock.R

import kotlin.math.abs

class PullableRecyclerView : RecyclerView {
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        // Load more fires only when the high nibble is 0x40 and the low nibble is not 1: 0x40
        // allows it, 0x41 and 0x00 block it.
        addOnScrollListener(object : RecyclerScrollListener() {
            override fun onLoadMore() {
                if ((stat and 0xF0) == 0x40) {
                    if ((stat and 0xF) != 1) {
                        onLoadMore?.invoke()
                    }
                }
            }
        })
    }

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        // Registers the same gated listener as the other constructor.
        addOnScrollListener(object : RecyclerScrollListener() {
            override fun onLoadMore() {
                if ((stat and 0xF0) == 0x40) {
                    if ((stat and 0xF) != 1) {
                        onLoadMore?.invoke()
                    }
                }
            }
        })
    }

    //刷新回调
    var onPullRefresh: (() -> Unit)? = null

    //加载更多回调
    var onLoadMore: (() -> Unit)? = null

    var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen coordinates of the down point; downy is moved forward when a pull actually
     * starts.
     */
    var downy: Float = 0f
    var downx: Float = 0f
    /**
     * Cleared on every DOWN in onInterceptTouchEvent; once set, it lasts for the rest of the
     * gesture.
     */
    var pullDown = false //是否处于下拉状态
    private var actPullDown = false //记录是否已开始下拉，首次触发时重置按下位置

    fun setActPullDown(actPullDown: Boolean) {
        this.actPullDown = actPullDown
    }

    /**
     * With a slop of 16, a move of dy 30 and dx 10 counts as vertical; a move of dy 30 and dx 40
     * does not.
     */
    private fun isVerticalDrag(ev: MotionEvent) = abs(ev.rawY - downy) > touchSlop && abs(ev.rawY - downy) > abs(ev.rawX - downx)

    //下拉后，拖动的最大距离
    val PULL_DOWN_LIMIT = ResUtil.dip2px(100f).toFloat()

    /**
     * The release threshold, the hold position while refreshing, and the divisor for the progress
     * fraction.
     */
    val PULL_DOWN_HALF = ResUtil.dip2px(50f).toFloat()

    var refreshBind: RefreshViewBinding? = null

    //状态：高4位为0x40时收回刷新，低4位为1时不加载更多
    var stat = 0
        set(value) {
            field = value
            // Every assignment with high nibble 0x40 schedules a retract, even when stat already
            // held such a value.
            if ((value and 0xF0) == 0x40) {
                scheduleFinishRefresh()
            }
        }

    private fun getTopIntWindow(): Int {
        val location = intArrayOf(0, 0)
        this.getLocationInWindow(location)
        return location[1]
    }

    /**
     * Captured on a DOWN only while it is still 0, so it normally keeps the first value read.
     */
    var initTop = 0 //首次按下时在窗口中的顶部位置

    /**
     * Allows a pull only when moving down, with the list unable to scroll further up, and with the
     * view not above its first recorded window top.
     */
    public fun canPullDown(dy: Float): Boolean {
        return dy > 0                                   //方向向下
                && !canScrollVertically(-dy.toInt())    //RecyclerView不能向下移动
                && getTopIntWindow() >= initTop
    }

    /**
     * Stops the loading indicator and animates translationY back to 0 over 100 ms, moving the
     * refresh view on each frame. The frame that reaches 0 detaches the refresh view from its
     * parent.
     */
    private fun finishRefresh(parent: PullableRecyclerView) {
        //加载结束
        parent.refreshBind?.progressView?.stopLoading()
        parent.refreshBind?.textView?.text = "加载完成"
        ValueAnimator.ofInt(parent.translationY.toInt(), 0).also {
            it.duration = 100
            it.interpolator = AccelerateInterpolator()
            it.addUpdateListener {
                parent.translationY = (it.animatedValue as Int).toFloat()
                parent.updateRefreshViewPosition()
                if (parent.translationY == 0f && parent.refreshBind != null) {
                    (parent.refreshBind!!.root.parent as ViewGroup?)?.also {
                        it.removeView(parent.refreshBind!!.root)
                    }
                }
            }
            it.start()
        }
    }

    fun scheduleFinishRefresh() {
        //通过是否按下判断是否需要收回
        if (actPullDown) return;
        // Returns without scheduling while actPullDown is true, that is between the first pulling
        // move and UP or CANCEL.
        postDelayed({ finishRefresh(this) }, 500)
    }

    private fun showRefreshView() {
        val parent = parent as ViewGroup
        //添加下拉刷新试图
        if (refreshBind == null) { //动态添加刷新视图
            // Inflated only once; this list supplies the layout params but is not the parent, so
            // the root is added to the list's parent below.
            refreshBind = DataBindingUtil.inflate<RefreshViewBinding>(LayoutInflater.from(context), R.layout.refresh_view, this, false)
            refreshBind?.progressView?.apply {
                setMax(1f)
            }
        }
        refreshBind!!.let {
            // The maximum is 1, so a translation of 25dp against a half of 50dp shows 0.5. Pulling
            // past the half gives values above 1.
            it.progressView.setProgress(abs(translationY) / PULL_DOWN_HALF)    //收拉百分比
            it.textView.text = if (translationY < PULL_DOWN_HALF) "下拉刷新" else "释放刷新"
            if (parent.indexOfChild(refreshBind!!.root) < 0) {
                parent.addView(refreshBind!!.root)
            }
        }
        updateRefreshViewPosition()
    }

    /**
     * 刷新界面位置
     */
    private fun updateRefreshViewPosition(){
        refreshBind?.root?.also {
            // top does not include translationY. With top 0, a translation of 100px and a view
            // height of 40, the view sits at 30, midway through the gap.
            it.translationY = top.toFloat() + translationY / 2f - it.measuredHeight / 2f
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.d("pullm", "onInterceptTouchEvent:${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (initTop == 0) {
                    initTop = getTopIntWindow()
                }
                downy = ev.rawY
                downx = ev.rawX
                pullDown = false
            }
        }
        //触发了下拉刷新动画
        if (pullDown && ev.action != MotionEvent.ACTION_UP) {
            return true //禁止拖动
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun computeScroll() {
        super.computeScroll()
        val lmg = layoutManager
        // When the last item is fully visible, the non-touch (fling) nested scroll is stopped.
        // With no items, both sides are -1, so it also stops.
        if (lmg is LinearLayoutManager) {
            val lastPos: Int = lmg.findLastCompletelyVisibleItemPosition()
            val lastCount: Int = lmg.itemCount - 1
            if (lastPos == lastCount) {//已经滑到了底部
                this.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                var dy = ev.rawY - downy
                if (isVerticalDrag(ev)) { //内容垂直滑动
                    if (canPullDown(dy)) {
                        // The first qualifying move rebases downy, so the translation starts from
                        // 0 instead of jumping by the slop distance.
                        if (!actPullDown) {
                            downy = ev.rawY
                            dy = 0f
                            actPullDown = true
                        }
                        pullDown = true
                    }
                }
                if (pullDown) {
                    // Clamped to the range 0 to PULL_DOWN_LIMIT. Dragging back up lowers the
                    // translation but does not clear pullDown.
                    translationY = dy.coerceAtMost(PULL_DOWN_LIMIT).coerceAtLeast(0f)
                    showRefreshView()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Cleared first, so that scheduleFinishRefresh below is not skipped.
                actPullDown = false
                if (pullDown) {
                    val dy = ev.rawY - downy
                    // 超过一半时停在刷新位置，否则收回

                    if (dy > PULL_DOWN_HALF) {
                        translationY = PULL_DOWN_HALF;
                        showRefreshView()
                    } else {
                        scheduleFinishRefresh()
                    }
                    // 下拉到最大值释放，触发刷新
                    if (translationY >= PULL_DOWN_HALF) {
                        translationY = PULL_DOWN_HALF;
                        updateRefreshViewPosition()
                        onPullRefresh?.invoke()
                        refreshBind?.progressView?.startLoading()
                        refreshBind?.textView?.text = "正在加载"
                    }
                }
            }
            // A cancelled pull retracts without calling onPullRefresh.
            MotionEvent.ACTION_CANCEL -> {
                actPullDown = false
                if (pullDown) {
                    scheduleFinishRefresh()
                }
            }
        }

        // While pulling, each event except UP is consumed here without reaching RecyclerView, so
        // the list does not scroll under the finger.
        return (pullDown && ev.action != MotionEvent.ACTION_UP) || super.onTouchEvent(ev)
    }

}
