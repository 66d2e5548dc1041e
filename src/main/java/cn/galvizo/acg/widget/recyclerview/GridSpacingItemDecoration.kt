package cn.galvizo.acg.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.ycstock.R

class GridSpacingItemDecoration(
    /**
     * Spacing between items in pixels.
     */
    private val spacing: Int = ResUtil.getRDimensionPixelSize(R.dimen.px20),
) : RecyclerView.ItemDecoration() {
    /**
     * Two neighbours give each other half the spacing, so they sit one full spacing apart.
     * Example: 20 px gives 10 per side, while 21 px gives 10 per side and drops one pixel.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half spacing on each side, full spacing below
        outRect.right = spacing / 2
        outRect.left = spacing / 2
        outRect.top = 0
        outRect.bottom = spacing
    }
}
