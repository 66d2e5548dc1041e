/*
 * Leaves a fixed gap after every item of a LinearLayoutManager list except the last one: a right
 * gap in a horizontal list and a bottom gap in a vertical one.
 */
package cn.galvizo.acg.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.ycstock.R

class LinearSpacingItemDecoration(
    /**
     * Spacing between items in pixels.
     */
    private val spacing : Int = ResUtil.getRDimensionPixelSize(R.dimen.px20)
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Needs a LinearLayoutManager and a non-null adapter; the cast and the !! throw otherwise.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val currentPosition = parent.getChildAdapterPosition(view)
        when(layoutManager.orientation){
            LinearLayoutManager.HORIZONTAL ->{
                // Only the last item gets no trailing gap: with 5 items, positions 0 to 3 get
                // spacing and position 4 gets none.
                if (currentPosition != parent.adapter!!.itemCount - 1){
                    outRect.right = spacing
                }
            }
            LinearLayoutManager.VERTICAL ->{
                if (currentPosition != parent.adapter!!.itemCount - 1){
                    outRect.bottom = spacing
                }
            }
        }
    }
}
