/*
 * A horizontal list that keeps one item selected at the left edge, drawn at widths[0] while the
 * others use widths[1]. Selection moves in three ways: a repeating timer advances one item,
 * lifting a finger snaps to whichever item is mostly visible, and selectItem jumps to a given
 * position. Each way scrolls, then sets selected and itemWidth on the new item's
 * ItemNoMemberPermissionBinding and animates its width. It then resets the previously selected
 * item and records selectedPosition. Touching shrinks the visible items and cancels the timer;
 * lifting restores them, snaps and restarts it.
 */
package cn.galvizo.acg.widget.recyclerview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galvizo.emstock.databinding.ItemNoMemberPermissionBinding
import kotlin.math.abs

/**
 * 无会员权限容器
 */
class CycleHorizontalRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        // Every position lookup below casts layoutManager to LinearLayoutManager, so assigning
        // another kind of manager makes those casts throw.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Pixel gap added past an item's right edge when working out how far to scroll.
     */
    var spacing: Int = 0
    /**
     * Adapter position of the item shown as selected, starting at 0; it is compared with the new
     * position so the old item is reset only when the selection actually moves.
     */
    private var selectedPosition: Int = 0
    /**
     * Index 0 is the selected width and index 1 the unselected width, in pixels; both are 0 until
     * assigned, so every width animation then ends at 0.
     */
    var widths: IntArray = intArrayOf(0, 0)

    companion object {
        // Reassigning layoutParams, not just changing the width field, is what makes the view lay
        // out again with the animated width.
        private fun updateViewWidth(itemView: View, animation: ValueAnimator) {
            val value = animation.animatedValue as Int
            val lp: ViewGroup.LayoutParams = itemView.layoutParams
            lp.width = value
            itemView.layoutParams = lp
        }

        private fun scrollToNextItem(rv: CycleHorizontalRecyclerView) {
            val currentVisibleItemPosition = rv.getFirstVisiblePosition()
            val current = rv.findViewHolderForAdapterPosition(currentVisibleItemPosition)?.itemView
            if (current != null) {
                // Scrolls so the next item lands at the left edge: with current.right = 400,
                // widths[1] = 200 and spacing = 20, the list moves 220 pixels.
                val nextX = current.right - rv.widths[1] + rv.spacing
                rv.smoothScrollBy(nextX, 0)

                // 被选中后居左显示，未被选中状态一起变化
                val newPosition = currentVisibleItemPosition + 1
                // If the next item is not attached yet, no binding changes, but selectedPosition
                // still advances below.
                rv.findViewHolderForAdapterPosition(newPosition)?.itemView?.let {
                    val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                    binding?.selected?.set(true)
                    binding?.selected?.notifyChange()
                    binding?.itemWidth?.set(rv.widths[0])
                    binding?.itemWidth?.notifyChange()

                    rv.animateItemWidth(true, it)
                }
                // The old item is reset only while it is still attached; once it has scrolled off,
                // the holder lookup returns null and nothing is reset.
                if (rv.selectedPosition != newPosition) {
                    rv.findViewHolderForAdapterPosition(rv.selectedPosition)?.itemView?.let {
                        val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                        binding?.selected?.set(false)
                        binding?.selected?.notifyChange()
                        binding?.itemWidth?.set(rv.widths[1])
                        binding?.itemWidth?.notifyChange()
                    }
                }
                rv.selectedPosition = newPosition
            }
        }

        private fun scaleVisibleItems(rv: CycleHorizontalRecyclerView, scale: Float) {
            val firstVisible = rv.getFirstVisiblePosition()
            val lastVisible = rv.getLastVisiblePosition()
            for (i in firstVisible..lastVisible) {
                val viewHolder = rv.findViewHolderForAdapterPosition(i)
                viewHolder?.itemView?.let {
                    val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                    binding?.setScale(scale)
                }
            }
        }

        private fun snapToNearestItem(rv: CycleHorizontalRecyclerView) {
            val firstVisible = rv.getFirstVisiblePosition()
            val current = rv.findViewHolderForAdapterPosition(firstVisible)?.itemView
            if (current != null) {
                // A partly scrolled-off first item has a negative left edge; selection moves on
                // once half or more of it is hidden. For width 300, left -160 gives 320 >= 300, so
                // it advances, while left -100 gives 200 < 300, so it stays.
                val isBiggerCurrent = abs(current.left) * 2 >= current.width
                if (isBiggerCurrent) {
                    // 被选中后居左显示，未被选中状态一起变化
                    val newPosition = firstVisible + 1
                    // Scroll distance that brings the next item to the left edge; widths[1] is
                    // subtracted only when the current item is wider than the unselected width.
                    var nextX = current.right + rv.spacing
                    if (current.width > rv.widths[1]) {
                        nextX -= rv.widths[1]
                    }
                    rv.smoothScrollBy(nextX, 0)
                    rv.findViewHolderForAdapterPosition(newPosition)?.itemView?.let {
                        val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                        binding?.selected?.set(true)
                        binding?.selected?.notifyChange()
                        binding?.itemWidth?.set(rv.widths[0])
                        binding?.itemWidth?.notifyChange()

                        rv.animateItemWidth(true, it)
                    }
                    if (rv.selectedPosition != newPosition) {
                        rv.findViewHolderForAdapterPosition(rv.selectedPosition)?.itemView?.let {
                            val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                            binding?.selected?.set(false)
                            binding?.selected?.notifyChange()
                            binding?.itemWidth?.set(rv.widths[1])
                            binding?.itemWidth?.notifyChange()
                        }
                    }
                    rv.selectedPosition = newPosition
                } else {
                    // 被选中后居左显示，未被选中状态一起变化
                    val newPosition = firstVisible
                    // Scrolling by current.left moves this item's left edge to x = 0, keeping it
                    // selected.
                    rv.smoothScrollBy(current.left, 0)
                    val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(current)
                    binding?.selected?.set(true)
                    binding?.selected?.notifyChange()
                    binding?.itemWidth?.set(rv.widths[0])
                    binding?.itemWidth?.notifyChange()

                    rv.animateItemWidth(true, current)

                    if (rv.selectedPosition != newPosition) {
                        rv.findViewHolderForAdapterPosition(rv.selectedPosition)?.itemView?.let {
                            val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                            binding?.selected?.set(false)
                            binding?.selected?.notifyChange()
                            binding?.itemWidth?.set(rv.widths[1])
                            binding?.itemWidth?.notifyChange()
                        }
                    }
                    rv.selectedPosition = newPosition
                }
            }
        }

        private fun selectItem(rv: CycleHorizontalRecyclerView, position: Int) {
            val layoutManager = rv.layoutManager as LinearLayoutManager
            // Jumps without animation; if the target is not attached right after, the lookup
            // returns null and the selection is left as it was.
            layoutManager.scrollToPositionWithOffset(position, 0)
            val current = rv.findViewHolderForAdapterPosition(position)?.itemView
            if (current != null) {
                val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(current)
                binding?.selected?.set(true)
                binding?.selected?.notifyChange()
                binding?.itemWidth?.set(rv.widths[0])
                binding?.itemWidth?.notifyChange()
                // Flushes pending bindings so the views show the new state before the width
                // animation starts.
                binding?.executePendingBindings()
                if (binding != null) {
                    rv.animateItemWidth(true, current)
                }
                if (rv.selectedPosition != position) {
                    rv.findViewHolderForAdapterPosition(rv.selectedPosition)?.itemView?.let {
                        val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(it)
                        binding?.selected?.set(false)
                        binding?.selected?.notifyChange()
                        binding?.itemWidth?.set(rv.widths[1])
                        binding?.itemWidth?.notifyChange()
                        binding?.executePendingBindings()
                    }
                    rv.selectedPosition = position
                }
            }
        }

        private fun autoScroll(rv: CycleHorizontalRecyclerView) {
            // Each run advances one item and then posts itself again, so it repeats until
            // stopAutoScroll or a touch removes the callback.
            scrollToNextItem(rv)
            rv.startAutoScroll()
        }
    }

    private val autoScrollDelay: Long = 5000 // 5秒
    /**
     * A single shared instance, so removeCallbacks cancels exactly the pending post.
     */
    private val autoScrollRunnable = Runnable { autoScroll(this) }

    // Animates the item width to the selected (widths[0]) or unselected (widths[1]) width
    private fun animateItemWidth(expand: Boolean, itemView: View) {
        // Starts from the current measured width, so a view not yet measured animates from 0.
        val startWidth = itemView.width
        val endWidth = if (expand) widths[0] else widths[1]
        val animator = ValueAnimator.ofInt(startWidth, endWidth)
        animator.duration = 500
        animator.addUpdateListener { animation -> updateViewWidth(itemView, animation) }
        animator.start()
    }

    private fun snapToNearestItem() {
        // Deferred with post so the snap runs after the current touch event has returned.
        post { snapToNearestItem(this) }
    }

    private fun getFirstVisiblePosition(): Int {
        val layoutManager = this.layoutManager as LinearLayoutManager
        // Returns -1 (RecyclerView.NO_POSITION) when no item is visible, and then the callers'
        // holder lookups find nothing.
        return layoutManager.findFirstVisibleItemPosition()
    }

    private fun getLastVisiblePosition(): Int {
        val layoutManager = this.layoutManager as LinearLayoutManager
        return layoutManager.findLastVisibleItemPosition()
    }

    private fun scaleVisibleItems(scale: Float) {
        post { scaleVisibleItems(this, scale) }
    }

    fun selectItem(position: Int) {
        post { selectItem(this, position) }
    }

    /**
     * Events are only observed here; super.onTouchEvent still does the scrolling, and its result
     * is returned unchanged.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // A finger down cancels the pending advance and shrinks the visible items to 0.9
                // scale while held.
                removeCallbacks(autoScrollRunnable)
                scaleVisibleItems(0.9f)
            }

            MotionEvent.ACTION_MOVE -> {
                scaleVisibleItems(0.9f)
                removeCallbacks(autoScrollRunnable)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scaleVisibleItems(1.0f)
                snapToNearestItem()
                // Restarting here means the next automatic advance comes a full delay after the
                // finger lifts.
                startAutoScroll()
            }
        }
        return super.onTouchEvent(e)
    }

    fun startAutoScroll() {
        // Removing first keeps at most one post pending, so repeated calls don't stack timers.
        stopAutoScroll()
        postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    fun stopAutoScroll() {
        removeCallbacks(autoScrollRunnable)
    }
}
