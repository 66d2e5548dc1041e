/*
 * Turns a downward drag on a CoordinatorLayout's scrolling child, made once the child can no
 * longer scroll up, into a downward translation of that child, with a floating hint TextView in
 * the gap above it. onInterceptTouchEvent records the down Y and sets isPulling when canPullDown
 * holds. From then on, onTouchEvent moves the child by the drag and repositions the hint. On
 * release, the child either snaps to triggerDistance and onRefresh runs, or resetPull puts
 * everything back. lastTouchY and isPulling are shared by both handlers, so each gesture must
 * begin with a DOWN seen by the intercept.
 */
package cn.galvizo.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * 在 CoordinatorLayout 中为滚动子视图提供下拉刷新手势
 */
class PullBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Created lazily in updatePullHint, added to the parent there, and detached again in
     * resetPull; the same instance is reused for later pulls.
     */
    private var hintView: TextView? = null
    private var refreshHintView: TextView? = null

    //下拉视图
    var pulledView: View? = null
        /**
         * Assigned only on ACTION_UP, so resetPull moves nothing back until a pull has been
         * released once.
         */
        private set

    //按下时的Y坐标
    private var lastTouchY = 0f
    //是否下拉中
    private var isPulling = false

    //在复位时滚动更新
    private var scrollOnReset = false

    //下拉监听
    var onRefresh: (() -> Unit)? = null
    //刷新开关标识
    private var refreshEnabled = false

    //满足下拉刷新距离
    private val triggerDistance = 200f

    //拉动的最大距离
    private val pullLimit = 200f

    /**
     * Bound to the looper of the thread that builds the behavior; it only delays autoScrollDown
     * after a reset.
     */
    private val handler = Handler()

    /**
     * Scrolls the pulled view by the measured height of its first child; any exception, such as
     * the view not being a ViewGroup or having no child, is swallowed.
     */
    private fun autoScrollDown(behavior: PullBehavior) {
        try {
            behavior.pulledView?.scrollBy(0, (behavior.pulledView as ViewGroup).getChildAt(0).measuredHeight)
        } catch (error: Throwable) {
        }
    }

    /**
     * With triggerDistance 200, a translation under 100 shows the pull prompt and 100 or more
     * shows the release prompt.
     */
    private fun updatePullHint(parent: CoordinatorLayout, child: View) {

        if (hintView == null) {
            hintView = TextView(child.context)
        }

        hintView?.also {
            //设置提示文案
            it.text = if (child.translationY < triggerDistance / 2) {
                "下拉刷新"
            } else {
                "释放刷新"
            }
            //判断是否添加到父类
            if (parent.indexOfChild(hintView) < 0) {
                parent.addView(hintView)
            }
            //设置位置
            it.translationY = child.top.toFloat() + child.translationY / 2 - it.measuredHeight / 2f
            it.translationX = child.measuredWidth / 2f - it.measuredWidth / 2f
        }
    }

    /**
     * Needs a downward move, no further upward scroll (a negative direction asks about scrolling
     * up), and the view's bottom at or below its parent's bottom.
     */
    fun canPullDown(view: View, dy: Float): Boolean {
        return dy > 0 && !view.canScrollVertically(-dy.toInt()) && view.bottom >= (view.parent as View).bottom
    }


    /**
     * Restores pulledView's translation and detaches both hint views from whatever parent holds
     * them.
     */
    fun resetPull(refreshEnabled: Boolean) {
        this.refreshEnabled = refreshEnabled
        //还原位置
        pulledView?.translationY = 0f
        if (hintView != null && hintView!!.parent != null) {
            (hintView!!.parent as ViewGroup).removeView(hintView)
        }
        if (refreshHintView != null && refreshHintView!!.parent != null) {
            (refreshHintView!!.parent as ViewGroup).removeView(refreshHintView)
        }

        if (scrollOnReset) {
            handler.postDelayed({
                autoScrollDown(this)
            }, 100)
        }
    }

    /**
     * Once isPulling is set it stays true until the next DOWN, so every later event of the gesture
     * is intercepted.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        Log.d("pullm", "onInterceptTouchEvent:${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                isPulling = false
            }

            MotionEvent.ACTION_MOVE -> {
                // 如果上方不能滑动了，则可以响应
                if (canPullDown(child, ev.y - lastTouchY)) {
                    isPulling = true
                }
            }
        }
        // Returning true makes CoordinatorLayout send the following events to this behavior's
        // onTouchEvent.
        return isPulling || super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        Log.d("pullm", "onNestedScroll")
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastTouchY
                //否则进行下拉的移动
                if (isPulling) {
                    // Capped at triggerDistance, so a 350 drag still moves the child 200.
                    child.translationY = dy.coerceAtMost(triggerDistance)
                    updatePullHint(parent, child)
                }
            }
            // 抬起时复位
            MotionEvent.ACTION_UP -> {
                // Kept so that resetPull, called later, knows which view to move back.
                pulledView = child
                if (isPulling) {
                    val dy = ev.y - lastTouchY
                    // 超过一半时拉到头，否则复位
                    if (dy > triggerDistance / 2) {
                        //将下拉到头
                        child.translationY = triggerDistance
                        updatePullHint(parent, child)
                    } else {
                        resetPull(refreshEnabled)
                    }
                    // 下拉到最大值释放，触发刷新
                    if (child.translationY >= triggerDistance) {
                        scrollOnReset = false
                        onRefresh?.invoke()
                        hintView?.text = "正在加载..."
                    }
                }
            }
        }
        // The super result is returned whether or not a pull happened.
        return super.onTouchEvent(parent, child, ev)
    }
}
